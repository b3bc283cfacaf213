/*
 * Immutable settings for one picture, made only through Builder. Each builder field starts at
 * null, 0 or false, and GlideImageLoaderStrategy reads 0 and false as "not set". build copies the
 * builder's current values into a new config.
 */
package com.lorreto.live.studentpro.app.common.image;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * One picture to load with GlideImageLoaderStrategy: a web address or a bundled resource, the
 * target view, the pictures shown while loading or on failure, and how it is shaped.
 */
public class ImageConfigImpl extends ImageConfig {
    /**
     * A drawable resource id; 0 means none, and any non-null url is loaded instead.
     */
    private final int resource;
    private final boolean asGif;
    /**
     * Colour of the fallback drawable; 0 adds no fallback option.
     */
    private final int fallbackColor;
    private final boolean isCircle;
    private final boolean isCenterCrop;

    /**
     * url, imageView, placeholder and errorPic are fields inherited from ImageConfig; the rest
     * belong to this class.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.resource = builder.resource;
        this.asGif = builder.asGif;
        this.fallbackColor = builder.fallbackColor;
        this.isCircle = builder.isCircle;
        this.isCenterCrop = builder.isCenterCrop;
    }

    /**
     * Starts a builder with every value unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    public int getResource() {
        return resource;
    }

    public boolean isAsGif() {
        return asGif;
    }

    public int getFallbackColor() {
        return fallbackColor;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    /**
     * Setters return the same builder so calls can be chained; nothing is checked, so a missing
     * imageView is not caught here.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int resource;
        private boolean asGif;
        private int fallbackColor;
        private boolean isCircle;
        private boolean isCenterCrop;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * A bundled picture to load instead of a web address.
         */
        public Builder resource(int resource) {
            this.resource = resource;
            return this;
        }

        public Builder asGif(boolean asGif) {
            this.asGif = asGif;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /**
         * The colour shown when there is nothing to load.
         */
        public Builder fallbackColor(int fallbackColor) {
            this.fallbackColor = fallbackColor;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        /**
         * Same as isCenterCrop; whichever of the two is called last decides.
         */
        public Builder centerCrop(boolean centerCrop) {
            return isCenterCrop(centerCrop);
        }

        /**
         * Each call gives a new config, so later setter calls on this builder do not change
         * configs already built.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
