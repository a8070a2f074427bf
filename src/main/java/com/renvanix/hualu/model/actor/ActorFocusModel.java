/*
 * Holds two independent int values, addPickedActor and delPickedActor, each with its own getter
 * and setter. Setting one neither changes nor checks the other.
 */
package com.renvanix.hualu.model.actor;

public class ActorFocusModel {
    private int addPickedActor;

    public int getDelPickedActor() {
        return delPickedActor;
    }

    public void setDelPickedActor(int delPickedActor) {
        this.delPickedActor = delPickedActor;
    }

    private int delPickedActor;

    public int getAddPickedActor() {
        return addPickedActor;
    }

    public void setAddPickedActor(int addPickedActor) {
        this.addPickedActor = addPickedActor;
    }
}
