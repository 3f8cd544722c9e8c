package snackbar;

/**
 * What the snackbar queue asks of a bar: show it, or dismiss it for an event.
 */
public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
