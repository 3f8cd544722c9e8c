package updates;

import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

import appupdate.AppUpdateInfo;
import appupdate.AppUpdateType;
import appupdate.InstallStatus;
import appupdate.UpdateAvailability;

/**
 * Acts on the update info: kind 0 starts the flexible flow of an available update, kind 1 shows
 * the install snackbar once the update is downloaded.
 */
public final class UpdateInfoHandler {
    public final StickerPackListActivity activity;
    public final int kind;

    public UpdateInfoHandler(StickerPackListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onUpdateInfo(AppUpdateInfo info) {
        switch (kind) {
            case 0:
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    activity.appUpdateManager.startUpdateFlowForResult(info, activity.resultLauncher, AppUpdateType.FLEXIBLE);
                }
                return;
            default:
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    activity.showSnackbar();
                }
                return;
        }
    }
}
