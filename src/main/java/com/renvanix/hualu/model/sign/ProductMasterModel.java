/*
 * Read-only award product: id, name, cover image and a link; the string fields stay null when the
 * reply omits them.
 */
package com.renvanix.hualu.model.sign;

/**
 * Product of a sign-in award.
 */
public class ProductMasterModel {
    private long id;
    private String name;
    private String cover;
    private String link;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getLink() {
        return link;
    }
}
