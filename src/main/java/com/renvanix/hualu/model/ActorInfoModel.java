/*
 * Wrapper holding one ActorInfo in a field named getActorFile, which is why its accessors are
 * named getGetActorFile and setGetActorFile.
 */
package com.renvanix.hualu.model;

/**
 功能：演员信息
 */
public class ActorInfoModel {

    private ActorInfo getActorFile;

    public ActorInfo getGetActorFile() {
        return getActorFile;
    }

    public void setGetActorFile(ActorInfo getActorFile) {
        this.getActorFile = getActorFile;
    }
}
