// Stand-in for AndroidX StaggeredGridLayoutManager: spanCount items per row (rows are not staggered).
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 1;

    /**
     * orientation is ignored here; AndroidX also lays out horizontal grids.
     */
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        columns = spanCount;
    }
}
