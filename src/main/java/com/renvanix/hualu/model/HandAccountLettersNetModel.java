/*
 * Wraps a list of HandAccountLettersModel entries under one field.
 */
package com.renvanix.hualu.model;

import java.util.ArrayList;
import java.util.List;

public class HandAccountLettersNetModel {


    /**
     * This starts as an empty list, so a fresh instance never returns null, though the setter can
     * store null.
     */
    private List<HandAccountLettersModel> getAllLetters = new ArrayList<>();


    public List<HandAccountLettersModel> getGetAllLetters() {
        return getAllLetters;
    }

    public void setGetAllLetters(List<HandAccountLettersModel> getAllLetters) {
        this.getAllLetters = getAllLetters;

    }
}
