package com.renvanix.hualu.dialog.sign;

import android.content.Context;

import com.renvanix.hualu.R;

/**
 * Reward shown when the check-in reaches day 28, in the form of the daily reward. The caller sets
 * the action of dialogSignGetAwardBtn (open the awards) and closes the dialog after a delay.
 */
public class SignInFourthDayDialog extends SignInEveryDayDialog {

    public SignInFourthDayDialog(Context _context) {
        super(_context, R.layout.dialog_sign_in_fourth_day, "恭喜28天打卡完成！");
    }
}
