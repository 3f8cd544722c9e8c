package l2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The views of the welcome screen's button: its layout, icon, progress bar and label.
 */
public final class ButtonLoadingBinding {
    public final Object root;
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final TextView label;

    public ButtonLoadingBinding(LinearLayout root, ImageView icon, ProgressBar progressBar, TextView label) {
        this.root = root;
        this.icon = icon;
        this.progressBar = progressBar;
        this.label = label;
    }
}
