package appupdate;

/** Stand-in for Play's in-app update component holder: the process's one component. */
public final class UpdateComponentHolder {
    public static UpdateComponent instance;
}
