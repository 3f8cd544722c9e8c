package imaging;

import com.bumptech.glide.request.RequestOptions;

import com.obrinex.stickers.R;

/**
 * Glide options for sticker images: the loading drawable shows until the sticker is in.
 */
public final class ImageRequestOptions extends RequestOptions {

    public void applyDefaults() {
        placeholder(R.drawable.loading);
    }
}
