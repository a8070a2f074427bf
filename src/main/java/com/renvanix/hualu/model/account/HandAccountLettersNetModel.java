/*
 * Wraps a list of HandAccountLettersModel records behind one getter and setter.
 */
package com.renvanix.hualu.model.account;

import java.util.ArrayList;
import java.util.List;

public class HandAccountLettersNetModel {
    /**
     * Starts as an empty list, so the getter returns an empty list rather than null unless the
     * setter is given null.
     */
    private List<HandAccountLettersModel> getAllLetters = new ArrayList<>();

    public List<HandAccountLettersModel> getGetAllLetters() {
        return getAllLetters;
    }

    public void setGetAllLetters(List<HandAccountLettersModel> getAllLetters) {
        this.getAllLetters = getAllLetters;
    }
}
