/*
 * A plain holder for the details screen's views. Every field is typed Object, so each user casts
 * it to its view type at the point of use, as StickerPackLoadTask does with the add button and the
 * already-added text.
 */
package databinding;

/**
 * The views of activity_sticker_pack_details, as StickerPackDetailsActivity looks them up.
 */
public final class StickerPackDetailsBinding {
    public final Object root;
    public final Object adViewContainer;
    public final Object addToWhatsappButton;
    public final Object alreadyAddedText;
    public final Object author;
    public final Object constraintLayout;
    public final Object divider;
    public final Object packName;
    public final Object packSize;
    public final Object stickerDetailsExpandedSticker;
    public final Object stickerList;
    public final Object stickerPackAnimationIndicator;
    public final Object trayImage;
    public final Object tvPremiumContent;

    /**
     * The fourteen arguments are assigned by position with no checks and nulls are stored as they
     * are, so callers must pass the views in exactly this order. A swap would show up only later,
     * as a failed cast or the wrong view.
     */
    public StickerPackDetailsBinding(Object root, Object adViewContainer, Object addToWhatsappButton,
            Object alreadyAddedText, Object author, Object constraintLayout, Object divider, Object packName,
            Object packSize, Object stickerDetailsExpandedSticker, Object stickerList,
            Object stickerPackAnimationIndicator, Object trayImage, Object tvPremiumContent) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.addToWhatsappButton = addToWhatsappButton;
        this.alreadyAddedText = alreadyAddedText;
        this.author = author;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.packName = packName;
        this.packSize = packSize;
        this.stickerDetailsExpandedSticker = stickerDetailsExpandedSticker;
        this.stickerList = stickerList;
        this.stickerPackAnimationIndicator = stickerPackAnimationIndicator;
        this.trayImage = trayImage;
        this.tvPremiumContent = tvPremiumContent;
    }
}
