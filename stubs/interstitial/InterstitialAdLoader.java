package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.AdRequestSpec;

/**
 * Stand-in for Google Mobile Ads' interstitial ad (no ad server here): a load with an ad unit id
 * gives a blank full-screen ad, a load without one fails; the result is posted to the main looper.
 */
public final class InterstitialAdLoader {
    public static void load(Context context, String adUnitId, AdRequestSpec request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad();
            } else {
                callback.onAdLoaded(new InterstitialAdLoader());
            }
        });
    }

    /** Shows the blank ad full screen; back closes it. */
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new View(activity));
        dialog.show();
    }
}
