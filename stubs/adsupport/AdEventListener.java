package adsupport;

/** Stand-in for Google Mobile Ads' banner listener; subclasses take the events they need. */
public abstract class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad() {
    }
}
