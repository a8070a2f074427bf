package com.renvanix.hualu.model.qiniu;

/**
 * Upload voucher for the Qiniu store: token, file key and the URL prefix of the stored file.
 */
public class VoucherInfoModel {
    private String token;
    private String key;
    private String urlPrefix;

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }
}
