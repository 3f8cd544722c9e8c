package details;

import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;

import interstitial.InterstitialAdLoader;
import interstitial.InterstitialLoadCallback;

/**
 * Keeps the details screen's back interstitial once it has loaded; a failed load leaves none.
 */
public final class InterstitialCallback extends InterstitialLoadCallback {
    public final StickerPackDetailsActivity activity;

    public InterstitialCallback(StickerPackDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAdLoader ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad() {
        activity.interstitialAd = null;
    }
}
