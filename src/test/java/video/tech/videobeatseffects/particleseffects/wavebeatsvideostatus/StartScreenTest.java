/*
 * Exercises the start screen's online sections, its policy link, the exit screen reached by back,
 * and how they behave offline. The server is started before each test. online builds the start
 * screen and waits until its link section has children, a sign the server's answer has arrived.
 * next takes the next start recorded on the application, and yes presses the positive button of
 * the latest dialog and runs the looper. Store links are checked as market URIs built from package
 * names.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.json.model.AppConfig;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.*;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    // The first four apps of the server's list (home and exit URLs) include this app itself.
    static final Map<String, String> HOME = Map.of("Photo Frames", "com.example.photoframes",
            "Music Player", "com.example.musicplayer", "HD Camera", "com.example.hdcamera");
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        TestSupport.startServer();
    }

    ActivityStartScreen online() {
        ActivityStartScreen s = Robolectric.buildActivity(ActivityStartScreen.class).setup().get();
        // Waits up to 10 s for the server's list to fill the link section.
        TestSupport.waitFor(() -> s.linkLayout.getChildCount() > 0, 10000);
        return s;
    }

    Intent next(Class<?> type) {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void moreAppsGridShowsOtherAppsWithIconsAndOpensStore() {
        GridView grid = online().findViewById(R.id.bottom_gridview);
        // Waits for three cells, each with its icon decoded into a bitmap.
        TestSupport.waitFor(() -> grid.getChildCount() == 3 && IntStream.range(0, 3).allMatch(i -> grid.getChildAt(i)
                .<ImageView>findViewById(R.id.bottom_icon).getDrawable() instanceof BitmapDrawable), 10000);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            TextView shown = grid.getChildAt(i).findViewById(R.id.bottom_name);
            names.add(shown.getText().toString());
            // The section spans the screen, so each name shows whole in its cell.
            assertTrue(shown.getPaint().measureText(shown.getText().toString())
                    <= shown.getWidth() - shown.getTotalPaddingLeft() - shown.getTotalPaddingRight());
        }
        // Compared as a set, since the cells' order is not asserted.
        assertEquals(HOME.keySet(), names);

        View cell = grid.getChildAt(1);
        // Clicking a cell asks first. Yes then opens the store page for the package of the name
        // shown in that cell.
        cell.findViewById(R.id.app_lay).performClick();
        yes();
        String name = cell.<TextView>findViewById(R.id.bottom_name).getText().toString();
        assertEquals("market://details?id=" + HOME.get(name), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void policyLinkLoadsPolicyPage() {
        online().findViewById(R.id.ad_txt).performClick();
        Activity_Policy p = Robolectric.buildActivity(Activity_Policy.class, next(Activity_Policy.class)).setup().get();
        // The policy page URL is the server base plus policy.html.
        assertEquals(System.getenv("APP_SERVER") + "policy.html", shadowOf(p.policyView).getLastLoadedUrl());
    }

    @Test
    public void backOpensExitScreenWithListsNoAndRate() {
        ActivityStartScreen s = online();
        // Back finishes the start screen and starts the exit screen.
        s.onBackPressed();
        assertTrue(s.isFinishing());
        ActivityTreding t = Robolectric.buildActivity(ActivityTreding.class, next(ActivityTreding.class)).setup().get();
        // Both lists are set only after the server answers.
        TestSupport.waitFor(() -> t.niceList != null && t.trendingGrid != null, 10000);
        Set<String> like = new HashSet<>();
        // The like list holds the same three apps as the home grid.
        for (int i = 0; i < t.niceList.getAdapter().getCount(); i++) like.add(((AppConfig) t.niceList.getAdapter().getItem(i)).appName);
        assertEquals(HOME.keySet(), like);
        Set<String> trending = new HashSet<>();
        for (AppConfig a : t.trendingItems) trending.add(a.packageName);
        // Trending has six distinct packages, and none of them is this app.
        assertEquals(6, t.trendingGrid.getAdapter().getCount());
        assertEquals(6, trending.size());
        assertFalse(trending.contains(app.getPackageName()));

        // Cells must be laid out before one can be clicked.
        TestSupport.waitFor(() -> t.trendingGrid.getChildCount() == 6, 5000);
        t.trendingGrid.getChildAt(0).performClick();
        yes();
        assertEquals("market://details?id=" + t.trendingItems.get(0).packageName, shadowOf(app).getNextStartedActivity().getDataString());
        // Rate opens this app's own store page without a dialog.
        t.rateButton.performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        // No returns to the start screen and finishes the exit screen.
        t.noButton.performClick();
        next(ActivityStartScreen.class);
        assertTrue(t.isFinishing());
    }

    @Test
    public void offlineHidesAppsToastsPolicyAndAlertsOnExitScreen() throws Exception {
        // A null active network is what the screens see as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityStartScreen s = Robolectric.buildActivity(ActivityStartScreen.class).setup().get();
        // A real-time sleep gives any background work time to run, then idling runs what it
        // posted.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, s.linkLayout.getVisibility());
        assertEquals(0, s.linkLayout.getChildCount());
        // Offline, no server response is ever stored.
        assertNull(s.response);

        Activity_Policy p = Robolectric.buildActivity(Activity_Policy.class).setup().get();
        // Offline, the policy screen never sets up its web view and shows a toast instead.
        assertNull(p.policyView);
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());

        // Offline, the exit screen shows this alert.
        Robolectric.buildActivity(ActivityTreding.class).setup();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
    }
}
