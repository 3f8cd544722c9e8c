/*
 * Receives the message of a failed consent update; only kind 8 acts on it, logging it as a warning
 * under the FailureCallback tag, and every other kind ignores it.
 */
package failures;

import android.util.Log;

import consent.OnConsentFailureListener;

/**
 * Runs when the consent update fails; kind 8 logs the error.
 */
public final class FailureCallback implements OnConsentFailureListener {
    public final int kind;

    public FailureCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(String message) {
        switch (kind) {
            case 8:
                Log.w("FailureCallback", message);
                return;
            default:
                return;
        }
    }
}
