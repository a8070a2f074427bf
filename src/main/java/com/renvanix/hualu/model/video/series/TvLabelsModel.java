/*
 * Mutable pair of a filter label's display text and its int filterVal, with plain getters and
 * setters that check neither value.
 */
package com.renvanix.hualu.model.video.series;

/**
 * Filter label of the series library.
 */
public class TvLabelsModel {
    private int filterVal;
    private String label;

    public int getFilterVal() {
        return filterVal;
    }

    public void setFilterVal(int filterVal) {
        this.filterVal = filterVal;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
