package appupdate;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import tasks.PendingTask;

/**
 * Stand-in for Play's in-app update manager (no Play Store here): no update is available unless
 * a test sets {@link #updateAvailable}; a flexible flow "downloads" it and completeUpdate
 * installs it. Install states go to the registry's listeners on the main looper.
 */
public final class AppUpdateController {
    public final ListenerRegistry registry = new ListenerRegistry();
    public boolean updateAvailable;
    private int installStatus;

    public PendingTask<AppUpdateInfo> getAppUpdateInfo() {
        return new PendingTask<>(new AppUpdateInfo(updateAvailable
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE, installStatus));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info,
            ActivityResultLauncher<IntentSenderRequest> launcher, int updateType) {
        if (!info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        report(InstallStatus.DOWNLOADED);
        return true;
    }

    public void completeUpdate() {
        updateAvailable = false;
        report(InstallStatus.INSTALLED);
    }

    private void report(int status) {
        installStatus = status;
        new Handler(Looper.getMainLooper()).post(() -> registry.report(status));
    }
}
