package consent;

/** Stand-in for the User Messaging Platform's update success listener. */
public interface OnConsentReadyListener {
    void onConsentInfoUpdateSuccess();
}
