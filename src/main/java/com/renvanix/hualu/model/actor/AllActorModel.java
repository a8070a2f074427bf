/*
 * Groups three lists of ActorModel entries: all actors, picked users and star user groups. Each
 * setter replaces its list as a whole.
 */
package com.renvanix.hualu.model.actor;

import java.util.List;

public class AllActorModel {

    /**
     * None of the three lists is initialised, so each getter returns null until its setter has
     * run; callers need a null check before iterating.
     */
    private List<ActorModel> allActors;

    private List<ActorModel> pickedUsers;
    private List<ActorModel> starUserGroups;

    public List<ActorModel> getStarUserGroups() {
        return starUserGroups;
    }

    public void setStarUserGroups(List<ActorModel> starUserGroups) {
        this.starUserGroups = starUserGroups;
    }
       public List<ActorModel> getPickedUsers() {
        return pickedUsers;
    }

    public void setPickedUsers(List<ActorModel> pickedUsers) {
        this.pickedUsers = pickedUsers;
    }

    public List<ActorModel> getAllActors() {
        return allActors;
    }

    public void setAllActors(List<ActorModel> allActors) {
        this.allActors = allActors;
    }
}
