package updates;

import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import listing.PackListHelper;

/**
 * Coroutine body run on the main thread at each resume of the pack list: hands the adapter the
 * current packs and redraws the list.
 */
public final class ResumeTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StickerPackListActivity activity;

    public ResumeTask(StickerPackListActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        PackListHelper helper = activity.packListHelper;
        if (helper != null) {
            activity.adapter.setStickerPacks(helper.packs);
            activity.adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
