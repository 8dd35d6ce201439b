// Stand-in for AndroidX SwipeRefreshLayout: a FrameLayout whose downward drag over its child, while the
// child is at its top, calls the refresh listener (no spinner is drawn).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    /** OnRefreshListener. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean armed;
    private float downY;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setColorSchemeResources(int... colorResIds) {
        // No spinner is drawn, so its colours are not kept.
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true; // keep receiving the gesture when the child did not take the down event
    }

    /** Tracks a gesture; true once it has become a pull that refreshed. */
    private boolean drag(MotionEvent ev) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return false;
        }
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                armed = x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Refreshes mid-gesture once past the touch slop; AndroidX refreshes on release
                // after a longer pull.
                if (armed && y - downY > touchSlop && !child.canScrollVertically(-1)) {
                    armed = false;
                    refreshing = true;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                    return true;
                }
                return false;
            default:
                armed = false;
                return false;
        }
    }
}
