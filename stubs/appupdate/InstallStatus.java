package appupdate;

/** Stand-in for Play's in-app update install status codes. */
public final class InstallStatus {
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;
}
