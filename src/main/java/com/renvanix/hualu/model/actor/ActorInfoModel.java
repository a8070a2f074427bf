/*
 * Wraps a single ActorInfo object, which stays null until the setter is called.
 */
package com.renvanix.hualu.model.actor;

public class ActorInfoModel {
    private ActorInfo getActorFile;

    public ActorInfo getGetActorFile() {
        return getActorFile;
    }

    public void setGetActorFile(ActorInfo getActorFile) {
        this.getActorFile = getActorFile;
    }
}
