/*
 * Click listener that closes the AlertDialog it was built with, whichever view it is attached to.
 */
package app.stickers.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DismissDialogClickListener(AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Dialog dialog = this.dialog;
        // Every kind, known or not, ends in the same dismiss call, so kind does not change what a
        // click does.
        switch (i) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
