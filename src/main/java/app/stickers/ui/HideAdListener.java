/*
 * Ad listener that hides the preview layout's loading image when the banner ad fails to load, so
 * the placeholder does not stay on screen.
 */
package app.stickers.ui;

import android.view.View;
import android.widget.ImageView;

import adsupport.AdEventListener;

import preview.StickerPreviewBinding;

public final class HideAdListener extends AdEventListener {
    public final StickerPreviewBinding binding;


    public HideAdListener(StickerPreviewBinding preview) {
        this.binding = preview;
    }

    @Override
    public final void onAdFailedToLoad() {
        ((ImageView) binding.loadingAd).setVisibility(View.GONE);
    }
}
