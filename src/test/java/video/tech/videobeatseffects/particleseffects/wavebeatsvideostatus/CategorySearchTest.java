/*
 * Drives the category and search screens from a main screen whose template list
 * TemplateListTest.loaded has already filled. Each click is followed through the intent
 * Robolectric records, and the next activity is built from that intent. The category test checks
 * the static icon index that carries across screen instances. The search test types queries and
 * polls until the filtered titles settle. An opened template is identified by the id parsed from
 * the JSON extra handed to the play screen.
 */
package video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.list.SearchFilter;

import video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus.activity.*;

/** Categories and search, from the loaded template list. */
@RunWith(RobolectricTestRunner.class)
public class CategorySearchTest {

    /**
     * Consumes the latest intent started from the given activity and asserts its target class. It
     * then creates, starts and resumes that activity from the same intent, so the new screen sees
     * exactly the extras the click passed.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /**
     * Each recycler row is a ViewGroup whose first child holds the item. The row's icon is
     * identified by the drawable resource id its layout_main background was created from, as
     * Robolectric's shadow records it.
     */
    static int iconOf(ActivityCategoryList list, int row) {
        View item = ((ViewGroup) list.categoryRecycler.getChildAt(row)).getChildAt(0);
        return shadowOf(item.findViewById(R.id.layout_main).getBackground()).getCreatedFromResId();
    }

    /**
     * Consumes the next started intent, requires it to target the play screen, and parses the
     * template id out of its video_object JSON string.
     */
    static int videoId(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(ActivityPlayDownloadVideos.class.getName(), i.getComponent().getClassName());
        return new JSONObject(i.getStringExtra("video_object")).getInt("id");
    }

    @Test
    public void categoryShowsItsTemplatesAndIconsCycle() throws Exception {
        ActivityMain main = TemplateListTest.loaded();
        // drawableIndex is static, so it is read before opening: the rows continue the cycle from
        // wherever earlier screens left it.
        int start = ActivityCategoryList.drawableIndex;
        main.categoryButton.performClick();
        ActivityCategoryList list = next(main, ActivityCategoryList.class);
        List<Integer> icons = ActivityCategoryList.drawableIds;
        assertEquals(7, list.categoryRecycler.getChildCount());
        // Icons cycle through six ids. With start 4, rows 0 to 6 expect indices 4, 5, 0, 1, 2, 3,
        // 4.
        for (int r = 0; r < 7; r++) assertEquals((int) icons.get((start + r) % 6), iconOf(list, r));
        main.categoryButton.performClick();
        ActivityCategoryList again = next(main, ActivityCategoryList.class);
        // Seven rows advanced the shared index by seven, so a fresh screen's first row expects
        // index (start + 7) % 6. With start 4 that is 11 % 6 = 5.
        assertEquals((int) icons.get((start + 7) % 6), iconOf(again, 0));

        ((ViewGroup) list.categoryRecycler.getChildAt(3)).getChildAt(0).performClick();
        // Row 3 was clicked on the category list, so the intent is taken from the list rather than
        // from main. The category it opens is Party.
        ActivityCategoryData party = next(list, ActivityCategoryData.class);
        assertEquals("Party", ((TextView) party.findViewById(R.id.text_title)).getText().toString());
        // Only the templates in that category are listed, in this order.
        assertEquals(List.of("Party Night", "Happy Birthday"),
                TemplateListTest.texts(party.videoRecycler, R.id.tv_video_name, new ArrayList<>()));
        ((ViewGroup) party.videoRecycler.getChildAt(0)).getChildAt(1).performClick();
        // Clicking a video row's second child opens the play screen for template 1.
        assertEquals(1, videoId(party));
        party.findViewById(R.id.ib_back).performClick();
        assertTrue(party.isFinishing());
    }

    /**
     * Setting the text runs the adapter's filter, which can publish later. If waitFor gives up
     * with an AssertionError after five seconds, the comparison is repeated as an assertion so the
     * failure shows the expected and actual lists.
     */
    static void shows(ActivitySearchVideos s, String query, List<String> want) {
        s.searchEditText.setText(query);
        try {
            TestSupport.waitFor(() -> results(s).equals(want), 5000);
        } catch (AssertionError e) {
            assertEquals(want, results(s));
        }
    }

    static List<String> results(ActivitySearchVideos s) {
        // Reads the titles of the rows currently laid out in the search recycler, taken from each
        // row's text_video_title view.
        return TemplateListTest.texts(s.searchRecycler, R.id.text_video_title, new ArrayList<>());
    }

    @Test
    public void searchFiltersTitlesAndOpensResult() throws Exception {
        ActivityMain main = TemplateListTest.loaded();
        main.searchImage.performClick();
        ActivitySearchVideos s = next(main, ActivitySearchVideos.class);
        // With no query the search screen lists the same titles, in the same order, as
        // TemplateListTest.NEWEST, and shows the trending label.
        assertEquals(TemplateListTest.NEWEST, results(s));
        assertEquals(View.VISIBLE, s.trendingText.getVisibility());

        // On a device the filtering step runs on a worker thread (Robolectric runs it inline), so
        // it must leave the shown list alone; only publishing on the main thread changes it.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        // performFiltering is protected on Filter, so it is reached by reflection.
        filtering.setAccessible(true);
        filtering.invoke(new SearchFilter(s.searchAdapter), "DAY");
        // The filtering step alone must leave the adapter's six items untouched.
        assertEquals(6, s.searchAdapter.getItemCount());
        // DAY matches Happy Birthday and Friendship Day, so a title matches when it contains the
        // query anywhere.
        shows(s, "DAY", List.of("Happy Birthday", "Friendship Day"));
        // A non-empty query hides the trending label.
        assertEquals(View.GONE, s.trendingText.getVisibility());
        // A query that matches nothing gives an empty list.
        shows(s, "xyz", List.of());
        // Clearing the query restores the full list.
        shows(s, "", TemplateListTest.NEWEST);
        assertEquals(View.VISIBLE, s.trendingText.getVisibility());

        // Mixed case still matches, so the comparison ignores case.
        shows(s, "lOvE", List.of("Love Beats"));
        ((ViewGroup) s.searchRecycler.getChildAt(0)).getChildAt(0).performClick();
        // Clicking the single result opens the play screen for template 2.
        assertEquals(2, videoId(s));
    }
}
