/*
 * Wrapper that holds a single AccountChoiceQuestCompleteModel in choiceQuestComplete; the getter
 * returns null until the setter has been called.
 */
package com.renvanix.hualu.model.account;

public class AccountChoiceQuestCompleteNetModel {

	private AccountChoiceQuestCompleteModel choiceQuestComplete;

	public AccountChoiceQuestCompleteModel getChoiceQuestComplete() {
		return choiceQuestComplete;
	}

	public void setChoiceQuestComplete(AccountChoiceQuestCompleteModel choiceQuestComplete) {
		this.choiceQuestComplete = choiceQuestComplete;
	}
}
