/*
 * One hot search keyword, read-only and null if the reply omits it.
 */
package com.renvanix.hualu.model.search;

/**
 * Hot search keyword.
 */
public class SearchHotModel {
    private String searchKeyword;

    public String getSearchKeyword() {
        return searchKeyword;
    }
}
