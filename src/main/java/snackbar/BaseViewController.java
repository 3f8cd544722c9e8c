package snackbar;

import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

/**
 * A bar as the snackbar queue sees it: its view, duration and action flag, and the callback
 * through which the queue shows and dismisses it.
 */
public abstract class BaseViewController implements SnackbarCallback {
    public ViewGroup view;
    public int duration;
    public boolean hasAction;
    public AccessibilityManager accessibilityManager;
    public final SnackbarCallback callback = this;

    public final void dispatchDismiss(int event) {
        SnackbarQueue.getInstance().dismiss(callback, event);
    }
}
