// Stand-in for Banner 1.4 (com.youth.banner), an image carousel library that no Maven registry serves:
// the loader a banner asks to make each page's ImageView and to show an image (url, resource, ...) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
