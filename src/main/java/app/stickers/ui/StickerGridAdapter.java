/*
 * Binds a pack's stickers into grid cells, one image per sticker. Each cell is sized and padded
 * from the constructor values, shows a placeholder, then asks Glide to load the sticker from a
 * content URI built from the pack identifier and the sticker's file name. A click on a cell opens
 * StickerPreviewClickListener's dialog for that position, reusing the cell's request options. A
 * single scroll listener made in the constructor is added when the adapter is attached to a
 * RecyclerView and removed when it is detached.
 */
package app.stickers.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.stickers.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.internal.ads.z71;

import imaging.ImageRequestOptions;

import views.ViewBinder;

import java.util.List;

import binding.StickerImageBinding;

import recycler.BaseViewHolder;
import recycler.ItemAdapter;
import recycler.PackDetailsScrollListener;

import model.Sticker;
import model.StickerPack;

public final class StickerGridAdapter extends ItemAdapter {
    public final SimpleDraweeView imageView;
    public final int padding;
    public final PackDetailsScrollListener scrollListener;
    public final Context context;
    public final StickerPack pack;
    public final int itemSize;
    public final int placeholderResId;


    /**
     * itemSize becomes both the width and height of each cell, and padding is applied to all four
     * sides of the image.
     */
    public StickerGridAdapter(Context context, int itemSize, int padding, StickerPack pack, SimpleDraweeView image) {
        this.context = context;
        placeholderResId = R.drawable.loading;
        this.itemSize = itemSize;
        this.padding = padding;
        // Made once and kept in a field so that onDetachedFromRecyclerView removes the very
        // instance that onAttachedToRecyclerView added.
        this.scrollListener = new PackDetailsScrollListener(1, this);
        this.pack = pack;
        this.imageView = image;
    }

    @Override
    public final int getItemCount() {
        Integer stickersSize;
        // The count is the size of the pack's sticker list; that list must be non-null here, since
        // a null Integer cannot be unboxed to the int return value.
        List<Sticker> stickers = pack.stickers;
        if (stickers != null) {
            stickersSize = stickers.size();
        } else {
            stickersSize = null;
        }
        z71.j(stickersSize);
        return stickersSize;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        z71.m(recyclerView, "recyclerView");
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int index) {
        // Holders of any other type are left as they are; this adapter only ever creates
        // StickerImageViewHolder.
        if (holder instanceof StickerImageViewHolder) {
            StickerImageBinding binding = ((StickerImageViewHolder) holder).binding;
            ((SimpleDraweeView) binding.stickerPreview).setActualImageResource(placeholderResId);
            ImageRequestOptions requestOption = new ImageRequestOptions();
            requestOption.applyDefaults();
            RequestManager requestManager = Glide.with(this.context);
            // uri stays null unless the list, the sticker, its file name and the pack identifier
            // are all present. For identifier "1" and file name "a.webp" the result is a
            // content-scheme URI whose path is stickers_asset/1/a.webp.
            Uri uri = null;
            StickerPack stickerPack = pack;
            List<Sticker> stickers = stickerPack.stickers;
            if (stickers != null) {
                // index comes from the RecyclerView and stays below getItemCount, which is the
                // size of this same list.
                Sticker sticker = stickers.get(index);
                if (sticker != null) {
                    String str = sticker.imageFileName;
                    if (str != null) {
                        String str2 = stickerPack.identifier;
                        if (str2 != null) {
                            Uri build = new Uri.Builder().scheme("content")
                                    .authority("com.obrinex.stickers.stickercontentprovider")
                                    .appendPath("stickers_asset")
                                    .appendPath(str2)
                                    .appendPath(str).build();
                            z71.l(build, "Builder()\n            .s\u2026ame)\n            .build()");
                            uri = build;
                        }
                    }
                }
            }
            requestManager.load(uri).apply(requestOption).into((SimpleDraweeView) binding.stickerPreview);
            ((SimpleDraweeView) binding.stickerPreview).setOnClickListener(new StickerPreviewClickListener(this, index, requestOption));
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        z71.m(parent, "viewGroup");
        // The layout is inflated without attaching it to the parent, because the RecyclerView adds
        // item views itself.
        View findViewById = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sticker_image_item, parent, false);
        int stickerId = R.id.sticker_preview;
        SimpleDraweeView stickerIcon = (SimpleDraweeView) ViewBinder.findChildViewById(findViewById, R.id.sticker_preview);
        // A layout without the sticker_preview view fails at once, and the message includes that
        // id's resource name.
        if (stickerIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources()
                    .getResourceName(stickerId)));
        }
        StickerImageBinding binding = new StickerImageBinding((ConstraintLayout) findViewById, 10, stickerIcon);
        StickerImageViewHolder viewHolder = new StickerImageViewHolder(binding);
        StickerImageBinding mViewHolder = viewHolder.binding;
        ViewGroup.LayoutParams layoutPadding =
                ((SimpleDraweeView) mViewHolder.stickerPreview).getLayoutParams();
        z71.l(layoutPadding, "viewHolder.binding.stickerPreview.layoutParams");
        // Setting width and height to the same itemSize makes every cell square, whatever size the
        // layout declares.
        layoutPadding.width = itemSize;
        layoutPadding.height = itemSize;
        ((SimpleDraweeView) mViewHolder.stickerPreview).setLayoutParams(layoutPadding);
        SimpleDraweeView stickerImageBinder = (SimpleDraweeView) mViewHolder.stickerPreview;
        int pad = padding;
        stickerImageBinder.setPadding(pad, pad, pad, pad);
        return viewHolder;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        z71.m(recyclerView, "recyclerView");
        // Removing the listener on detach keeps it from staying registered on a RecyclerView this
        // adapter no longer serves.
        recyclerView.removeOnScrollListener(scrollListener);
    }
}
