/*
 * One click handler serves three screens: kind picks which owner type to cast to and what the
 * click does, so the owner must match the kind or the cast throws.
 */
package clicks;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.ads.z71;
import com.obrinex.stickers.ui.entry.EntryActivity;
import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;
import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

import kotlinx.coroutines.Dispatchers;

import l2.ButtonLoadingBinding;

import model.StickerPack;

import ra.EntryController;

/**
 * Click handler whose kind picks the owner: 0 the welcome button (loads the packs), 1 the
 * details screen's add button, 2 the list's "update downloaded" snackbar action.
 */
public final class AddToWhatsAppClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public AddToWhatsAppClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The button's icon is swapped for its progress bar and the button is disabled so that
            // a second tap cannot start another load. A new EntryController is then created,
            // passed with the lifecycle scope and the IO dispatcher to z71.D, and the result is
            // stored as activity.job.
            case 0: {
                EntryActivity activity = (EntryActivity) owner;
                ButtonLoadingBinding button = (ButtonLoadingBinding) activity.binding.mainView;
                button.progressBar.setVisibility(View.VISIBLE);
                button.icon.setVisibility(View.GONE);
                ((View) button.root).setEnabled(false);
                activity.controller = new EntryController(activity);
                activity.job = z71.D(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                        activity.controller, 2);
                return;
            }
            case 1: {
                // The pack the details screen currently shows supplies the identifier and name for
                // the add request.
                StickerPackDetailsActivity activity = (StickerPackDetailsActivity) owner;
                StickerPack pack = activity.stickerPack;
                activity.addStickerPackToWhatsApp(pack.identifier, pack.name);
                return;
            }
            // Every kind other than 0 and 1 ends here, so the owner must be the list activity; the
            // click calls completeUpdate on its app update manager.
            default: {
                ((StickerPackListActivity) owner).appUpdateManager.completeUpdate();
                return;
            }
        }
    }
}
