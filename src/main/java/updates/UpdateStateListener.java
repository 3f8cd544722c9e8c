package updates;

import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

import appupdate.InstallStateListener;
import appupdate.InstallStatus;

/**
 * Install state listener of the list: a downloaded update shows the install snackbar.
 */
public final class UpdateStateListener implements InstallStateListener {
    public final StickerPackListActivity activity;

    public UpdateStateListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(int installStatus) {
        if (installStatus == InstallStatus.DOWNLOADED) {
            activity.showSnackbar();
        }
    }
}
