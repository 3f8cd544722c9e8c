package interstitial;

/** Stand-in for Google Mobile Ads' interstitial load callback. */
public abstract class InterstitialLoadCallback {
    public void onAdLoaded(InterstitialAdLoader ad) {
    }

    public void onAdFailedToLoad() {
    }
}
