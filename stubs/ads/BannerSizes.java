package ads;

import android.content.Context;
import android.util.DisplayMetrics;

/** Stand-in for Google Mobile Ads' anchored adaptive banner size. */
public final class BannerSizes {
    /** The full width; the height is 15% of it, at most 90 dp or 15% of the screen, at least 50 dp. */
    public static AdSize adaptiveBanner(Context context, int widthDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        int height = Math.min(Math.min(90, screenHeightDp * 15 / 100), widthDp * 15 / 100);
        return new AdSize(widthDp, Math.max(50, height));
    }
}
