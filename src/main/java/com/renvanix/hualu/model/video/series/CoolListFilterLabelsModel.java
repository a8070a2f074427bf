/*
 * Holds four lists of TvLabelsModel entries, grouped as themes, countries, labels and types, that
 * together make up the filter options of a list screen. Each list is stored and returned as the
 * same object by its own getter and setter pair, and stays null until its setter is called.
 */
package com.renvanix.hualu.model.video.series;

import java.util.List;

/**
 * 酷屏列表筛选专用
 */
public class CoolListFilterLabelsModel {
    private List<TvLabelsModel> themes;
    private List<TvLabelsModel> countrys;
    private List<TvLabelsModel> labels;
    private List<TvLabelsModel> types;

    public List<TvLabelsModel> getThemes() {
        return themes;
    }

    public void setThemes(List<TvLabelsModel> themes) {
        this.themes = themes;
    }

    public List<TvLabelsModel> getCountrys() {
        return countrys;
    }

    public void setCountrys(List<TvLabelsModel> countrys) {
        this.countrys = countrys;
    }

    public List<TvLabelsModel> getLabels() {
        return labels;
    }

    public void setLabels(List<TvLabelsModel> labels) {
        this.labels = labels;
    }

    public List<TvLabelsModel> getTypes() {
        return types;
    }

    public void setTypes(List<TvLabelsModel> types) {
        this.types = types;
    }
}
