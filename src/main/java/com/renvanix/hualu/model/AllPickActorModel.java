/*
 * Wrapper for the list of picked ActorModel entries; the field stays null until set, and the
 * setter keeps the reference it is given.
 */
package com.renvanix.hualu.model;

import java.util.List;

public class AllPickActorModel {
    private List<ActorModel> pickedActorsData;

    public List<ActorModel> getPickedActorsData() {
        return pickedActorsData;
    }

    public void setPickedActorsData(List<ActorModel> pickedActorsData) {
        this.pickedActorsData = pickedActorsData;
    }
}
