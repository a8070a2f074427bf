// Stand-in for the image picker (com.lzy.imagepicker.view.CropImageView), a library that no Maven registry serves.
// Only the crop shape is used by the project; the stand-in picker crops to the focus box's aspect ratio.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
