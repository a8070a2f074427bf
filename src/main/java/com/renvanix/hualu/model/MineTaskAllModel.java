/*
 * Pairs a sign-in flag with the list of daily tasks.
 */
package com.renvanix.hualu.model;

import java.util.List;

public class MineTaskAllModel {

    /**
     * This is a boxed Boolean, so it can be null as well as true or false. Unboxing a null into a
     * boolean throws NullPointerException.
     */
    private Boolean signInTask;
    /**
     * This has no initializer and is null until set.
     */
    private List<MineTaskModel> dailyTask;

    public Boolean getSignInTask() {
        return signInTask;
    }

    public void setSignInTask(Boolean signInTask) {
        this.signInTask = signInTask;
    }

    public List<MineTaskModel> getDailyTask() {
        return dailyTask;
    }

    public void setDailyTask(List<MineTaskModel> dailyTask) {
        this.dailyTask = dailyTask;
    }


}
