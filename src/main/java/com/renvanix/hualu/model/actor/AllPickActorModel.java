/*
 * Wraps one list of ActorModel entries.
 */
package com.renvanix.hualu.model.actor;

import java.util.List;

public class AllPickActorModel {
    /**
     * Not initialised, so the getter returns null until the setter is called.
     */
    private List<ActorModel> pickedActorsData;

    public List<ActorModel> getPickedActorsData() {
        return pickedActorsData;
    }

    public void setPickedActorsData(List<ActorModel> pickedActorsData) {
        this.pickedActorsData = pickedActorsData;
    }
}
