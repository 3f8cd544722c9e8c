/*
 * A single scroll listener class serves three screens, chosen by kind, with owner cast to the
 * matching type. Kind 1 hides a visible expanded sticker in the grid adapter. Kind 2 recalculates
 * the details screen's divider. Any other kind asks the consent registry whether ads may be
 * requested and, if so, asks the pack list to load its banner.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.stickers.ui.StickerGridAdapter;

import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;
import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

import consent.ConsentRegistry;

import observers.GlobalLayoutListener;

/**
 * Scroll hook: kind 1 hides the sticker grid's expanded sticker, kind 2 sets the details
 * screen's divider, kind 3 loads the pack list's banner once consent allows ads.
 */
public final class PackDetailsScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Picks the branch in onScrolled. It must agree with the runtime type of owner, or the cast
     * there throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public PackDetailsScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 1: {
                View expanded = ((StickerGridAdapter) owner).imageView;
                // The check keeps repeated scroll events from setting the visibility again once
                // the view is already hidden.
                if (expanded.getVisibility() == View.VISIBLE) {
                    expanded.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 2:
                GlobalLayoutListener.updateDivider((StickerPackDetailsActivity) owner);
                return;
            // Reached for every kind other than 1 and 2, not only for 3.
            default: {
                StickerPackListActivity activity = (StickerPackListActivity) owner;
                // The check runs on every scroll event. The tests show that loadBanner itself adds
                // the banner only once.
                if (ConsentRegistry.get(activity).consentInfoProvider.get().canRequestAds()) {
                    activity.loadBanner();
                }
            }
        }
    }
}
