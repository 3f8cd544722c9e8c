/*
 * Robolectric tests of the start flow. The launcher loading screen opens the welcome screen. The
 * welcome button loads the shipped packs and opens the list, and a single pack opens its details
 * screen directly. A contents.json pointing at a missing sticker file shows an error naming it.
 * The sticker content provider serves asset bytes and pack metadata.
 */
package com.obrinex.stickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.obrinex.stickers.ui.entry.EntryActivity;
import com.obrinex.stickers.ui.entry_loading.EntryActivityLoading;
import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;
import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import model.StickerPack;

import packs.StickerPackManager;

/** The start flow with the shipped and a broken contents.json, and the sticker provider. */
@RunWith(RobolectricTestRunner.class)
public class EntryFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Drops the cached packs and selection, so every test loads contents.json afresh.
        StickerPackManager.stickerPacks = null;
        StickerPackManager.selectedPack = null;
    }

    private static String next(Activity activity) {
        // The screens under test start the next activity and finish themselves from background
        // work, so the helper polls until finishing and then reads the intent that was started.
        Waits.until(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensWelcomeScreen() {
        // The manifest's launcher entry must be the loading screen, not the welcome screen.
        assertEquals(EntryActivityLoading.class.getName(), app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        assertEquals(EntryActivity.class.getName(),
                next(Robolectric.buildActivity(EntryActivityLoading.class).setup().get()));
    }

    @Test
    public void welcomeButtonOpensListWithShippedPacks() {
        EntryActivity entry = Robolectric.setupActivity(EntryActivity.class);
        View button = entry.findViewById(R.id.activity_main_btn);
        button.performClick();
        // The button is disabled as soon as it is clicked, before the background load completes.
        assertFalse(button.isEnabled());
        assertEquals(StickerPackListActivity.class.getName(), next(entry));
        // The order of identifiers follows the shipped contents.json.
        assertEquals(List.of("cats", "dogs", "more_apps"),
                StickerPackManager.stickerPacks.stream().map(p -> p.identifier).collect(Collectors.toList()));
    }

    @Test
    public void welcomeWithOnePackOpensItsDetails() throws Exception {
        EntryActivity entry = Robolectric.setupActivity(EntryActivity.class);
        ArrayList<StickerPack> packs = StickerPackManager.fetchStickerPacks(app);
        // A list holding only the second shipped pack, "dogs", takes the one-pack path to the
        // details screen instead of the list.
        EntryActivity.navigateToPacks(entry, new ArrayList<>(packs.subList(1, 2)));
        Intent intent = shadowOf(entry).getNextStartedActivity();
        StickerPackDetailsActivity details = Robolectric.buildActivity(StickerPackDetailsActivity.class, intent)
                .setup().get();
        assertEquals("Dogs", ((TextView) details.findViewById(R.id.pack_name)).getText().toString());
        // A details screen reached this way shows no up arrow in its action bar.
        assertEquals(0, details.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void missingStickerFileShowsErrorNamingIt() throws Exception {
        // Builds an APK-like zip whose contents.json names 9.png for "cats" but holds no such
        // file. The test expects this contents.json to be the one read, because the asset path is
        // added before setup.
        File apk = File.createTempFile("broken", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/contents.json"));
            zip.write(("{\"sticker_packs\":[{\"identifier\":\"cats\",\"name\":\"Cats\","
                    + "\"tray_image_file\":\"tray.png\",\"stickers\":[{\"image_file\":\"9.png\"}]}]}").getBytes());
        }
        ActivityController<EntryActivityLoading> controller = Robolectric.buildActivity(EntryActivityLoading.class);
        controller.get().getAssets().addAssetPath(apk.getPath());
        EntryActivityLoading loading = controller.setup().get();
        TextView error = loading.findViewById(R.id.error_message);
        // The error text names the missing file as pack folder plus file name.
        Waits.until(() -> error.getText().toString().contains("cats/9.png"));
        // On failure the spinner is hidden and the loading screen stays open instead of moving on.
        assertEquals(View.GONE, loading.findViewById(R.id.entry_activity_progress).getVisibility());
        assertFalse(loading.isFinishing());
    }

    @Test
    public void providerServesStickerFileAndPackMetadata() throws Exception {
        Uri base = Uri.parse("content://com.obrinex.stickers.stickercontentprovider");
        try (InputStream served = app.getContentResolver().openInputStream(
                Uri.withAppendedPath(base, "stickers_asset/cats/1.png"));
                InputStream asset = app.getAssets().open("cats/1.png")) {
            assertArrayEquals(asset.readAllBytes(), served.readAllBytes());
        }
        try (Cursor cursor = app.getContentResolver().query(
                Uri.withAppendedPath(base, "metadata/dogs"), null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Dogs", cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_name")));
            assertEquals("Obrinex", cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_publisher")));
            assertEquals("tray.png", cursor.getString(cursor.getColumnIndexOrThrow("sticker_pack_icon")));
        }
    }
}
