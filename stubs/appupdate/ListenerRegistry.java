package appupdate;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Play's install state listener registry: callers edit {@link #listeners} and then
 * {@link #refresh()}, which makes the edit take effect for later reports.
 */
public final class ListenerRegistry {
    public final Logger logger = new Logger();
    public final Set<InstallStateListener> listeners = new HashSet<>();
    private List<InstallStateListener> registered = new ArrayList<>();

    public synchronized void refresh() {
        registered = new ArrayList<>(listeners);
    }

    void report(int installStatus) {
        List<InstallStateListener> current;
        synchronized (this) {
            current = registered;
        }
        for (InstallStateListener listener : current) {
            listener.onStateUpdate(installStatus);
        }
    }

    /** Stand-in for Play's internal logger. */
    public static final class Logger {
        public void log(String message) {
            Log.i("AppUpdate", message);
        }
    }
}
