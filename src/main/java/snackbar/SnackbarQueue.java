/*
 * Holds at most one shown record (current) and one waiting record (next) under one lock. showNext
 * promotes next to current, shows it and schedules its timeout on a main-looper Handler. When that
 * timeout message arrives, or when dismiss is called for the current bar, cancel tells the bar to
 * dismiss itself. The bar then calls onDismissed, which clears current and shows whatever is
 * waiting.
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's snackbar manager: one bar shows at a time, the next one waits, and a bar with a
 * duration is dismissed when its timeout message arrives on the main looper.
 */
public final class SnackbarQueue {
    /**
     * Created lazily by the first getInstance call, and shared by every bar and by the tests,
     * which reset current and next directly.
     */
    private static SnackbarQueue instance;
    public final Object lock = new Object();
    public SnackbarRecord current;
    public SnackbarRecord next;
    /**
     * Each timeout message carries its record as obj. A message for a record that is no longer
     * current or next does nothing, so a stale timeout cannot dismiss a newer bar.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (lock) {
            if (record == current || record == next) {
                cancel(record, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
            }
        }
        return true;
    });

    public static SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        // Compares by identity through the weak reference, so a collected callback never counts as
        // current.
        return current != null && callback != null && current.callback.get() == callback;
    }

    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        // A positive duration is taken as milliseconds; for example 4000 waits 4000 ms.
        // LENGTH_SHORT waits 1500 ms, and any other non-positive value, such as LENGTH_LONG, waits
        // 2750 ms.
        int millis = record.duration > 0 ? record.duration : record.duration == Snackbar.LENGTH_SHORT ? 1500 : 2750;
        // Using the record as the message token removes its earlier timeout, so a record never has
        // two timeouts pending.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    public boolean cancel(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        // Clears the pending timeout first, so it cannot fire again for a bar that is already
        // being dismissed.
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        SnackbarCallback callback = current.callback.get();
        // If the waiting bar has been garbage-collected, the slot is emptied and nothing is shown.
        if (callback == null) {
            current = null;
            return;
        }
        callback.show();
        scheduleTimeout(current);
    }

    public void dismiss(SnackbarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // cancel leads to the bar's dismiss, which calls onDismissed on the same thread.
                // That call takes the same monitor again, which Java allows because monitors are
                // reentrant.
                cancel(current, event);
            }
        }
    }

    /** Called by a bar once it is gone: the waiting bar, if any, is shown. */
    public void onDismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                showNext();
            }
        }
    }
}
