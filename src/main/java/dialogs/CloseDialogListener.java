package dialogs;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog.
 */
public final class CloseDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
