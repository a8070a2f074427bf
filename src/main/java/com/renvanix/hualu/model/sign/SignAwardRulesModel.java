/*
 * Holds a named set of award settings. signAwards has no default, so getSignAwards returns null
 * until set and callers must check it before iterating.
 */
package com.renvanix.hualu.model.sign;

import java.util.List;

/**
 * 签到设置经验值
 */
public class SignAwardRulesModel {

    private String name; //期数
    private List<SignAwardsModel> signAwards;//奖励设置

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SignAwardsModel> getSignAwards() {
        return signAwards;
    }

    public void setSignAwards(List<SignAwardsModel> signAwards) {
        this.signAwards = signAwards;
    }
}
