/*
 * One click listener class serves three unrelated actions, chosen by kind when it is built. The
 * meaning and runtime type of payload and extra depend on kind: a pack and a Context, a list
 * activity and its dialog, or a view controller and a click listener. A mismatched pair fails with
 * a ClassCastException only when the view is clicked, not at construction.
 */
package app.stickers.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;
import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;
import com.google.android.gms.internal.ads.z71;
import com.google.android.material.snackbar.Snackbar;

import snackbar.BaseViewController;
import snackbar.ViewController;

import model.StickerPack;

import packs.StickerPackManager;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object extra;
    public final int kind;

    /**
     * Callers must pair kind with matching payload and extra objects; any kind other than 0 or 1
     * takes the default branch.
     */
    public MultiActionClickListener(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object extraValue = extra;
        Object payloadValue = payload;
        switch (i) {
            // Opens the details screen for the given pack.
            case 0: {
                StickerPack stickerPack = (StickerPack) payloadValue;
                Context context = (Context) extraValue;
                z71.m(stickerPack, "$pack");
                // The details screen is started with a bare Intent that has no extras, so the
                // chosen pack is passed to it only through this static field, which must be set
                // before startActivity.
                StickerPackManager.selectedPack = stickerPack;
                context.startActivity(new Intent(context, StickerPackDetailsActivity.class));
                return;
            }
            // Opens the app's store page, preferring the Play Store app when installed.
            case 1: {
                StickerPackListActivity activity = (StickerPackListActivity) payloadValue;
                Dialog dialog = (AlertDialog) extraValue;
                z71.m(activity, "this$0");
                String str =
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                // getPackageInfo throws NameNotFoundException when the store package is not
                // installed, which is how this flag ends up false.
                boolean vending = true;
                try {
                    activity.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException exception) {
                    vending = false;
                }
                if (vending) {
                    // Limiting the intent to the store package makes it open in that app rather
                    // than offering a browser.
                    intent.setPackage("com.android.vending");
                }
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException exception2) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                }
                // The dialog is dismissed after either launch path returns.
                dialog.dismiss();
                return;
            }
            // Runs the action listener, then dismisses the bar.
            default: {
                BaseViewController viewController = (ViewController) payloadValue;
                View.OnClickListener onClickListener =
                        (View.OnClickListener) extraValue;
                // The supplied listener receives the clicked view itself, and only after it
                // returns is the bar dismissed with the action event code.
                onClickListener.onClick(view);
                viewController.dispatchDismiss(Snackbar.Callback.DISMISS_EVENT_ACTION);
                return;
            }
        }
    }
}
