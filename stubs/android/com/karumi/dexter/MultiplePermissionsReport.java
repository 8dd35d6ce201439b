// Stand-in for Dexter's MultiplePermissionsReport.
package com.karumi.dexter;

public class MultiplePermissionsReport {

    private final boolean allGranted;
    private final boolean permanentlyDenied;

    /**
     * Both getters return these fixed constructor flags, whereas Dexter works them out from its
     * lists of granted and denied permission responses.
     */
    MultiplePermissionsReport(boolean allGranted, boolean permanentlyDenied) {
        this.allGranted = allGranted;
        this.permanentlyDenied = permanentlyDenied;
    }

    public boolean areAllPermissionsGranted() {
        return allGranted;
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        return permanentlyDenied;
    }
}
