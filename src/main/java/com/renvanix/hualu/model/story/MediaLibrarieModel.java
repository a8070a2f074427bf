/*
 * Read-only media file: its address, an integer media type and a file type string.
 */
package com.renvanix.hualu.model.story;

/**
 * Media file of a story chapter.
 */
public class MediaLibrarieModel {
    private String media;
    private int mediaType;
    private String fileType;

    public String getMedia() {
        return media;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getFileType() {
        return fileType;
    }
}
