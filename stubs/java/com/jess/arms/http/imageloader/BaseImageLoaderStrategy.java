// Stands in for the MVP framework's image loading strategy interface
// (com.jess.arms.http.imageloader.BaseImageLoaderStrategy): the library that really loads pictures.
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context ctx, T config);
}
