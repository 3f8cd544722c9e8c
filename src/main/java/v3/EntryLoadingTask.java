package v3;

import android.content.Intent;
import android.view.View;

import com.obrinex.stickers.ui.entry.EntryActivity;
import com.obrinex.stickers.ui.entry_loading.EntryActivityLoading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import packs.StickerPackManager;

/**
 * The launcher's loading work, run on IO: loads the sticker packs, then on the main thread opens
 * the welcome screen, or shows the reason they could not be loaded.
 */
public final class EntryLoadingTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EntryActivityLoading activity;

    public EntryLoadingTask(EntryActivityLoading activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        String error = null;
        try {
            StickerPackManager.fetchStickerPacks(activity);
        } catch (Exception e) {
            error = e.getMessage();
        }
        String message = error;
        activity.runOnUiThread(() -> {
            if (message == null) {
                activity.startActivity(new Intent(activity, EntryActivity.class));
                activity.finish();
            } else {
                EntryActivityLoading.showError(activity, message);
                ((View) activity.binding.mainView).setVisibility(View.GONE);
            }
        });
        return Unit.INSTANCE;
    }
}
