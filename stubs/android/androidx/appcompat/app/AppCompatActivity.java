// Stand-in for AppCompatActivity: the framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike AppCompat, whose AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
