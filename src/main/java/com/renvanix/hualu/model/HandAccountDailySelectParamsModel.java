/*
 * Pair of ids, a quest participant and a quest detail, naming one selection in a daily quest; both
 * default to 0 until set and neither is checked.
 */
package com.renvanix.hualu.model;

public class HandAccountDailySelectParamsModel {
    private int questParticipantID;
    private int questDetailID;

    public int getQuestParticipantID() {
        return questParticipantID;
    }

    public void setQuestParticipantID(int questParticipantID) {
        this.questParticipantID = questParticipantID;
    }

    public int getQuestDetailID() {
        return questDetailID;
    }

    public void setQuestDetailID(int questDetailID) {
        this.questDetailID = questDetailID;
    }
}
