package com.renvanix.hualu.event;

/**
 * EventBus event asking the award pages to reload; refresh 1 means reload the cards.
 */
public class AwardsModel {

    private int refresh;

    public AwardsModel() {

    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
