/*
 * Robolectric tests for ActivityAddSong's two answers and its failure paths. open builds a 3 s
 * test video with CutSongTest.media, moves it to where the making screen leaves videos and starts
 * the activity on it. choose taps done and then a dialog button by its text, and sharedPath takes
 * the next started intent, checks it targets ActivityShare and returns its "videopath". The tests
 * read and swap the activity's static outputVideoPath and tempVideoPath and check which files are
 * left afterwards.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityCutSong;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityShare;

/** Keeping the video's music (NO) or putting a cut song under it (YES). */
@RunWith(RobolectricTestRunner.class)
public class AddSongTest {
    File made;

    static File pictures(String path) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), path);
    }

    // A 3 s video with 48 kHz sound, where the making screen leaves it.
    ActivityAddSong open() throws Exception {
        made = pictures("My Video/Created/made.mp4");
        made.getParentFile().mkdirs();
        File v = CutSongTest.media(".mp4", "-f lavfi -i testsrc=size=160x284:rate=10 -t 3 -f lavfi"
                + " -i sine=duration=3:sample_rate=48000 -c:v libx264 -pix_fmt yuv420p -c:a aac -shortest");
        // renameTo can fail across file systems, so the assertion catches a video that never
        // reached its place.
        assertTrue(v.renameTo(made));
        return Robolectric.buildActivity(ActivityAddSong.class, new Intent().putExtra("filePath", made.getPath())).setup().get();
    }

    static void choose(Activity a, String answer) {
        // The dialog is found as the latest one shown, and its button by visible text; the first
        // match is clicked.
        a.findViewById(R.id.done).performClick();
        ArrayList<View> v = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(v, answer, View.FIND_VIEWS_WITH_TEXT);
        v.get(0).performClick();
    }

    static String sharedPath(Activity a) {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // one.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityShare.class.getName(), share.getComponent().getClassName());
        return share.getStringExtra("videopath");
    }

    @Test
    public void noCopiesTheVideoCleansUpAndShares() throws Exception {
        ActivityAddSong a = open();
        byte[] bytes = Files.readAllBytes(made.toPath());
        // A copy that can't be written keeps the video and opens nothing.
        String path = ActivityAddSong.outputVideoPath;
        // A folder that does not exist makes the copy fail; the path is restored before the second
        // answer.
        ActivityAddSong.outputVideoPath = new File(path).getParent() + "/missing/out.mp4";
        choose(a, "NO");
        assertTrue(made.exists());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("The video could not be saved", ShadowToast.getTextOfLatestToast());

        ActivityAddSong.outputVideoPath = path;
        choose(a, "NO");
        String out = sharedPath(a);
        // The copy lands in Pictures/Wave Beats Video Status/my_video byte for byte, and the whole
        // My Video folder is gone afterwards.
        assertEquals(pictures("Wave Beats Video Status/my_video").getPath(), new File(out).getParent());
        assertArrayEquals(bytes, Files.readAllBytes(new File(out).toPath()));
        assertFalse(pictures("My Video").exists());
    }

    @Test
    public void yesPutsTheCutSongUnderTheVideo() throws Exception {
        ActivityAddSong a = open();
        choose(a, "YES");
        // Answering YES starts the song picker for a result; the empty temp file is returned as
        // the picked song.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File song = File.createTempFile("song", ".mp3");
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song)));
        Intent cut = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ActivityCutSong.class.getName(), cut.getComponent().getClassName());
        assertEquals(song.getPath(), cut.getStringExtra("selectedSongPath"));

        while (shadowOf(a).getNextStartedActivity() != null) ; // the picker and the cut screen
        File trimmed = CutSongTest.media(".mp3", "-f lavfi -i sine=duration=1:sample_rate=22050");
        // A 1 s, 22050 Hz tone comes back as the trimmed song; the wait below looks for the share
        // screen, for up to two minutes.
        shadowOf(a).receiveResult(cut, Activity.RESULT_OK, new Intent().putExtra("trimSong", trimmed.getPath()));
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 120_000);
        String out = sharedPath(a);
        // Only one audio stream is left, at the song's 22050 Hz rather than the video's 48 kHz.
        assertEquals("video\naudio,22050", CutSongTest.probe(out, "stream=codec_type,sample_rate"));
        // -shortest with a copied video overshoots the 1 s song a little, but stays well under 3 s.
        double length = Double.parseDouble(CutSongTest.probe(out, "format=duration"));
        assertTrue(length + " s", length > 0.9 && length < 2);
        // The source video is deleted after a successful merge.
        assertFalse(made.exists());
    }

    @Test
    public void failingStepEndsTheWaitAndOpensNoShareScreen() throws Exception {
        ActivityAddSong a = open();
        File junk = File.createTempFile("junk", ".mp3");
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Two more pool tasks must finish: the step that strips the sound and the merge that then
        // fails on the junk song.
        long done = pool.getCompletedTaskCount() + 2;
        // 7777 is the request code the activity handles for the cut screen's result.
        a.onActivityResult(7777, Activity.RESULT_OK, new Intent().putExtra("trimSong", junk.getPath()));
        TestSupport.waitFor(() -> pool.getCompletedTaskCount() >= done, 120_000);
        // The stripped video exists, so the first step ran; no share screen, the source video
        // kept, the wait dialog closed and a toast show how a failed merge ends.
        assertTrue(new File(ActivityAddSong.tempVideoPath).exists());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(made.exists());
        assertFalse(a.waitDialog.isShowing());
        assertEquals("The video could not be made", ShadowToast.getTextOfLatestToast());

        // The sound can't be stripped from a video that is gone: the merge never starts.
        ActivityAddSong b = open();
        // Deleting the video before the result makes the first step fail, so no temp video is
        // written.
        assertTrue(made.delete());
        b.onActivityResult(7777, Activity.RESULT_OK, new Intent().putExtra("trimSong", junk.getPath()));
        TestSupport.waitFor(() -> !b.waitDialog.isShowing(), 120_000);
        assertFalse(new File(ActivityAddSong.tempVideoPath).exists());
    }

    @Test
    public void pauseWithoutStopKeepsThePreviewPlayer() throws Exception {
        open();
        // A second activity on the same file, paused and resumed without being stopped.
        var c = Robolectric.buildActivity(ActivityAddSong.class, new Intent().putExtra("filePath", made.getPath())).setup();
        c.pause().resume();
        // A released player has no listeners left, so the preview would never hear from it.
        assertFalse(c.get().player.listeners.isEmpty());
    }
}
