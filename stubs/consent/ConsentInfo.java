package consent;

/**
 * Stand-in for the User Messaging Platform's consent information. Consent is not required here,
 * so ads may be requested once the first update has run.
 */
public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentUpdater updater = new ConsentUpdater(this);
    boolean updated;

    public boolean canRequestAds() {
        synchronized (lock) {
            return updated;
        }
    }
}
