package observers;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.stickers.ui.StickerPacksAdapter;

import com.obrinex.stickers.R;
import com.obrinex.stickers.ui.pack_details.StickerPackDetailsActivity;
import com.obrinex.stickers.ui.pack_list.StickerPackListActivity;

/**
 * Layout hook: kind 0 sets the details screen's divider, kind 1 fits the pack list's preview
 * tiles to the card row once.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final int kind;

    public GlobalLayoutListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The divider shows only while the sticker list is scrolled away from its top. */
    public static void updateDivider(StickerPackDetailsActivity activity) {
        activity.divider.setVisibility(activity.stickerList.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 0:
                updateDivider((StickerPackDetailsActivity) owner);
                return;
            default: {
                StickerPackListActivity activity = (StickerPackListActivity) owner;
                RecyclerView list = (RecyclerView) activity.binding.listView;
                View row = list.findViewById(R.id.sticker_packs_list_item_image_list);
                int width = row != null ? row.getWidth() : list.getWidth();
                int size = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
                int count = Math.max(width / size, 1);
                StickerPacksAdapter adapter = activity.adapter;
                // The space left over is shared out as equal gaps between the tiles.
                adapter.setPreviewTileWidth(count > 1 ? (width - count * size) / (count - 1) : 0);
                adapter.setMaxPreviewImages(count);
                adapter.notifyDataSetChanged();
                list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
