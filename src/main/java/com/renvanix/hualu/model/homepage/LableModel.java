/*
 * Serializable label text with its colour string; only the text can be changed after parsing,
 * through setLabel.
 */
package com.renvanix.hualu.model.homepage;

import java.io.Serializable;

/**
 * Label with its text and colour.
 */
public class LableModel implements Serializable {
    private String label;
    private String rgb;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRgb() {
        return rgb;
    }
}
