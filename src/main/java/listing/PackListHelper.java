package listing;

import android.content.Context;

import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

import java.util.ArrayList;

/**
 * The packs the pack list shows after a resume; built by onResume, read by updates.ResumeTask.
 */
public final class PackListHelper {
    public final ArrayList packs;

    public PackListHelper(Context context, StickerPackListActivity activity, ArrayList packs) {
        this.packs = packs;
    }
}
