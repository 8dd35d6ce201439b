// Stand-in for Play Services' Preconditions (checkNotNull with a message), as the Ads SDK uses it.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static void checkNotNull(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }
}
