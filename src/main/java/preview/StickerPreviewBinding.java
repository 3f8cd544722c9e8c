/*
 * Holds the views of the enlarged-sticker dialog as untyped references, each set once by the
 * constructor, together with an int kind whose meaning the shown code does not use.
 */
package preview;

/**
 * The views of sticker_preview_layout, the enlarged-sticker dialog.
 */
public final class StickerPreviewBinding {
    public final Object root;
    public final Object close;
    public final Object adView;
    public final Object stickerPreview;
    public final Object loadingAd;
    public final int kind;

    public StickerPreviewBinding(Object root, Object close, Object adView, Object stickerPreview, Object loadingAd,
            int kind) {
        this.root = root;
        this.close = close;
        this.adView = adView;
        this.stickerPreview = stickerPreview;
        this.loadingAd = loadingAd;
        this.kind = kind;
    }
}
