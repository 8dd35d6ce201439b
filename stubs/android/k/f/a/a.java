// Stand-in for the export screen's progress view library (k.f.a.a): a plain horizontal ProgressBar.
package k.f.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class a extends ProgressBar {
    public a(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /** Sets the progress in percent (max 100), easing to it when animate is set. */
    public void c(int percent, boolean animate) {
        setProgress(percent, animate);
    }
}
