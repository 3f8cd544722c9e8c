package snackbar;

import java.lang.ref.WeakReference;

/**
 * A bar waiting in or shown by the snackbar queue, with its duration.
 */
public final class SnackbarRecord {
    public int duration;
    public final WeakReference<SnackbarCallback> callback;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
