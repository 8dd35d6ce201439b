/*
 * Drives ActivityMain under Robolectric against the in-process AppServer. loaded() starts the
 * server, sets the activity up and waits until the first template load has set videoAdapter; every
 * test but the offline one starts from there. grid() reads the shown template names off the view
 * tree in row-then-column order, so they compare directly with an expected list. reload() detects
 * a finished reload by videoAdapter being replaced. The tests cover refresh, sorting, a failed
 * request, the offline dialog, rating, going back and opening a template's preview.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.content.pm.*;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.*;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.list.VideoListAdapter;
import retrofit2.Retrofit;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.*;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.utils.AppUtils;
import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.webservice.APIInterface;

/** The template list: loading, sorting, rating, going back and tapping a template. */
@RunWith(RobolectricTestRunner.class)
public class TemplateListTest {
    /**
     * Names in the order the first load shows them, two per row; the tests expect the same list
     * back after a drag refresh, a failed request and the latest sort.
     */
    static final List<String> NEWEST = List.of("Good Morning", "Party Night", "Love Beats", "Happy Birthday",
            "Sunset Glow", "Friendship Day");

    static ActivityMain loaded() {
        TestSupport.startServer();
        ActivityMain a = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Returns only once the first answer has been bound into an adapter, pumping the main
        // looper for up to 20 s.
        TestSupport.waitFor(() -> a.videoAdapter != null, 20000);
        return a;
    }

    /**
     * Walks depth-first in child order, so rows of two yield item 0, 1, 2 and so on; every view
     * carrying id must be a TextView or the cast fails.
     */
    static List<String> texts(View v, int id, List<String> out) {
        if (v.getId() == id) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), id, out);
        return out;
    }

    static List<String> grid(ActivityMain a) {
        return texts(a.videoRecycler, R.id.tv_video_name, new ArrayList<>());
    }

    /**
     * Relies on a completed load installing a new adapter object: the wait compares identity, so a
     * load that reused the old adapter would time out after 20 s.
     */
    static void reload(ActivityMain a, Runnable action) {
        VideoListAdapter old = a.videoAdapter;
        action.run();
        TestSupport.waitFor(() -> a.videoAdapter != old, 20000);
    }

    @Test
    public void loadsGridAndDragRefreshes() {
        ActivityMain a = loaded();
        assertEquals(NEWEST, grid(a));
        ViewGroup row = (ViewGroup) a.videoRecycler.getChildAt(0);
        // Two items per row, i.e. a two-column grid.
        assertEquals(2, row.getChildCount());
        ImageView tall = row.getChildAt(0).findViewById(R.id.video_list_thumb);
        // Third row, second column: item 5, whose thumbnail is expected to be much shorter than
        // item 0's.
        View square = ((ViewGroup) a.videoRecycler.getChildAt(2)).getChildAt(1).findViewById(R.id.video_list_thumb);
        // The heights must differ by more than half: with a 200 px thumbnail here, the first must
        // exceed 200 * 3 / 2 = 300 px.
        assertTrue(tall.getLayoutParams().height > square.getLayoutParams().height * 3 / 2);
        // Thumbnail images are set after the grid appears, so the drawable is awaited.
        TestSupport.waitFor(() -> tall.getDrawable() != null, 20000);
        assertEquals(View.GONE, a.progressBar.getVisibility());

        reload(a, () -> {
            // A press at y = 20 inside the list, then a move 50 ms later to y = 300: a 280 px
            // pull, beyond the touch slop, which the refresh layout turns into onRefresh while the
            // list cannot scroll up.
            a.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 20, 0));
            a.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 50, 300, 0));
        });
        assertEquals(NEWEST, grid(a));
    }

    @Test
    public void errorAnswerKeepsTheShownList() {
        ActivityMain a = loaded();
        // The same request to a path the server doesn't know: 404, no template data.
        Retrofit api = AppUtils.getRetrofitClient();
        // Only apiInterface is replaced, so the adapter built by the first load stays in place for
        // the final comparison.
        a.apiInterface = api.newBuilder().baseUrl(api.baseUrl().resolve("missing/")).build().create(APIInterface.class);
        a.loadVideos(false, "newest");
        // The progress bar going away marks the failed request as handled.
        TestSupport.waitFor(() -> a.progressBar.getVisibility() == View.GONE, 20000);
        assertEquals(NEWEST, grid(a));
    }

    @Test
    public void offlineShowsDialogThatCloses() {
        var c = Robolectric.buildActivity(ActivityMain.class);
        // Set on the controller before setup(), so the activity's onCreate already sees no active
        // network.
        shadowOf((ConnectivityManager) c.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityMain a = c.setup().get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet Connection", shadowOf(d).getTitle().toString());
        // The negative button must dismiss the dialog without starting a load.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(() -> !d.isShowing(), 5000);
        // No template request was made, so the adapter was never created.
        assertNull(a.videoAdapter);
    }

    @Test
    public void eachSortReloadsInServerOrder() {
        ActivityMain a = loaded();
        // Popular, oldest, latest and random; only the first three have a fixed order in want.
        int[] ids = {R.id.layout_popular, R.id.layout_oldest, R.id.layout_latest, R.id.layout_random};
        var want = List.of(
                List.of("Love Beats", "Happy Birthday", "Party Night", "Good Morning", "Friendship Day", "Sunset Glow"),
                List.of("Friendship Day", "Sunset Glow", "Happy Birthday", "Love Beats", "Party Night", "Good Morning"),
                NEWEST);
        for (int i = 0; i < ids.length; i++) {
            // Reopened on every pass, since choosing an option closes the popup.
            a.filterImage.performClick();
            View o = a.filterPopup.getContentView().findViewById(ids[i]);
            reload(a, o::performClick);
            assertFalse(a.filterPopup.isShowing());
            List<String> shown = grid(a);
            // Random only has to show the same six names, in any order.
            if (i < 3) assertEquals(want.get(i), shown);
            else assertTrue(shown.size() == 6 && shown.containsAll(NEWEST));
        }
    }

    @Test
    public void rateOpensStoreElseWebPage() {
        ActivityMain a = loaded();
        String id = a.getPackageName();
        a.findViewById(R.id.img_rate).performClick();
        // The first tap tries the store app, using the package's own id.
        assertEquals("market://details?id=" + id, shadowOf(a).getNextStartedActivity().getDataString());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + id);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        // A resolver entry only needs an activityInfo with names set to make the web intent
        // resolvable.
        browser.activityInfo.packageName = browser.activityInfo.name = "b";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.img_rate).performClick();
        assertEquals(web, shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void backAndBackButtonFinish() {
        ActivityMain a = loaded();
        a.backImage.performClick();
        assertTrue(a.isFinishing());
        // A second activity, built without waiting for any load, checks that the system back press
        // finishes it too.
        var b = Robolectric.buildActivity(ActivityMain.class).setup().get();
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }

    @Test
    public void templateTapOpensPreviewWithJson() throws Exception {
        ActivityMain a = loaded();
        ((ViewGroup) a.videoRecycler.getChildAt(0)).getChildAt(1).performClick();
        // The tapped item was row 0, column 1, which is item 1 of NEWEST; its JSON travels as the
        // video_object string extra.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityPlayDownloadVideos.class.getName(), i.getComponent().getClassName());
        assertEquals("Party Night", new JSONObject(i.getStringExtra("video_object")).getString("title"));
    }
}
