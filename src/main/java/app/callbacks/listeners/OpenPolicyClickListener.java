/*
 * View click handler that opens the policy screen from the start screen, which serves both as the
 * Intent's Context and as the activity that launches it.
 */
package app.callbacks.listeners;

import android.content.Intent;
import android.view.View;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.Activity_Policy;

public class OpenPolicyClickListener implements View.OnClickListener {

    public final ActivityStartScreen screen;

    public OpenPolicyClickListener(ActivityStartScreen startScreen) {
        screen = startScreen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(screen, Activity_Policy.class));
    }

}
