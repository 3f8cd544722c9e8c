package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import adsupport.AdEventListener;

/**
 * Stand-in for Google Mobile Ads' banner view (no ad server here): a load with an ad unit id
 * shows a blank ad of the set size, a load without one fails. The result is posted to the main
 * looper and goes to the listener set by then.
 */
public class AdViewBase extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    private AdEventListener listener;

    public AdViewBase(Context context) {
        super(context);
    }

    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestSpec request) {
        handler.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) listener.onAdFailedToLoad();
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(new View(getContext()), adSize == null ? new LayoutParams(-1, -2)
                    : new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
            if (listener != null) listener.onAdLoaded();
        });
    }

    /** A blank ad has no refresh to hold. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
