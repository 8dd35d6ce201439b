/*
 * Checks the start screen's handling of storage permissions and the list of saved videos. tap
 * grants or denies both storage permissions on the application, builds a fresh start screen and
 * clicks one of its buttons. next takes the next activity started through the application, and
 * click presses a button on the latest dialog and runs the main looper. The creations test writes
 * files under the public Pictures directory, one a real video made with ffmpeg. It checks which
 * files the list keeps, that the thumbnail comes from the video, and the share intent a row opens.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.*;

@RunWith(RobolectricTestRunner.class)
public class PermissionCreationTest {
    final Application app = RuntimeEnvironment.getApplication();

    ActivityStartScreen tap(boolean granted, int button) {
        // Permissions are changed before the screen is created, so every check the screen makes
        // sees them.
        if (granted) shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        else shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        ActivityStartScreen s = Robolectric.buildActivity(ActivityStartScreen.class).setup().get();
        s.findViewById(button).performClick();
        return s;
    }

    Intent next(Class<?> type) {
        // Starts are read from the application, which records those made by any activity.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling runs whatever the button's handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startWithPermissionsOpensMain() {
        tap(true, R.id.cv_start);
        next(ActivityMain.class);
    }

    @Test
    public void permanentDenialOffersSettingsOrBacksOut() {
        // Denied with no rationale flag set, the start button shows a dialog on which positive
        // leads to settings.
        ActivityStartScreen s = tap(false, R.id.cv_start);
        click(BUTTON_POSITIVE);
        // Positive opens this app's details page in settings, started for a result with request
        // code 101.
        ShadowActivity.IntentForResult r = shadowOf(s).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", r.intent.getAction());
        assertEquals("package:" + app.getPackageName(), r.intent.getDataString());
        assertEquals(101, r.requestCode);

        // A second click shows the dialog again. Negative starts the exit screen and finishes the
        // start screen.
        s.findViewById(R.id.cv_start).performClick();
        click(BUTTON_NEGATIVE);
        next(ActivityTreding.class);
        assertTrue(s.isFinishing());
    }

    @Test
    public void rationaleContinueRechecks() {
        // With the rationale flag on, denial leads to a dialog whose positive button checks the
        // permissions again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        tap(false, R.id.cv_start);
        // Granting before pressing continue lets that check pass, so main opens.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        click(BUTTON_POSITIVE);
        next(ActivityMain.class);
        // Main is opened exactly once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void myCreationsListsLargeMp4sAndOpensShare() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name) + "/" + app.getString(R.string.my_video));
        // The list reads this app-name/my-video folder; mkdirs must create it, so it must not
        // exist beforehand.
        assertTrue(dir.mkdirs());
        // The PNG's bytes only pad the two non-video files to a chosen size.
        byte[] png = Files.readAllBytes(Path.of("stubs/server/data/files/thumbs/1.png"));
        File big = new File(dir, "big.mp4");
        // A real orange video; light noise keeps it over the list's 10 KiB floor.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=orange:s=320x240:d=3",
                "-g", "1", "-vf", "noise=alls=6:allf=t", "-pix_fmt", "yuv420p", big.getPath()).inheritIO().start().waitFor());
        // small.mp4 is the PNG bytes cut or zero-padded to 11 * 1024 - 1 = 11263 bytes, and
        // big.avi 20000 bytes with another extension. The list must keep neither.
        Files.write(new File(dir, "small.mp4").toPath(), Arrays.copyOf(png, 11 * 1024 - 1));
        Files.write(new File(dir, "big.avi").toPath(), Arrays.copyOf(png, 20000));

        tap(true, R.id.cv_creation);
        ActivityMyCreation c = Robolectric.buildActivity(ActivityMyCreation.class, next(ActivityMyCreation.class)).setup().get();
        // Scanning runs behind a progress dialog, whose dismissal marks the end of the scan.
        TestSupport.waitFor(() -> !c.progressDialog.isShowing(), 10000);
        // videoPaths is static and holds absolute paths, and only big.mp4 is in it.
        assertEquals(List.of(big.getAbsolutePath()), ActivityMyCreation.videoPaths);
        View item = ((ViewGroup) c.recyclerView.getChildAt(0)).getChildAt(0);
        ImageView thumb = item.findViewById(R.id.ivVideoThumb);
        // The thumbnail loads asynchronously.
        TestSupport.waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable, 10000);
        // The thumbnail is the video's own frame: orange at its centre.
        Bitmap frame = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        int centre = frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2);
        // Orange is about red 255, green 165, blue 0, and the bounds allow for the noise and
        // compression.
        assertTrue(Color.red(centre) > 220 && Math.abs(Color.green(centre) - 165) < 30 && Color.blue(centre) < 40);

        item.performClick();
        Intent share = next(ActivityShare.class);
        assertEquals(big.getAbsolutePath(), share.getStringExtra("videopath"));
        // The share screen is told it was opened from the creations list.
        assertTrue(share.getBooleanExtra("isFromVideoCreation", false));
        c.findViewById(R.id.img_back).performClick();
        assertTrue(c.isFinishing());
    }
}
