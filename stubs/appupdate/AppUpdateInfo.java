package appupdate;

/** Stand-in for Play's in-app update info: availability and install status at the query. */
public final class AppUpdateInfo {
    private final int availability;
    private final int installStatus;

    AppUpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return availability;
    }

    /** Only the flexible type is offered, and only for an available update. */
    public boolean isUpdateTypeAllowed(int type) {
        return availability == UpdateAvailability.UPDATE_AVAILABLE && type == AppUpdateType.FLEXIBLE;
    }

    public int installStatus() {
        return installStatus;
    }
}
