// Stand-in for Dexter's PermissionToken: the answer to a rationale.
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();

    void cancelPermissionRequest();
}
