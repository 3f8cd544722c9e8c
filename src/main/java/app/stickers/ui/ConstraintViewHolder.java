/*
 * View holder that keeps a ConstraintBinding and passes the binding's root, cast to
 * ConstraintLayout, to BaseViewHolder as the item view it wraps.
 */
package app.stickers.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ConstraintBinding;

import recycler.BaseViewHolder;

public final class ConstraintViewHolder extends BaseViewHolder {
    public final ConstraintBinding binding;

    public ConstraintViewHolder(ConstraintBinding stickerBox) {
        super((ConstraintLayout) stickerBox.root);
        this.binding = stickerBox;
    }
}
