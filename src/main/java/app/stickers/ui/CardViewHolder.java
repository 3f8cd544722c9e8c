/*
 * View holder that keeps a CardBinding and passes the binding's root, cast to CardView, to
 * BaseViewHolder as its item view.
 */
package app.stickers.ui;

import androidx.cardview.widget.CardView;

import cardbinding.CardBinding;

import recycler.BaseViewHolder;

public final class CardViewHolder extends BaseViewHolder {
    public final CardBinding binding;

    public CardViewHolder(CardBinding stickerBox) {
        super((CardView) stickerBox.root);
        this.binding = stickerBox;
    }
}
