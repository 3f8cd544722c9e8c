/*
 * Receives the success of the consent update and, depending on the kind given at construction,
 * acts on the list screen.
 */
package consentflow;

import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

import consent.ConsentInfo;
import consent.OnConsentReadyListener;

/**
 * Runs when the consent update is done; kind 1 loads the list's banner when ads are allowed.
 */
public final class ConsentReadyCallback implements OnConsentReadyListener {
    public final StickerPackListActivity activity;
    public final int kind;
    public final ConsentInfo consentInfo;

    public ConsentReadyCallback(StickerPackListActivity activity, int kind, ConsentInfo consentInfo) {
        this.activity = activity;
        this.kind = kind;
        this.consentInfo = consentInfo;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (kind) {
            case 1:
                // The banner loads only when the consent info captured at construction allows ad
                // requests; otherwise the screen stays without one. Other kinds do nothing.
                if (consentInfo.canRequestAds()) {
                    activity.loadBanner();
                }
                return;
            default:
                return;
        }
    }
}
