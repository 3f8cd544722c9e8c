/*
 * Inflates one pack card and binds its title, size, publisher, premium icon and preview image row,
 * so the list can fill a card without repeated lookups.
 */
package cardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obrinex.stickers.R;

import views.ViewBinder;

/**
 * The views of one pack card (sticker_packs_list_item).
 */
public final class CardBinding {
    public final CardView root;
    public final CardView cardView;
    public final TextView stickerPackTitle;
    public final TextView stickerPackFilesize;
    public final TextView stickerPackPublisher;
    public final ImageView ivPremium;
    public final LinearLayout stickerPacksListItemImageList;

    public CardBinding(CardView root, TextView title, TextView filesize, TextView publisher, ImageView premium,
            LinearLayout imageList) {
        this.root = root;
        // root and cardView hold the same CardView under two names.
        this.cardView = root;
        this.stickerPackTitle = title;
        this.stickerPackFilesize = filesize;
        this.stickerPackPublisher = publisher;
        this.ivPremium = premium;
        this.stickerPacksListItemImageList = imageList;
    }

    /**
     * The view is inflated unattached and added to parent only when attachToParent is set. The
     * required children are looked up one after another, with missingId tracking the one being
     * sought, so the first absent view ends the chain. For example, if title and filesize are
     * found but publisher is not, missingId still holds sticker_pack_publisher when the exception
     * is built. The root must be a CardView for the final cast.
     */
    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sticker_packs_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int missingId = R.id.sticker_pack_title;
        TextView title = (TextView) ViewBinder.findChildViewById(view, missingId);
        if (title != null) {
            missingId = R.id.sticker_pack_filesize;
            TextView filesize = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (filesize != null) {
                missingId = R.id.sticker_pack_publisher;
                TextView publisher = (TextView) ViewBinder.findChildViewById(view, missingId);
                if (publisher != null) {
                    missingId = R.id.iv_premium;
                    ImageView premium = (ImageView) ViewBinder.findChildViewById(view, missingId);
                    if (premium != null) {
                        missingId = R.id.sticker_packs_list_item_image_list;
                        LinearLayout imageList = (LinearLayout) ViewBinder.findChildViewById(view, missingId);
                        if (imageList != null) {
                            return new CardBinding((CardView) view, title, filesize, publisher, premium, imageList);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the message names the resource
        // held in missingId, which is the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
