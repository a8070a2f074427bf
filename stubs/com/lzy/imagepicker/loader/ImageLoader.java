// Stand-in for the image picker (com.lzy.imagepicker.loader.ImageLoader), a library that no Maven registry serves:
// the loader the picker asks to show an image file in its grid (the project's widget.GlideImageLoader).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
