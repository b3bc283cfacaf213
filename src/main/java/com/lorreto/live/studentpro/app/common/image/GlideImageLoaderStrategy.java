/*
 * Turns one ImageConfigImpl into one Glide request. It picks animated GIF or ordinary drawable
 * decoding, then the model, then adds each option only when the config sets it, and loads the
 * result into the config's view.
 */
package com.lorreto.live.studentpro.app.common.image;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * Loads the pictures the app asks the framework's ImageLoader for, with Glide.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        RequestManager requests = Glide.with(ctx);
        // Both branches give a RequestBuilder of a different type, so the wildcard lets one
        // variable hold either.
        RequestBuilder<?> request = config.isAsGif() ? requests.asGif() : requests.asDrawable();
        // A web address wins; without one the bundled resource is loaded, and with neither the
        // fallback is shown.
        Object model = config.getUrl() != null ? config.getUrl()
                : config.getResource() != 0 ? Integer.valueOf(config.getResource()) : null;
        request = request.load(model);

        // An int of 0 means "not set" for every resource id and the colour below, so only options
        // the caller gave are added.
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        // A colour of 0 is fully transparent, so a transparent fallback cannot be asked for.
        if (config.getFallbackColor() != 0) {
            options = options.fallback(new ColorDrawable(config.getFallbackColor()));
        }
        if (config.isCenterCrop()) {
            options = options.centerCrop();
        }
        // When both shapes are set, the circle crop is applied after the centre crop.
        if (config.isCircle()) {
            options = options.circleCrop();
        }
        request.apply(options).into(config.getImageView());
    }
}
