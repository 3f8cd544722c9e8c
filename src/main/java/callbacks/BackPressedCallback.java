/*
 * Handles the system back press for the owner screen, with the action chosen by the kind passed
 * in; the callback is enabled from construction.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;

/**
 * Back handling picked by kind; kind 2 (details screen): show the loaded interstitial, if any,
 * then close the screen.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public BackPressedCallback(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 2: {
                // The owner must be the details activity or the cast throws. The interstitial is
                // shown only when one has loaded, and finish runs either way, so back still closes
                // the screen without an ad.
                StickerPackDetailsActivity activity = (StickerPackDetailsActivity) owner;
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
