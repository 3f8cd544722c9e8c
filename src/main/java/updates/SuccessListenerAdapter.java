package updates;

import appupdate.AppUpdateInfo;
import tasks.OnSuccessListener;

/**
 * Success listener of the update info task: hands the info to its handler.
 */
public final class SuccessListenerAdapter implements OnSuccessListener<AppUpdateInfo> {
    public final int kind;
    public final UpdateInfoHandler handler;

    public SuccessListenerAdapter(int kind, UpdateInfoHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onSuccess(AppUpdateInfo result) {
        handler.onUpdateInfo(result);
    }
}
