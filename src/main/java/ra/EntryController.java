/*
 * A coroutine body that loads the sticker packs off the main thread and then posts the outcome to
 * the UI thread. A null message means success, and the packs go to EntryActivity.navigateToPacks.
 * Otherwise the exception message is shown, and the loading button is restored by hiding its
 * spinner, showing its icon and re-enabling it. The button is disabled before this work starts, so
 * the failure branch is the only place it is given back.
 */
package ra;

import android.view.View;

import com.obrinex.stickers.ui.entry.EntryActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import l2.ButtonLoadingBinding;

import model.StickerPack;

import packs.StickerPackManager;

/**
 * The welcome button's work, run on IO: loads the sticker packs, then on the main thread opens
 * them, or shows the reason and gives the button back.
 */
public final class EntryController implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EntryActivity activity;

    public EntryController(EntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ArrayList<StickerPack> packs = null;
        String error = null;
        try {
            packs = StickerPackManager.fetchStickerPacks(activity);
        } catch (Exception e) {
            error = e.getMessage();
        }
        // Copies the results into locals that are effectively final, because the lambda below
        // cannot capture packs or error, which the try block reassigns.
        ArrayList<StickerPack> loaded = packs;
        String message = error;
        activity.runOnUiThread(() -> {
            if (message == null) {
                EntryActivity.navigateToPacks(activity, loaded);
                return;
            }
            EntryActivity.showError(activity, message);
            // Only the failure path touches the button; on success it stays in its loading state
            // while the next screen opens.
            ButtonLoadingBinding button = (ButtonLoadingBinding) activity.binding.mainView;
            button.progressBar.setVisibility(View.GONE);
            button.icon.setVisibility(View.VISIBLE);
            ((View) button.root).setEnabled(true);
        });
        return Unit.INSTANCE;
    }
}
