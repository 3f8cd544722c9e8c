package consent;

/** Stand-in for the User Messaging Platform's update failure listener. */
public interface OnConsentFailureListener {
    void onConsentInfoUpdateFailure(String message);
}
