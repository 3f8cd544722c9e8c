/*
 * View holder that keeps a StickerImageBinding and passes its root, cast to ConstraintLayout, to
 * BaseViewHolder as the item view.
 */
package app.stickers.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.StickerImageBinding;

import recycler.BaseViewHolder;

public final class StickerImageViewHolder extends BaseViewHolder {
    public final StickerImageBinding binding;


    public StickerImageViewHolder(StickerImageBinding stickerBox) {
        super((ConstraintLayout) stickerBox.root);
        this.binding = stickerBox;
    }
}
