/*
 * Inflates the more-apps row and binds its root and Play Store view into one holder, so callers
 * keep the views instead of looking them up again.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.stickers.R;

import views.ViewBinder;

/**
 * The views of the "more apps" row (more_apps_layout).
 */
public final class ConstraintBinding {
    public final ConstraintLayout root;
    public final View playStoreLayout;

    public ConstraintBinding(ConstraintLayout root, View playStoreLayout) {
        this.root = root;
        this.playStoreLayout = playStoreLayout;
    }

    /**
     * The view is inflated unattached and added to parent only when attachToParent is set, so the
     * lookup below runs the same way in both cases. The root must be a ConstraintLayout or the
     * cast fails, and a missing play_store_layout child throws a NullPointerException that names
     * its resource.
     */
    public static ConstraintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.more_apps_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        View playStoreLayout = ViewBinder.findChildViewById(view, R.id.play_store_layout);
        if (playStoreLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.play_store_layout)));
        }
        return new ConstraintBinding((ConstraintLayout) view, playStoreLayout);
    }
}
