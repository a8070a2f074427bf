/*
 * Wrapper for a list of ActorModel entries; the list is null until setAllActors is called, and the
 * setter keeps the caller's list reference itself.
 */
package com.renvanix.hualu.model;

import java.util.List;

/**
 *功能：演员所有
 */
public class AllActorModel {
    private List<ActorModel> allActors;

    public List<ActorModel> getAllActors() {
        return allActors;
    }

    public void setAllActors(List<ActorModel> allActors) {
        this.allActors = allActors;
    }
}
