/*
 * Wraps the home page payload as one list of HomePageModel entries, each a dated group of
 * episodes; the list stays null until setHomePageData is called.
 */
package com.renvanix.hualu.model.homepage;

import java.io.Serializable;
import java.util.List;

public class HomePageDataModel implements Serializable {
    private List<HomePageModel> homePageData;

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
}
