/*
 * Focus listener for the search screen that hides the soft keyboard when the watched view loses
 * focus, while gaining focus does nothing.
 */
package app.callbacks.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivitySearchVideos;

public class SearchVideosFocusListener implements View.OnFocusChangeListener {

    public final ActivitySearchVideos activity;

    public SearchVideosFocusListener(ActivitySearchVideos activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Hide the soft keyboard once the field loses focus
            Activity host = this.activity;
            try {
                InputMethodManager inputManager = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window's currently focused view supplies the token needed to hide the
                // keyboard, so with no focused view the call is skipped.
                if (host.getWindow().getCurrentFocus() != null) {
                    inputManager.hideSoftInputFromWindow(host.getWindow().getCurrentFocus().getWindowToken(), 0);
                }
            } catch (Exception e) {
                // Any exception while hiding the keyboard is only printed, so a focus change never
                // throws from this listener.
                e.printStackTrace();
            }
        }
    }
}
