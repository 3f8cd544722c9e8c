/*
 * Robolectric tests of the pack list's ads and in-app update. They cover a banner requested once
 * after the consent update finishes, an install snackbar for an available update whose action
 * completes it, and a second show request that does not add a second bar. Update bars are found by
 * walking the window's view tree for the update_available text.
 */
package com.obrinex.stickers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import appupdate.AppUpdateController;
import appupdate.UpdateComponent;
import appupdate.UpdateComponentHolder;
import consent.ConsentInfo;
import consent.ConsentRegistry;
import consent.GoogleMobileAdsConsentManager;
import modules.ContextModule;
import packs.StickerPackManager;
import snackbar.SnackbarQueue;

@RunWith(RobolectricTestRunner.class)
public class AdsAndUpdateTest {
    @Before
    public void setUp() throws Exception {
        // Clears the shared singletons and the snackbar queue, so no consent, update or bar state
        // leaks between tests.
        GoogleMobileAdsConsentManager.instance = null;
        UpdateComponentHolder.instance = null;
        ConsentRegistry.instance = null;
        SnackbarQueue.getInstance().current = null;
        SnackbarQueue.getInstance().next = null;
        // Preloads the packs so the list activity opens with data.
        StickerPackManager.stickerPacks = StickerPackManager.fetchStickerPacks(RuntimeEnvironment.getApplication());
    }

    private static StickerPackListActivity list() {
        StickerPackListActivity activity = Robolectric.buildActivity(StickerPackListActivity.class).setup().get();
        // Runs the main-looper work posted during setup, such as the update check and any
        // snackbar, before assertions.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The message views of the update snackbars in the activity's window. */
    private static List<TextView> bars(StickerPackListActivity activity) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), activity.getString(R.string.update_available), found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        // contentEquals compares the characters, so styled CharSequence text still matches the
        // plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    @Test
    public void bannerIsRequestedOnceAfterConsentUpdateAndNoUpdateShowsNoBar() throws Exception {
        ConsentInfo info = ConsentRegistry.get(RuntimeEnvironment.getApplication()).consentInfoProvider.get();
        CountDownLatch gate = new CountDownLatch(1);
        // Occupies the consent updater's executor until the gate opens, so the consent update
        // started by the activity cannot finish before the first assertions.
        info.updater.executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        StickerPackListActivity activity = list();
        assertFalse(activity.adRequested.get());
        assertEquals(0, activity.adView.getChildCount());

        gate.countDown();
        // Once the gate opens, consent completes on another thread, so the test polls until the
        // banner view is attached.
        Waits.until(() -> activity.adView.getChildCount() == 1);
        assertTrue(activity.adRequested.get());

        // A second loadBanner after clearing the container adds nothing, which shows that the
        // request happens only once per activity.
        activity.adView.removeAllViews();
        activity.loadBanner();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, activity.adView.getChildCount());
        // No update component was set up, so no install bar may appear.
        assertTrue(bars(activity).isEmpty());
    }

    @Test
    public void availableUpdateShowsInstallBarThatCompletesIt() {
        UpdateComponentHolder.instance = new UpdateComponent(new ContextModule(RuntimeEnvironment.getApplication(), 3));
        AppUpdateController controller = (AppUpdateController) UpdateComponentHolder.instance.controllerProvider.get();
        // Set before the activity starts, so its update check finds an available update during
        // list().
        controller.updateAvailable = true;
        StickerPackListActivity activity = list();

        List<TextView> bars = bars(activity);
        assertEquals(1, bars.size());
        // The message view's parent is Material's content layout, whose action view is the Install
        // button.
        Button install = ((SnackbarContentLayout) bars.get(0).getParent()).getActionView();
        assertEquals(activity.getString(R.string.install), install.getText().toString());
        assertEquals(activity.getColor(R.color.colorAccent), install.getCurrentTextColor());

        // Clicking Install should complete the update: availability is cleared, the status reads
        // INSTALLED and the bar leaves the window.
        install.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(controller.updateAvailable);
        int[] status = new int[1];
        // Runnable::run runs the listener on the calling thread, so status holds the result as
        // soon as the call returns.
        controller.getAppUpdateInfo().addSuccessListener(Runnable::run, result -> status[0] = result.installStatus());
        assertEquals(appupdate.InstallStatus.INSTALLED, status[0]);
        assertTrue(bars(activity).isEmpty());
    }

    @Test
    public void secondShowWhileBarShowsKeepsOneBar() {
        StickerPackListActivity activity = list();
        // Two show requests in a row, with no idle in between, must still leave only one bar in
        // the window.
        activity.showSnackbar();
        activity.showSnackbar();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, bars(activity).size());
    }
}
