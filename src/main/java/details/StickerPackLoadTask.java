package details;

import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;

import model.StickerPack;

/**
 * Run off the main thread on each resume of the details screen: asks WhatsApp's whitelist
 * provider whether the pack is already added, then shows the add button or the "already added"
 * text. Without that provider the pack counts as not added.
 */
public final class StickerPackLoadTask implements Runnable {
    public final StickerPackDetailsActivity activity;
    public final StickerPack pack;

    public StickerPackLoadTask(StickerPackDetailsActivity activity, StickerPack pack) {
        this.activity = activity;
        this.pack = pack;
    }

    @Override
    public final void run() {
        boolean added = false;
        if (pack != null) {
            Uri uri = new Uri.Builder().scheme("content")
                    .authority("com.whatsapp.provider.sticker_whitelist_check")
                    .appendPath("is_whitelisted")
                    .appendQueryParameter("authority", "com.obrinex.stickers.stickercontentprovider")
                    .appendQueryParameter("identifier", pack.identifier).build();
            Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                added = cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
                cursor.close();
            }
        }
        boolean alreadyAdded = added;
        activity.runOnUiThread(() -> {
            ((View) activity.binding.addToWhatsappButton).setVisibility(alreadyAdded ? View.GONE : View.VISIBLE);
            ((View) activity.binding.alreadyAddedText).setVisibility(alreadyAdded ? View.VISIBLE : View.GONE);
        });
    }
}
