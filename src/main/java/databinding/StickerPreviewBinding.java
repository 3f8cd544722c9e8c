package databinding;

/**
 * The pack list screen's views, as looked up from activity_sticker_pack_list; {@code kind} names
 * the layout variant and is not kept.
 */
public final class StickerPreviewBinding {
    public final Object root;
    public final Object adContainer;
    public final Object errorMessage;
    public final Object listView;
    public final Object rootLayout;

    public StickerPreviewBinding(Object root, Object adContainer, Object errorMessage, Object listView,
            Object rootLayout, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.errorMessage = errorMessage;
        this.listView = listView;
        this.rootLayout = rootLayout;
    }
}
