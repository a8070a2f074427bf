/*
 * Holds three values, cardQty, cardTemplateID and consumeCardQty, each with a plain getter and
 * setter.
 */
package com.renvanix.hualu.model.awards;

public class HeChengSubmitModel {
    /**
     * No relation between cardQty and consumeCardQty is enforced. Any int, including zero or a
     * negative number, is stored as given.
     */
    private int cardQty;
    /**
     * Stored as a long, unlike the two int quantities beside it.
     */
    private long cardTemplateID;
    private int consumeCardQty;

    public int getCardQty() {
        return cardQty;
    }

    public void setCardQty(int cardQty) {
        this.cardQty = cardQty;
    }

    public long getCardTemplateID() {
        return cardTemplateID;
    }

    public void setCardTemplateID(long cardTemplateID) {
        this.cardTemplateID = cardTemplateID;
    }

    public int getConsumeCardQty() {
        return consumeCardQty;
    }

    public void setConsumeCardQty(int consumeCardQty) {
        this.consumeCardQty = consumeCardQty;
    }
}
