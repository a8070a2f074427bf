/*
 * Wraps a list of HandAccountQuestsModel records behind one getter and setter.
 */
package com.renvanix.hualu.model.account;

import java.util.ArrayList;
import java.util.List;

public class HandAccountQuestsNetModel{

    /**
     * Starts empty, so the getter returns an empty list rather than null unless null is passed to
     * the setter.
     */
    private List<HandAccountQuestsModel> getQuests = new ArrayList<>();

    public List<HandAccountQuestsModel> getGetQuests() {
        return getQuests;
    }

    public void setGetQuests(List<HandAccountQuestsModel> getQuests) {
        this.getQuests = getQuests;
    }
}
