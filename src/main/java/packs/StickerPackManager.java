/*
 * Parses contents.json into StickerPack objects and reads every tray and sticker asset to sum each
 * pack's byte size. It keeps the list and the chosen pack in static fields for the screens to
 * share, and it also opens the developer's store page.
 */
package packs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;

import com.obrinex.stickers.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.Sticker;
import model.StickerPack;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the sticker packs from assets/contents.json and holds the ones the screens share.
 */
public final class StickerPackManager {
    public static ArrayList<StickerPack> stickerPacks;
    public static StickerPack selectedPack;

    public static void openMoreApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/developer?id=" + context.getString(R.string.developer_id)));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static ArrayList<StickerPack> fetchStickerPacks(Context context) throws Exception {
        AssetManager assets = context.getAssets();
        String json = new String(readAsset(assets, "contents.json"), StandardCharsets.UTF_8);
        JSONArray packsJson = new JSONObject(json).getJSONArray("sticker_packs");
        ArrayList<StickerPack> packs = new ArrayList<>();
        for (int i = 0; i < packsJson.length(); i++) {
            JSONObject packJson = packsJson.getJSONObject(i);
            String identifier = packJson.optString("identifier");
            // A missing or empty identifier fails and is reported by its 1-based position, so the
            // third entry is named as pack 3.
            if (identifier.isEmpty()) {
                throw new Exception("sticker pack " + (i + 1) + " in contents.json has no identifier");
            }
            String name = packJson.optString("name");
            if (name.isEmpty()) {
                throw new Exception("sticker pack " + identifier + " has no name");
            }
            // Unlike identifier and name, tray_image_file and stickers are read with getString and
            // getJSONArray, which throw JSONException when the key is absent.
            String tray = packJson.getString("tray_image_file");
            // totalSize starts at the tray file's length and adds the length of each sticker file.
            // For example, a 4000-byte tray and two 10000-byte stickers give 24000. Reading each
            // file also fails the load if an asset is missing.
            long totalSize = readAsset(assets, identifier + "/" + tray).length;
            JSONArray stickersJson = packJson.getJSONArray("stickers");
            ArrayList<Sticker> stickers = new ArrayList<>();
            for (int j = 0; j < stickersJson.length(); j++) {
                JSONObject stickerJson = stickersJson.getJSONObject(j);
                String file = stickerJson.getString("image_file");
                totalSize += readAsset(assets, identifier + "/" + file).length;
                JSONArray emojisJson = stickerJson.optJSONArray("emojis");
                ArrayList<String> emojis = new ArrayList<>();
                // A sticker with no emojis array gets an empty list rather than null.
                for (int k = 0; emojisJson != null && k < emojisJson.length(); k++) {
                    emojis.add(emojisJson.getString(k));
                }
                stickers.add(new Sticker(file, emojis));
            }
            packs.add(new StickerPack(identifier, name, packJson.optString("publisher"), tray,
                    packJson.optInt("type"), packJson.optBoolean("premium"), totalSize, stickers));
        }
        return packs;
    }

    /**
     * Reads the whole asset into memory in 8 KB chunks, and try-with-resources closes the stream.
     * Any IOException is replaced by an Exception that names the missing path.
     */
    private static byte[] readAsset(AssetManager assets, String path) throws Exception {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new Exception(path + " is missing from the app's assets");
        }
    }
}
