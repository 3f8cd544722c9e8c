/*
 * Answers queries by the first path segment, metadata for pack rows and stickers for one pack's
 * sticker rows, and serves sticker images through openAssetFile. Each query reloads all packs
 * through StickerPackManager.fetchStickerPacks instead of caching them. Insert, update and delete
 * always throw.
 */
package com.obrinex.stickers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.Sticker;
import model.StickerPack;

import packs.StickerPackManager;

/**
 * Serves the sticker files (stickers_asset/&lt;identifier&gt;/&lt;file&gt;) from assets, and the pack
 * metadata and sticker lists that WhatsApp queries (metadata, metadata/&lt;identifier&gt;,
 * stickers/&lt;identifier&gt;).
 */
public final class StickerContentProvider extends ContentProvider {
    public static final String AUTHORITY = "com.obrinex.stickers.stickercontentprovider";
    /**
     * The rows built in query supply their values by position, so this order of 13 columns must
     * match them.
     */
    public static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name",
            "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website", "sticker_pack_privacy_policy",
            "sticker_pack_license_agreement", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"};
    public static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        ArrayList<StickerPack> packs;
        try {
            // Any failure reading contents.json or an asset is rethrown as IllegalStateException
            // rather than hidden behind an empty cursor.
            packs = StickerPackManager.fetchStickerPacks(getContext());
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        String id = segments.size() > 1 ? segments.get(1) : null;
        MatrixCursor cursor;
        switch (segments.get(0)) {
            case "metadata":
                cursor = new MatrixCursor(PACK_COLUMNS);
                for (StickerPack pack : packs) {
                    // With no second segment every pack is listed; otherwise only the pack whose
                    // identifier matches, so an unknown identifier gives an empty cursor.
                    if (id == null || id.equals(pack.identifier)) {
                        // The tray file fills the icon column, the six link and contact columns
                        // are empty strings, image_data_version is the string 1, and both flag
                        // columns are 0.
                        cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.trayImageFile,
                                "", "", "", "", "", "", "1", 0, 0});
                    }
                }
                break;
            case "stickers":
                cursor = new MatrixCursor(STICKER_COLUMNS);
                for (StickerPack pack : packs) {
                    // Calling equals on pack.identifier lets a null id match no pack, so a
                    // stickers query without an identifier returns an empty cursor.
                    if (pack.identifier.equals(id)) {
                        for (Sticker sticker : pack.stickers) {
                            // All of a sticker's emojis share one comma-joined column, and an
                            // empty list yields an empty string.
                            cursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
                        }
                    }
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // Only the exact shape stickers_asset/identifier/file is served; fewer or more segments
        // count as a missing file.
        if (segments.size() != 3 || !"stickers_asset".equals(segments.get(0))) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        try {
            // The stickers_asset prefix is dropped, which gives the identifier/file layout that
            // StickerPackManager reads. openFd needs the asset stored uncompressed, and any
            // IOException becomes a FileNotFoundException naming the URI.
            return getContext().getAssets().openFd(segments.get(1) + "/" + segments.get(2));
        } catch (IOException e) {
            throw new FileNotFoundException(uri + ": " + e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        switch (segments.get(0)) {
            case "metadata":
                // metadata with an identifier names one item, and bare metadata names a set of
                // them.
                return (segments.size() > 1 ? "vnd.android.cursor.item/vnd." : "vnd.android.cursor.dir/vnd.")
                        + AUTHORITY + ".metadata";
            case "stickers":
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            default:
                return "image/png";
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
