package com.obrinex.stickers.ui.add_pack;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.obrinex.stickers.R;

import base.BaseActivity;

/**
 * Base of the details screen: hands a sticker pack to WhatsApp through its ENABLE_STICKER_PACK
 * intent, or tells the user WhatsApp is missing.
 */
public abstract class AddStickerPackActivity extends BaseActivity {
    public static final int ADD_PACK = 200;

    public void addStickerPackToWhatsApp(String identifier, String name) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_authority", "com.obrinex.stickers.stickercontentprovider");
        intent.putExtra("sticker_pack_name", name);
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(this, R.string.whatsapp_not_installed, Toast.LENGTH_LONG).show();
        }
    }
}
