/*
 * Read-only discovery advertisement: text, image, a link with an integer link type, a vertical
 * flag, a label and a nested list of further ads.
 */
package com.renvanix.hualu.model.homepage.look;

import com.renvanix.hualu.model.homepage.LableModel;

import java.util.List;

/**
 * Advertisement entry of the discovery page.
 */
public class LookDiscoveryAdvertisementsModel {
    private String subject;
    private String descriptions;
    private String img;
    private String link;
    private int linkType;
    private int isVertical;
    private LableModel label;
    /**
     * The type nests inside itself, so one entry can group child ads to whatever depth the reply
     * gives; the list is null when the key is absent.
     */
    private List<LookDiscoveryAdvertisementsModel> ads;

    public String getSubject() {
        return subject;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getIsVertical() {
        return isVertical;
    }

    public LableModel getLabel() {
        return label;
    }

    public List<LookDiscoveryAdvertisementsModel> getAds() {
        return ads;
    }
}
