package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The views of sticker_image_item, one cell of the details screen's sticker grid.
 */
public final class StickerImageBinding {
    public final Object root;
    public final int kind;
    public final Object stickerPreview;

    public StickerImageBinding(ConstraintLayout root, int kind, SimpleDraweeView stickerPreview) {
        this.root = root;
        this.kind = kind;
        this.stickerPreview = stickerPreview;
    }
}
