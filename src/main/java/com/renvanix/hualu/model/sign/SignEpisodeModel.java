/*
 * Read-only sign-in page episode: id, cover, short name and description, and an int vertical flag
 * that is 0 when absent.
 */
package com.renvanix.hualu.model.sign;

/**
 * Episode shown on the sign-in page.
 */
public class SignEpisodeModel {
    private long id;
    private String cover;
    private String shortName;
    private String shortDescription;
    private int isVertical;

    public long getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getShortName() {
        return shortName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public int getIsVertical() {
        return isVertical;
    }
}
