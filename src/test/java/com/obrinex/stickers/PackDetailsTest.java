/*
 * Robolectric tests of the pack details screen, driven through the static pack selection that the
 * screen reads. setUp clears the consent singletons and selects the first fetched pack, then
 * open() builds the activity and polls until the sticker grid has one child per sticker. The tests
 * check the header texts, the sticker preview dialog, the WhatsApp add intent and its missing-app
 * toast, and the already-added state. They also check the interstitial on the up arrow, the
 * absence of ads for a premium pack, and the divider that appears on scroll. Ads only appear in
 * tests that first call allowAds, which runs the consent update before the activity starts.
 */
package com.obrinex.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import compat.TaskRunnable;
import consent.ConsentInfo;
import consent.ConsentRegistry;
import consent.GoogleMobileAdsConsentManager;
import model.StickerPack;
import packs.StickerPackManager;
import requests.RequestParameters;

@RunWith(RobolectricTestRunner.class)
public class PackDetailsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ArrayList<StickerPack> packs;

    /** WhatsApp's whitelist provider, saying every pack is added. */
    public static class Whitelist extends ContentProvider {
        /**
         * Returning true marks the provider as loaded, so queries reach it.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets the same one-row cursor with result 1, whatever the uri, projection or
         * selection.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"result"});
            cursor.addRow(new Object[] {1});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Static singletons outlive a test, so they are cleared here; consent granted through
        // allowAds in one test is then not seen by the next.
        GoogleMobileAdsConsentManager.instance = null;
        ConsentRegistry.instance = null;
        // Tests compare the screen's texts with packs.get(0), so the activity shows the pack held
        // in selectedPack.
        packs = StickerPackManager.fetchStickerPacks(app);
        StickerPackManager.selectedPack = packs.get(0);
    }

    /** Opened as a list card opens it: an intent with no extras. */
    private StickerPackDetailsActivity open() {
        StickerPackDetailsActivity activity = Robolectric.buildActivity(StickerPackDetailsActivity.class).setup().get();
        // Thumbnails load on background threads, so the grid fills later; with three stickers this
        // waits for three children.
        Waits.until(() -> activity.stickerList.getChildCount() == activity.stickerPack.stickers.size());
        return activity;
    }

    private void allowAds() {
        ConsentInfo info = ConsentRegistry.get(app).consentInfoProvider.get();
        // Runs the consent update on the test thread: TaskRunnable calls the updater, then posts
        // the empty ready callback to the main looper. It does not keep the activity, failure
        // listener or last argument.
        new TaskRunnable(info.updater, null, new RequestParameters(), () -> { }, message -> { }, 3).run();
    }

    private static View view(StickerPackDetailsActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsPackAndPreviewsTappedSticker() {
        StickerPack pack = packs.get(0);
        StickerPackDetailsActivity activity = open();
        assertEquals(pack.name, ((TextView) view(activity, R.id.pack_name)).getText().toString());
        assertEquals(pack.publisher, ((TextView) view(activity, R.id.author)).getText().toString());
        // Formatted with the activity as context, so the expected text uses the same locale and
        // units as the screen.
        assertEquals(Formatter.formatShortFileSize(activity, pack.totalSize),
                ((TextView) view(activity, R.id.pack_size)).getText().toString());
        assertEquals(3, activity.stickerList.getChildCount());
        assertEquals(View.INVISIBLE, view(activity, R.id.divider).getVisibility());
        // The whitelist check finishes later; with no provider registered, the add button stays
        // shown.
        Waits.until(() -> view(activity, R.id.add_to_whatsapp_button).getVisibility() == View.VISIBLE
                && view(activity, R.id.already_added_text).getVisibility() == View.GONE);

        // Taps the second sticker's preview, which opens a preview dialog.
        activity.stickerList.getChildAt(1).findViewById(R.id.sticker_preview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's loading view hides once an ad load result arrives on the main looper.
        Waits.until(() -> dialog.findViewById(R.id.loadingAd).getVisibility() == View.GONE);
        dialog.findViewById(R.id.Close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addButtonSendsPackToWhatsAppOrSaysItIsMissing() {
        StickerPackDetailsActivity activity = open();
        view(activity, R.id.add_to_whatsapp_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // These extras name the pack id, the app's provider authority and the pack name, so
        // WhatsApp can read the pack.
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals("cats", intent.getStringExtra("sticker_pack_id"));
        assertEquals("com.obrinex.stickers.stickercontentprovider", intent.getStringExtra("sticker_pack_authority"));
        assertEquals("Cats", intent.getStringExtra("sticker_pack_name"));

        // After this, Robolectric throws ActivityNotFoundException for intents nothing resolves,
        // so the second tap takes the not-installed path and shows a toast.
        shadowOf(app).checkActivities(true);
        view(activity, R.id.add_to_whatsapp_button).performClick();
        assertEquals(app.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsAlreadyAddedWhenWhatsAppHasThePack() {
        Robolectric.setupContentProvider(Whitelist.class, "com.whatsapp.provider.sticker_whitelist_check");
        StickerPackDetailsActivity activity = open();
        Waits.until(() -> view(activity, R.id.already_added_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(activity, R.id.add_to_whatsapp_button).getVisibility());
    }

    @Test
    public void upArrowShowsLoadedInterstitialThenCloses() {
        allowAds();
        StickerPackDetailsActivity activity = open();
        // The interstitial loads asynchronously after consent, so this polls until the field is
        // set.
        Waits.until(() -> activity.interstitialAd != null);
        assertEquals(View.VISIBLE, view(activity, R.id.ad_view_container).getVisibility());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Tapping up shows the loaded interstitial as a dialog and finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumPackShowsNoAds() {
        allowAds();
        // The second pack is the premium one, as the visible premium label below shows.
        StickerPackManager.selectedPack = packs.get(1);
        StickerPackDetailsActivity activity = open();
        // One idle runs any posted ad work, so a null interstitial afterwards means none was
        // requested, not that it is still loading.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view(activity, R.id.tvPremiumContent).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.ad_view_container).getVisibility());
        assertNull(activity.interstitialAd);
    }

    @Test
    public void dividerShowsOnceGridIsScrolled() {
        StickerPack cats = packs.get(0);
        // Forty copies of one sticker give the grid enough rows to scroll.
        StickerPackManager.selectedPack = new StickerPack("cats", "Cats", "Obrinex", "tray.png", 0, false, 0L,
                new ArrayList<>(Collections.nCopies(40, cats.stickers.get(0))));
        // Built directly rather than through open(), because the grid lays out only its visible
        // rows and never has forty children.
        StickerPackDetailsActivity activity = Robolectric.buildActivity(StickerPackDetailsActivity.class).setup().get();
        RecyclerView list = activity.stickerList;
        Waits.until(() -> list.getChildCount() > 0);
        assertEquals(View.INVISIBLE, view(activity, R.id.divider).getVisibility());
        // Scrolling 100 px down moves the grid off its top, which makes the divider visible.
        list.scrollBy(0, 100);
        assertEquals(View.VISIBLE, view(activity, R.id.divider).getVisibility());
    }
}
