// Stand-in for Dexter (with its builder chain): checks the permissions already granted; it never shows
// the system prompt, so a denial without rationale is reported as permanent.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class Dexter implements PermissionToken {

    private final Activity activity;
    private String[] permissions;
    private MultiplePermissionsListener listener;
    private boolean answered; // a token answers its request once

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    /** Callbacks already come on the calling thread. */
    public Dexter onSameThread() {
        return this;
    }

    public void check() {
        check(true);
    }

    /** Reports the grant state; a rationale is offered only on the first check. */
    private void check(boolean mayShowRationale) {
        boolean denied = false;
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale.add(new PermissionRequest(permission));
                }
            }
        }
        if (denied && mayShowRationale && !rationale.isEmpty()) {
            listener.onPermissionRationaleShouldBeShown(rationale, this);
        } else {
            listener.onPermissionsChecked(new MultiplePermissionsReport(!denied, denied && rationale.isEmpty()));
        }
    }

    @Override
    public void continuePermissionRequest() {
        if (answered) return;
        answered = true;
        // Re-checks instead of prompting, so still-denied permissions come back as permanent
        // denials.
        check(false);
    }

    @Override
    public void cancelPermissionRequest() {
        if (answered) return;
        answered = true;
        listener.onPermissionsChecked(new MultiplePermissionsReport(false, false));
    }
}
