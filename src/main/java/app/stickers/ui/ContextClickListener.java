/*
 * Click listener that takes the clicked view's Context and hands it to
 * StickerPackManager.openMoreApps, so it works for any view in any screen.
 */
package app.stickers.ui;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.z71;

import packs.StickerPackManager;

public final class ContextClickListener implements View.OnClickListener {
    public ContextClickListener() {
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        z71.l(context, "it.context");
        StickerPackManager.openMoreApps(context);
    }
}
