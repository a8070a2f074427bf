/*
 * Pair of int fields for a change to picked actors, one for a removal and one for an addition,
 * each with a plain getter and setter; both default to 0.
 */
package com.renvanix.hualu.model;

public class ActorFocusModel {
    private int delPickedActor;
    private int addPickedActor;

    public int getDelPickedActor() {
        return delPickedActor;
    }

    public void setDelPickedActor(int delPickedActor) {
        this.delPickedActor = delPickedActor;
    }

    public int getAddPickedActor() {
        return addPickedActor;
    }

    public void setAddPickedActor(int addPickedActor) {
        this.addPickedActor = addPickedActor;
    }
}
