/*
 * Hot keyword page: the keyword list, null when absent, plus the pageTotal count from the reply.
 */
package com.renvanix.hualu.model.search;

import java.util.List;

/**
 * Page of hot search keywords.
 */
public class SearchHotParentModel {
    private int pageTotal;
    private List<SearchHotModel> topSearchKeywords;

    public int getPageTotal() {
        return pageTotal;
    }

    public List<SearchHotModel> getTopSearchKeywords() {
        return topSearchKeywords;
    }
}
