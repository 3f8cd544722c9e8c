/*
 * Opens a full preview of one sticker when its grid cell is clicked. The preview layout is
 * inflated, its four required child views are checked in turn and wrapped in a
 * StickerPreviewBinding, and the root goes into an AlertDialog that cannot be cancelled. A banner
 * ad request starts, HideAdListener hides the loading image if the ad fails, and the close button
 * gets a DismissDialogClickListener. The sticker is then loaded with Glide, from the same content
 * URI and with the same options as the grid cell, before the dialog is shown.
 */
package app.stickers.ui;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obrinex.stickers.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.z71;

import ads.AdRequestBuilder;
import ads.AdRequestSpec;

import imaging.ImageRequestOptions;

import views.ViewBinder;

import preview.StickerPreviewBinding;

import model.Sticker;
import model.StickerPack;

import java.util.List;

public final class StickerPreviewClickListener implements View.OnClickListener {
    public final StickerGridAdapter adapter;
    public final int position;
    public final ImageRequestOptions requestOptions;


    /**
     * position is the adapter index captured when the cell was bound; requestOptions is the same
     * object the cell's own image load used.
     */
    public StickerPreviewClickListener(StickerGridAdapter adapter, int position, ImageRequestOptions requestOptions) {
        this.adapter = adapter;
        this.position = position;
        this.requestOptions = requestOptions;
    }

    @Override
    public final void onClick(View view) {
        StickerGridAdapter adapter = this.adapter;
        z71.m(adapter, "this$0");
        ImageRequestOptions requestOptions = this.requestOptions;
        z71.m(requestOptions, "$requestOptions");
        LayoutInflater from = LayoutInflater.from(view.getContext());
        // Inflated with no parent because the dialog, not an existing view group, becomes the
        // container.
        View inflate = from.inflate(R.layout.sticker_preview_layout, null, false);
        // id always holds the view being looked up at that moment, so if a lookup returns null,
        // the exception at the end names exactly that view.
        int id = R.id.Close;
        ImageView close = (ImageView) ViewBinder.findChildViewById(inflate, R.id.Close);
        if (close != null) {
            id = R.id.adView;
            AdView adView = (AdView) ViewBinder.findChildViewById(inflate, R.id.adView);
            if (adView != null) {
                id = R.id.iv_sticker_preview;
                ImageView sticker = (ImageView) ViewBinder.findChildViewById(inflate, R.id.iv_sticker_preview);
                if (sticker != null) {
                    id = R.id.loadingAd;
                    ImageView loadingAd = (ImageView) ViewBinder.findChildViewById(inflate, R.id.loadingAd);
                    if (loadingAd != null) {
                        StickerPreviewBinding binding =
                                new StickerPreviewBinding((LinearLayoutCompat) inflate, close, adView, sticker, loadingAd, 0);
                        AlertDialog dialog = new AlertDialog.Builder(view.getContext())
                                .setView((LinearLayoutCompat) binding.root)
                                .setCancelable(false).create();
                        AdView adView1 = (AdView) binding.adView;
                        z71.l(adView1, "stickerPreviewBinding.adView");
                        AdRequestBuilder adRequest = new AdRequestBuilder();
                        // The ad loads on its own while the rest of the dialog is set up; its
                        // failure only hides the loading image and does not affect the sticker.
                        adView1.loadAd(new AdRequestSpec(adRequest));
                        adView1.setAdListener(new HideAdListener(binding));
                        ImageView imageView = (ImageView) binding.close;
                        imageView.setOnClickListener(new DismissDialogClickListener(dialog, 0));
                        RequestManager requestManager = Glide.with(adapter.context);
                        // The URI is built exactly as in the grid adapter and stays null if the
                        // list, sticker, file name or pack identifier is missing.
                        Uri uri = null;
                        StickerPack pack = adapter.pack;
                        List<Sticker> stickers = pack.stickers;
                        if (stickers != null) {
                            // Reads the adapter's list at click time, so the sticker shown is the
                            // one currently at this position.
                            Sticker sticker1 = stickers.get(position);
                            if (sticker1 != null) {
                                String str = sticker1.imageFileName;
                                if (str != null) {
                                    String str2 = pack.identifier;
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
                        requestManager.load(uri).apply(requestOptions)
                                .into((ImageView) binding.stickerPreview);
                        // Glide loads asynchronously, so the dialog may appear before the sticker
                        // image has arrived.
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; id then holds that view's
        // resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
