package com.obrinex.stickers.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.stickers.R;

/**
 * The sticker grid of the details screen: a RecyclerView whose vertical fading edge shows at
 * the bottom only.
 */
public class BottomFadingRecyclerView extends RecyclerView {

    public BottomFadingRecyclerView(Context context) {
        this(context, null);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.recyclerViewStyle);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalFadingEdgeEnabled(true);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0.0F;
    }
}
