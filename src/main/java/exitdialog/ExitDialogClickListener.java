/*
 * One listener class serves both exit dialog buttons; the constructor's argument order sets rate,
 * which onClick reads to choose the action.
 */
package exitdialog;

import android.app.AlertDialog;
import android.view.View;

import app.stickers.ui.MultiActionClickListener;

import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

/**
 * The exit dialog's buttons: built (activity, dialog) it rates the app, (dialog, activity) it
 * closes the screen.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final StickerPackListActivity activity;
    public final AlertDialog dialog;
    public final boolean rate;

    public ExitDialogClickListener(StickerPackListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        this.rate = true;
    }

    public ExitDialogClickListener(AlertDialog dialog, StickerPackListActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.rate = false;
    }

    @Override
    public void onClick(View view) {
        if (rate) {
            // Rating is handed to MultiActionClickListener with kind 1, the same dialog and the
            // clicked view.
            new MultiActionClickListener(activity, 1, dialog).onClick(view);
        } else {
            // The dialog is dismissed before finish so that it is not left attached to an activity
            // that is going away.
            dialog.dismiss();
            activity.finish();
        }
    }
}
