/*
 * Groups a sign-in flag with a list of daily task entries.
 */
package com.renvanix.hualu.model.mine;

import java.util.List;

public class MineTaskAllModel {
    //签到
    private Boolean signInTask;

    /**
     * Returns the boxed Boolean as stored, which is null when unset; unboxing that into a boolean
     * throws NullPointerException.
     */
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

    //每日任务
    private List<MineTaskModel> dailyTask;
}
