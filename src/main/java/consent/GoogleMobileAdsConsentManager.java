/*
 * Shares one static instance field and a lock object, and at construction reads the current
 * consent info from ConsentRegistry's provider.
 */
package consent;

import android.content.Context;

import locking.instanceLock;

/**
 * The shared consent manager: holds the process's consent information.
 */
public final class GoogleMobileAdsConsentManager {
    public static final instanceLock lock = new instanceLock();
    public static GoogleMobileAdsConsentManager instance;
    public final ConsentInfo consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        consentInformation = ConsentRegistry.get(context).consentInfoProvider.get();
    }
}
