/*
 * Launches the splash screen and checks that it leads to the start screen exactly once. Eleven
 * seconds of main-looper time let every delayed task due within that span run. The start screen is
 * then built from the very intent the splash started.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityStartScreen;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launchOpensStartScreenOnceAfterNoFill() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The ad's no-fill answer (3 s later) and the 10-second task both come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        Application app = RuntimeEnvironment.getApplication();
        // Starts are recorded on the application. A second read returning null proves there was
        // only one start.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityStartScreen.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        // The start screen itself comes up from that intent.
        TestSupport.startServer();
        // Building from the recorded intent shows that the intent alone brings the screen up with
        // its start button shown.
        ActivityStartScreen screen = Robolectric.buildActivity(ActivityStartScreen.class, started).setup().get();
        assertTrue(screen.findViewById(R.id.cv_start).isShown());
    }
}
