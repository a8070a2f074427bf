// Stand-in for TalkingData analytics (com.tendcloud.tenddata.TDAccount), a service that is not rebuilt here (no Maven
// registry serves it): the kinds of account reported at sign-up and sign-in.
package com.tendcloud.tenddata;

public class TDAccount {

    public enum AccountType {
        ANONYMOUS, REGISTERED, SINA_WEIBO, QQ, WEIXIN
    }

    private TDAccount() {
    }
}
