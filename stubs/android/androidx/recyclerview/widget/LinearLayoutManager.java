// Stand-in for AndroidX LinearLayoutManager: one item per row.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Both arguments are ignored here; AndroidX honours horizontal and reversed layouts.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
