/*
 * Serializable wrapper around a list of HomePageModel entries; its toString prints each element
 * through that element's own toString.
 */
package com.renvanix.hualu.model;

import java.io.Serializable;
import java.util.List;

public class HomePageDataModel implements Serializable {
    @Override
    public String toString() {
        return "HomePageDataModel{" +
                "homePageData=" + homePageData +
                '}';
    }

    public List<HomePageModel> getHomePageData() {
        return homePageData;
    }

    public void setHomePageData(List<HomePageModel> homePageData) {
        this.homePageData = homePageData;
    }

    /**
     * This has no initializer, so it stays null until set, and toString then prints "null".
     */
    private List<HomePageModel> homePageData;
}
