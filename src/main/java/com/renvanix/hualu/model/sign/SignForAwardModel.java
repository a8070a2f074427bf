package com.renvanix.hualu.model.sign;

/**
 * Result of signForAward: the signed days and the award it gave.
 */
public class SignForAwardModel {
    private long id;
    private long ruleId;
    private long associatedId;
    private int signDays;

    public long getId() {
        return id;
    }

    public long getRuleId() {
        return ruleId;
    }

    public long getAssociatedId() {
        return associatedId;
    }

    public int getSignDays() {
        return signDays;
    }
}
