/*
 * Covers the template preview and zip download screen against the server whose base URL comes from
 * the APP_SERVER environment variable. The server is started once for the whole class. screen
 * builds the activity from the same video_object JSON the list passes on, with preview and zip
 * URLs derived from the template id. The tests drive the download and cancel buttons and check the
 * zip file, its .temp partial, the status text, the buttons and the download library's request
 * queue. A completed or already present download must start the video-making screen with the JSON
 * and the zip's path.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.downloader.core.Core;
import com.downloader.core.DefaultExecutorSupplier;
import com.downloader.internal.DownloadRequestQueue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityPlayDownloadVideos;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityVideoMaking;

/** A template's preview and its download from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Paths are appended to BASE directly, so the value is expected to end in a slash.
     */
    static final String BASE = System.getenv("APP_SERVER");

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    // As the list passes a template on; the server has no zip for template 5.
    static ActivityController<ActivityPlayDownloadVideos> screen(int id) {
        // For id 1 this gives zipUrl BASE + files/templates/1.zip, while every id shares the one
        // preview video.
        String json = "{\"id\":" + id + ",\"videoUrl\":\"" + BASE + "files/preview/preview.mp4\",\"zipUrl\":\""
                + BASE + "files/templates/" + id + ".zip\"}";
        return Robolectric.buildActivity(ActivityPlayDownloadVideos.class, new Intent().putExtra("video_object", json));
    }

    static ActivityPlayDownloadVideos open(int id) {
        // setup runs the lifecycle through resume. A test that must observe the state before
        // resume uses screen instead.
        return screen(id).setup().get();
    }

    static void assertOpensMaking(ActivityPlayDownloadVideos screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityVideoMaking.class.getName(), next.getComponent().getClassName());
        // The JSON passed on must match the screen's own videoJson string exactly.
        assertEquals(screen.videoJson, next.getStringExtra("video_object"));
        assertEquals(screen.zipFile.getPath(), next.getStringExtra("zipPath"));
    }

    @Test
    public void downloadCompletesAndOpensMaking() throws Exception {
        // Stopping after start leaves the activity unresumed, so the buffering state can be seen
        // before resume hides the bar.
        ActivityController<ActivityPlayDownloadVideos> c = screen(1).create().start();
        ActivityPlayDownloadVideos screen = c.get();
        // The preview shows the progress bar while it buffers, and hides it when ready.
        for (int i = 0; i < 9 && screen.progressBar.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        c.resume().visible();
        // Once the activity is resumed and visible, the bar is invisible.
        assertEquals(View.INVISIBLE, screen.progressBar.getVisibility());

        screen.downloadButton.performClick();
        // While downloading, the button is disabled and cancel is shown.
        assertFalse(screen.downloadButton.isEnabled());
        assertEquals(View.VISIBLE, screen.cancelButton.getVisibility());
        // The download finishes off the main thread. The peek does not consume the intent, so
        // assertOpensMaking can still take it.
        TestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 20000);
        assertOpensMaking(screen);
        // The finished zip must have exactly this length, and its .temp partial must be gone.
        assertEquals(13143, screen.zipFile.length());
        assertFalse(new File(screen.zipFile + ".temp").exists());
        assertEquals("Downloaded", screen.statusText.getText().toString());
        assertTrue(screen.downloadButton.isEnabled());
    }

    @Test
    public void cancelRemovesThePartialFile() throws Exception {
        ActivityPlayDownloadVideos screen = open(2);
        // The request is held back, so the cancel surely lands mid-download (with part of the file).
        DefaultExecutorSupplier executors = Core.getInstance().executorSupplier;
        Executor real = executors.backgroundExecutor;
        List<Runnable> held = new ArrayList<>();
        executors.backgroundExecutor = held::add;
        try {
            screen.downloadButton.performClick();
        } finally {
            executors.backgroundExecutor = real;
        }
        File temp = new File(screen.zipFile + ".temp");
        // Writes a 100-byte partial file by hand, so cancel has something to delete.
        Files.write(temp.toPath(), new byte[100]);

        screen.cancelButton.performClick();
        // The held request runs only after cancel, so it meets an already cancelled request.
        held.forEach(Runnable::run);
        // Cleanup happens asynchronously, hence the poll for the re-enabled button and the deleted
        // partial.
        TestSupport.waitFor(() -> screen.downloadButton.isEnabled() && !temp.exists(), 5000);
        assertFalse(screen.zipFile.exists());
        assertEquals(View.GONE, screen.cancelButton.getVisibility());
        // Cancel leaves no entry in the request queue's map.
        assertTrue(DownloadRequestQueue.getInstance().currentRequestMap.isEmpty());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void missingZipFails() {
        // The server has no zip for template 5, so the request fails.
        ActivityPlayDownloadVideos screen = open(5);
        screen.downloadButton.performClick();
        TestSupport.waitFor(() -> screen.downloadButton.isEnabled(), 20000);
        assertTrue(screen.statusText.getText().toString().startsWith("Download failed"));
        // The status text may carry detail after its prefix, while the toast must be exactly this.
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.zipFile.exists());
        assertFalse(new File(screen.zipFile + ".temp").exists());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void alreadyDownloadedOpensAtOnce() throws Exception {
        // Copies the zip to where the screen looks for it, the app's external templates folder
        // under the id's name, before the screen is created.
        File zip = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("templates"), "3.zip");
        Files.copy(new File("stubs/server/data/files/templates/3.zip").toPath(), zip.toPath());
        ActivityPlayDownloadVideos screen = open(3);
        // Finding the zip, the screen shows Downloaded at once. The button then opens making
        // without queueing any request.
        assertEquals("Downloaded", screen.statusText.getText().toString());
        screen.downloadButton.performClick();
        assertOpensMaking(screen);
        assertTrue(DownloadRequestQueue.getInstance().currentRequestMap.isEmpty());
    }
}
