/*
 * Opens the share screen on a video path, then checks the chooser it starts and its behaviour when
 * the file cannot be played. open passes the path as videopath, runs setup and idles the main
 * looper, so posted player callbacks run before any assertion.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityShare;

/** The share screen plays the video and offers it to other apps. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    static ActivityShare open(File video) {
        ActivityShare a = Robolectric.buildActivity(ActivityShare.class,
                new Intent().putExtra("videopath", video.getPath())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void shareOffersTheVideoAndBackCloses() throws Exception {
        File video = File.createTempFile("made", ".mp4");
        ActivityShare a = open(video);
        // An empty temp file still leaves the progress bar invisible.
        assertEquals(View.INVISIBLE, a.progressBar.getVisibility());
        a.findViewById(R.id.btn_share).performClick();

        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        // The stream is a plain file URI of the video's path.
        assertEquals(Uri.fromFile(video), send.getParcelableExtra(Intent.EXTRA_STREAM));

        a.findViewById(R.id.img_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void missingVideoTakesThePlayersErrorPath() {
        // A nonexistent path does not finish the screen, and the bar still ends up invisible.
        ActivityShare a = open(new File("/no/such/video.mp4"));
        assertFalse(a.isFinishing());
        assertEquals(View.INVISIBLE, a.progressBar.getVisibility());
    }
}
