/*
 * Shows a list of sticker packs in a RecyclerView, where getItemViewType returns a layout id that
 * onCreateViewHolder uses to choose between a card binding and a constraint-row binding.
 * onBindViewHolder fills each card with the pack's name, sticker count, publisher and premium
 * badge, plus a row of preview tiles loaded through Glide from content URIs. The public fields
 * maxPreviewImages and previewTileWidth are read on every bind, so callers set them before rows
 * are bound; while they stay at zero, no previews are drawn.
 */
package app.stickers.ui

import android.content.ContentResolver
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrinex.stickers.R
import com.facebook.drawee.view.SimpleDraweeView
import model.Sticker
import model.StickerPack
import cardbinding.CardBinding
import binding.ConstraintBinding

class StickerPacksAdapter(
    stickerPacks: ArrayList<StickerPack>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by position in every callback; nothing here notifies the RecyclerView when this list is
     * reassigned.
     */
    var stickerPacks: List<StickerPack> = stickerPacks
    var maxPreviewImages = 0
    /**
     * Total horizontal margin, in pixels, that each tile except the last ends up with.
     */
    var previewTileWidth = 0

    // Packs of type 2 are shown as the "more apps" row
    override fun getItemViewType(position: Int): Int {
        return if (stickerPacks[position].type == 2) R.layout.more_apps_layout else R.layout.sticker_packs_list_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // The view type is itself a layout id, so any type other than the card layout gets the
        // constraint row.
        if (type == R.layout.sticker_packs_list_item) {
            val binding = CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CardViewHolder(binding)
        }
        val binding=ConstraintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConstraintViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is CardViewHolder) {
            val stickerPack = stickerPacks[position]
            val context = viewHolder.itemView.context
            val binding = viewHolder.binding
            binding.stickerPackTitle.apply {
                text=stickerPack.name
            }
            with(binding) {
                // For example, 12 stickers give "12" followed by the localized sticker label.
                stickerPackFilesize.text = stickerPack.stickers?.size.toString() + " " + context.getString(R.string.sticker)
                stickerPackPublisher.text = stickerPack.publisher
                // Any value other than true hides the badge.
                ivPremium.visibility = when (stickerPack.isPremium) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
            binding.cardView.setOnClickListener(MultiActionClickListener(stickerPack, 0, context))
            // Recycled holders still hold the previous pack's tiles, so they are cleared before
            // new ones are added.
            binding.stickerPacksListItemImageList.removeAllViews()
            // For example, maxPreviewImages 5 with a 3-sticker pack draws 3 tiles, and a null
            // sticker list draws none.
            val maxImages = this.maxPreviewImages.coerceAtMost(stickerPack.stickers?.size ?: 0)
            for (i in 0 until maxImages) {
                val rowView = LayoutInflater.from(context).inflate(R.layout.sticker_packs_list_image_item, binding.stickerPacksListItemImageList, false)
                val imageView = rowView as SimpleDraweeView
                val options = RequestOptions().placeholder(R.drawable.loading)
                val sticker: Sticker? = stickerPack.stickers?.get(i)
                // The path is stickers_asset, then the pack identifier (an empty segment if null),
                // then the image file name; a null sticker gives a null URI.
                val imageurl: Uri? =
                    sticker?.let { appStickers->
                        Uri.Builder()
                            .scheme(ContentResolver.SCHEME_CONTENT)
                            .authority("com.obrinex.stickers.stickercontentprovider")
                            .appendPath("stickers_asset")
                            .appendPath(stickerPack.identifier?:"")
                            .appendPath(appStickers.imageFileName)
                            .build()

                    }
                Glide.with(context)
                    .load(imageurl)
                    .apply(options)
                    .into(imageView)
                // Widen the gap after every tile but the last so each tile takes previewTileWidth
                if (i != maxImages - 1) {
                    val marginLayoutParams = imageView.layoutParams as LinearLayout.LayoutParams
                    // With previewTileWidth 40, left margin 4 and right margin 6, spacing is 30,
                    // so the right margin becomes 36 and the two margins sum to 40.
                    val spacing = this.previewTileWidth - marginLayoutParams.leftMargin - marginLayoutParams.rightMargin
                    if (spacing > 0) {
                        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, spacing + marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin)
                        imageView.layoutParams = marginLayoutParams
                    }
                }
                // The inflated row and imageView are the same object, so the row itself is added.
                binding.stickerPacksListItemImageList.addView(imageView)
            }
        } else if (viewHolder is ConstraintViewHolder) {
            // This row binds no pack data, only a click listener.
            viewHolder.binding.playStoreLayout.setOnClickListener(ContextClickListener())
        }
    }

    override fun getItemCount(): Int {
        // Rows of type 2 are counted too, since every pack maps to one row.
        return this.stickerPacks.size
    }
}
