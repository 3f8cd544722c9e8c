package consent;

import android.content.Context;

/** Stand-in for the User Messaging Platform's entry point: one registry per process. */
public final class ConsentRegistry {
    public static ConsentRegistry instance;
    public final ConsentInfoProvider consentInfoProvider = new ConsentInfoProvider();

    public static synchronized ConsentRegistry get(Context context) {
        if (instance == null) {
            instance = new ConsentRegistry();
        }
        return instance;
    }
}
