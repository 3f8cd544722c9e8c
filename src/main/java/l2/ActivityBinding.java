package l2;

/**
 * The views of the welcome and loading screens: the root, the main view (the button's binding
 * or the progress bar) and the error text.
 */
public final class ActivityBinding {
    public final Object root;
    public final Object mainView;
    public final Object messageView;
    public final int layoutKind;
    public final int flags;

    public ActivityBinding(Object root, Object mainView, Object messageView, int layoutKind, int flags) {
        this.root = root;
        this.mainView = mainView;
        this.messageView = messageView;
        this.layoutKind = layoutKind;
        this.flags = flags;
    }
}
