// Stand-in for AppCompatActivity: the framework Activity.
package j.b.k;

import android.app.Activity;

public class h_2 extends Activity {
}
