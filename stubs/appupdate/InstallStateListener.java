package appupdate;

/** Stand-in for Play's in-app update install state listener. */
public interface InstallStateListener {
    void onStateUpdate(int installStatus);
}
