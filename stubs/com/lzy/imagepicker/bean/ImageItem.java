// Stand-in for the image picker (com.lzy.imagepicker.bean.ImageItem), a library that no Maven registry serves:
// one picked image, handed back in the picker's result.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
}
