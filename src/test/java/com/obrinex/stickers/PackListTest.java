/*
 * Robolectric tests of the sticker pack list on a 360 by 800 dp screen. setUp clears the static
 * singletons and loads the packs into StickerPackManager.stickerPacks, which the list shows.
 * start() builds the activity and polls until the first card has preview tiles, since thumbnails
 * load off the main thread. Small helpers read card holders, take the next started intent and
 * check store links. The tests cover card contents and taps, refresh on resume, the menu items,
 * the back-key exit dialog, and how many preview tiles fit a row.
 */
package com.obrinex.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.stickers.ui.CardViewHolder;
import app.stickers.ui.ConstraintViewHolder;
import appupdate.UpdateComponentHolder;
import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;
import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;
import consent.ConsentRegistry;
import consent.GoogleMobileAdsConsentManager;
import java.util.ArrayList;
import java.util.List;
import model.StickerPack;
import packs.StickerPackManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PackListTest {
    /**
     * The app's own Play Store page; share text, the rate dialog and the exit dialog all point
     * here.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.obrinex.stickers";
    private ActivityController<StickerPackListActivity> controller;
    private StickerPackListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        GoogleMobileAdsConsentManager.instance = null;
        UpdateComponentHolder.instance = null;
        ConsentRegistry.instance = null;
        StickerPackManager.stickerPacks = StickerPackManager.fetchStickerPacks(RuntimeEnvironment.getApplication());
    }

    private void start() {
        controller = Robolectric.buildActivity(StickerPackListActivity.class).setup();
        activity = controller.get();
        // The binding exposes the list as a view, so it is cast to reach adapter positions.
        list = (RecyclerView) activity.binding.listView;
        // Polls until the first card's preview row has at least one tile.
        Waits.until(() -> tiles(0) > 0);
    }

    private CardViewHolder card(int position) {
        // Null for a position not laid out yet; the cast assumes a pack card at that position.
        return (CardViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private int tiles(int position) {
        CardViewHolder holder = card(position);
        // Yields 0 while the holder is missing, so the wait in start() keeps polling instead of
        // failing.
        return holder == null ? 0 : holder.binding.stickerPacksListItemImageList.getChildCount();
    }

    private Intent next() {
        // Takes the intent off Robolectric's queue, so each call sees the next one, and null when
        // nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertStore(String url) {
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Prefix match, with the actual data string as the failure message; the developer link
        // carries an id after the prefix.
        assertTrue(intent.getDataString(), intent.getDataString().startsWith(url));
    }

    /**
     * Returns the dialog so the caller can check whether the click closed it.
     */
    private Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        return dialog;
    }

    @Test
    public void cardsShowPacksTitleAndOpenDetailsOrStore() {
        start();
        assertEquals("Sticker packs", activity.getSupportActionBar().getTitle());
        List<StickerPack> packs = StickerPackManager.stickerPacks;
        for (int i = 0; i < 2; i++) {
            CardViewHolder holder = card(i);
            assertEquals(packs.get(i).name, holder.binding.stickerPackTitle.getText().toString());
            // Both packs have three stickers, and the card shows the count, not the size.
            assertEquals("3 Sticker", holder.binding.stickerPackFilesize.getText().toString());
            assertEquals("Obrinex", holder.binding.stickerPackPublisher.getText().toString());
            assertEquals(packs.get(i).isPremium ? View.VISIBLE : View.GONE, holder.binding.ivPremium.getVisibility());
        }
        assertTrue(packs.get(1).isPremium);
        // Tapping the premium card still opens details, and the test checks that it sets the
        // tapped pack as selectedPack.
        card(1).binding.cardView.performClick();
        assertEquals(StickerPackDetailsActivity.class.getName(), next().getComponent().getClassName());
        assertSame(packs.get(1), StickerPackManager.selectedPack);
        ((ConstraintViewHolder) list.findViewHolderForAdapterPosition(2)).binding.playStoreLayout.performClick();
        assertStore("https://play.google.com/store/apps/developer?id=");
    }

    @Test
    public void resumeShowsTheCurrentPacks() {
        start();
        // Replaces the activity's list with one pack; pause and resume must rebind the adapter so
        // both counts drop to 1.
        activity.stickerPacks = new ArrayList<>(StickerPackManager.stickerPacks.subList(0, 1));
        controller.pause().resume();
        Waits.until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
    }

    @Test
    public void menuPrivacyMoreAppsShareAndRate() {
        start();
        shadowOf(activity).clickMenuItem(R.id.action_pp);
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // The dialog dismisses through a posted message, so the looper is idled before checking.
        privacy.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(privacy.isShowing());

        shadowOf(activity).clickMenuItem(R.id.action_more_app);
        assertStore("https://play.google.com/store/apps/developer?id=");

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT; its text must contain the store
        // link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        shadowOf(activity).clickMenuItem(R.id.action_rate_app);
        assertFalse(click(ShadowDialog.getLatestDialog(), R.id.rateDialogRate).isShowing());
        assertStore(STORE);
        shadowOf(activity).clickMenuItem(R.id.action_rate_app);
        // Declining closes the rate dialog without starting anything, so next() returns null.
        assertFalse(click(ShadowDialog.getLatestDialog(), R.id.rateDialogNo).isShowing());
        assertNull(next());
    }

    @Test
    public void backShowsExitDialogThatRatesOrExits() {
        start();
        // Returns true because the activity consumes back and shows an exit dialog instead of
        // closing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(click(ShadowDialog.getLatestDialog(), R.id.rateBtn).isShowing());
        assertStore(STORE);
        // Rating from the exit dialog leaves the activity open; only the exit button finishes it.
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(click(ShadowDialog.getLatestDialog(), R.id.exitbtn).isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewTilesFitTheRowButNeverExceedThePack() {
        start();
        // The row has room for more than three previews, so the three expected tiles are limited
        // by the pack size.
        assertTrue(activity.adapter.getMaxPreviewImages() > 3);
        assertTilesFit(3);
        // The new qualifier applies to the activity that start() builds next; at 180 dp only two
        // tiles fit.
        RuntimeEnvironment.setQualifiers("w180dp");
        start();
        assertTilesFit(2);
    }

    private void assertTilesFit(int count) {
        LinearLayout row = card(0).binding.stickerPacksListItemImageList;
        assertEquals(count, row.getChildCount());
        // The last tile's right edge must lie within the row's width.
        assertTrue(row.getChildAt(count - 1).getRight() <= row.getWidth());
    }
}
