/*
 * Exercises ActivityVideoMaking under Robolectric with template 1's zip from the server's data
 * folder. open() starts the screen, pick() taps a slot, answer() returns a file as the image
 * picker's result, and image() makes small solid-colour PNGs with the ffmpeg binary. Export runs
 * through FFmpegCmd, so the tests pump the main looper with TestSupport.waitFor until the screen
 * reacts. They then check the ActivityAddSong intent, the progress overlay and, during an export,
 * the ask-to-stop dialog that a slot tap brings up.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import Jni.VideoUitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityAddSong;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.ActivityVideoMaking;

/** Picking images into the template's slots and making the video with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoMakingTest {
    // Template 1 as downloaded: two slots and a 2 s effect clip with sound.
    static ActivityVideoMaking open() {
        // The JSON gives only the id and frame size; the zip path is made absolute because it is
        // relative to the test's working directory.
        Intent intent = new Intent().putExtra("video_object", "{\"id\":1,\"width\":720,\"height\":1280}")
                .putExtra("zipPath", new File("stubs/server/data/files/templates/1.zip").getAbsolutePath());
        return Robolectric.buildActivity(ActivityVideoMaking.class, intent).setup().get();
    }

    static View slot(ActivityVideoMaking a, int index) {
        // Takes only the first row of rv_images' children, so index must fall within that row;
        // both slots are in it here.
        return ((ViewGroup) ((ViewGroup) a.findViewById(R.id.rv_images)).getChildAt(0)).getChildAt(index);
    }

    // Answers the image picker the screen opened.
    static void answer(ActivityVideoMaking a, File image) {
        // Consumes the picker intent that the slot tap started and hands back a file URI as a
        // successful result.
        Intent picker = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    static void pick(ActivityVideoMaking a, int index, File image) {
        slot(a, index).performClick();
        answer(a, image);
    }

    static File image(String colour) throws Exception {
        // createTempFile leaves an empty file behind; -y lets ffmpeg overwrite it, and -nostdin
        // keeps it from waiting on input.
        File file = File.createTempFile(colour, ".png");
        // lavfi's color source at 64x48, with one frame written.
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-v", "error", "-f", "lavfi", "-i",
                "color=" + colour + ":s=64x48", "-frames:v", "1", file.getPath()).inheritIO().start();
        // Exit code 0 means the PNG was written.
        assertEquals(0, p.waitFor());
        return file;
    }

    static Dialog ask(ActivityVideoMaking a) {
        // Asked only during an export: tapping slot 1 then opens a dialog whose title mentions
        // stopping.
        slot(a, 1).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) d.findViewById(R.id.tv_title)).getText().toString().contains("stop"));
        return d;
    }

    @Test
    public void exportMakesAPlayableVideoAndOpensTheMusicScreen() throws Exception {
        ActivityVideoMaking a = open();
        pick(a, 0, image("red"));
        pick(a, 1, image("blue"));
        a.findViewById(R.id.btn_export).performClick();
        // The overlay shows as soon as the export starts.
        assertEquals(View.VISIBLE, a.exportLayout.getVisibility());
        // Allows up to 2 minutes of looper pumping while ffmpeg encodes; peek leaves the intent in
        // place to be taken below.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 120_000);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityAddSong.class.getName(), next.getComponent().getClassName());
        File video = new File(next.getStringExtra("filePath"));
        assertTrue(video.getParent().endsWith("Pictures/My Video/Created"));
        // The duration is in microseconds, so this means over 1.5 s for the template's 2 s clip.
        assertTrue(VideoUitls.getDuration(video.getPath()) > 1_500_000);
        // Progress reports reached the screen before the export finished.
        assertTrue(a.exportPercent > 0);
        assertEquals(View.GONE, a.exportLayout.getVisibility());
    }

    @Test
    public void pickedImageReplacesItsSlot() throws Exception {
        ActivityVideoMaking a = open();
        // The template has two slots before anything is picked, and slot 1's name is a file that
        // exists on disk.
        assertEquals(2, a.images.size());
        assertTrue(new File(a.images.get(1).name).isFile());
        assertEquals(View.VISIBLE, slot(a, 1).findViewById(R.id.iv_plus).getVisibility());
        File red = image("red");
        pick(a, 1, red);
        // label holds the picked path and stays null for a slot not yet picked.
        assertEquals(red.getPath(), a.images.get(1).label);
        assertNull(a.images.get(0).label);
        // The plus icon hides only on the filled slot.
        assertEquals(View.GONE, slot(a, 1).findViewById(R.id.iv_plus).getVisibility());
        assertEquals(View.VISIBLE, slot(a, 0).findViewById(R.id.iv_plus).getVisibility());
    }

    @Test
    public void tapWhileExportingAsksAndAFailedExportOpensNothing() throws Exception {
        ActivityVideoMaking a = open();
        // The file has a .png name but text content, so ffmpeg cannot decode it and the export
        // later fails.
        File broken = File.createTempFile("broken", ".png");
        Files.writeString(broken.toPath(), "not an image");
        pick(a, 0, broken);
        a.findViewById(R.id.btn_export).performClick();
        Dialog no = ask(a);
        // No and the close icon each dismiss the question and leave the export running, with
        // nothing started.
        no.findViewById(R.id.btn_no).performClick();
        Dialog close = ask(a);
        close.findViewById(R.id.iv_close).performClick();
        assertFalse(no.isShowing() || close.isShowing());
        assertEquals(View.VISIBLE, a.exportLayout.getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Yes stops the export and picks for the tapped slot.
        ask(a).findViewById(R.id.btn_yes).performClick();
        // The overlay goes at once, and the picker intent is the one answered next.
        assertEquals(View.GONE, a.exportLayout.getVisibility());
        File red = image("red");
        answer(a, red);
        assertEquals(red.getPath(), a.images.get(1).label);

        // Slot 0's unreadable image fails the next export (the stopped one's end is ignored).
        a.findViewById(R.id.btn_export).performClick();
        // Waits up to 60 s for the overlay to leave, which happens when the export fails.
        TestSupport.waitFor(() -> a.exportLayout.getVisibility() != View.VISIBLE, 60_000);
        // The failure shows a toast and starts no ActivityAddSong.
        assertEquals("The video could not be made", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
