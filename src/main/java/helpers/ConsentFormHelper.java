package helpers;

import android.view.View;

import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;

/**
 * Ad rules for the details screen: a premium pack is shown without ads.
 */
public final class ConsentFormHelper {

    public static void handlePremiumPack(StickerPackDetailsActivity activity) {
        ((View) activity.binding.adViewContainer).setVisibility(View.GONE);
        activity.adView.pause();
    }
}
