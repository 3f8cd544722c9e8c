package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import ads.AdViewBase;

/** Stand-in for Google Mobile Ads' AdView, the banner view the app and its layouts name. */
public final class AdView extends AdViewBase {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
