// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif.GifImageView). The served AAR decodes
// GIFs through a native library built for devices only (libpl_droidsonroids_gif.so), which can't load under
// Robolectric, so this is a plain ImageView: it shows the image resource it is given as a still picture.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
