// Stand-in for AndroidX LinearLayoutManager: one item per row.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
