/*
 * An activity-result callback that switches on kind. Kind 1 writes a warning with the result code
 * whenever the update flow returns anything other than RESULT_OK. Every other kind ignores the
 * result.
 */
package results;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback; kind 1 logs an update flow that did not end with RESULT_OK.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Selects the handling in onActivityResult. owner is stored but never read here.
     */
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 1:
                if (result.getResultCode() != Activity.RESULT_OK) {
                    Log.w("ResultCallback", "Update flow failed! Result code: " + result.getResultCode());
                }
                return;
            // Kinds other than 1 drop the result silently.
            default:
                return;
        }
    }
}
