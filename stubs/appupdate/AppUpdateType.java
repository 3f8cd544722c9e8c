package appupdate;

/** Stand-in for Play's in-app update types. */
public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
}
