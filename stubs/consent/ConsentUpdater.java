package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the User Messaging Platform's consent updater, which works off the main thread. */
public final class ConsentUpdater {
    public final Executor executor = Executors.newSingleThreadExecutor();
    private final ConsentInfo info;

    ConsentUpdater(ConsentInfo info) {
        this.info = info;
    }

    /** Records the outcome of a requested update: no consent required. */
    public void update() {
        synchronized (info.lock) {
            info.updateRequested = false;
            info.updated = true;
        }
    }
}
