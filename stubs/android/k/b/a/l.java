// Stand-in for Glide's RequestManagerRetriever: gives the manager for an activity.
package k.b.a;

import android.app.Activity;

public class l {

    public j c(Activity activity) {
        return new j();
    }

    public j e(Activity activity) {
        return new j();
    }
}
