/*
 * A plain snackbar with no animation. The constructor wraps the given Material content in a
 * FrameLayout styled from the snackbarStyle attribute. show adds that frame to the bottom of the
 * parent. dismiss removes it and reports to the shared queue, so the next waiting bar can appear.
 */
package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * A snackbar without animations: a FrameLayout holding Material's snackbar content, added at the
 * bottom of the parent when shown and removed when dismissed.
 */
public final class ViewController extends BaseViewController {
    public static final int[] STYLE_ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};
    public static final int[] ATTRS = {com.google.android.material.R.attr.snackbarStyle};
    public final ViewGroup parent;

    public ViewController(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout callback) {
        this.parent = parent;
        // ATTRS[0] is passed as the default style attribute, so the frame takes its styling from
        // the theme's snackbarStyle.
        view = new FrameLayout(context, null, ATTRS[0]);
        view.setBackgroundColor(0xFF323232);
        view.addView(content);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void show() {
        // Full width and content height, placed at the bottom through FrameLayout gravity.
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public final void dismiss(int event) {
        parent.removeView(view);
        // Must come after removeView. onDismissed clears the queue's current bar and may show the
        // next one right away.
        SnackbarQueue.getInstance().onDismissed(this);
    }
}
