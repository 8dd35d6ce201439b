// Stand-in for Dexter's PermissionRequest: one permission awaiting an answer.
package com.karumi.dexter.listener;

public class PermissionRequest {

    public final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }
}
