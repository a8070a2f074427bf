/*
 * Wraps a list of HandAccountQuestsModel entries under one field.
 */
package com.renvanix.hualu.model;

import java.util.ArrayList;
import java.util.List;

public class HandAccountQuestsNetModel {

    /**
     * This starts empty and is non-null until a setter call replaces it.
     */
    private List<HandAccountQuestsModel> getQuests = new ArrayList<>();

    public List<HandAccountQuestsModel> getGetQuests() {
        return getQuests;
    }

    public void setGetQuests(List<HandAccountQuestsModel> getQuests) {
        this.getQuests = getQuests;
    }
}
