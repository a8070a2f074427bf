/*
 * Keeps one token String in a static field, so every caller shares it; null until set.
 */
package com.renvanix.hualu.model.basehttp;

public class HuaLuInfoModel {
    private static String hualu_token;

    public static String getHualu_token() {
        return hualu_token;
    }

    public static void setHualu_token(String hualu_token) {
        HuaLuInfoModel.hualu_token = hualu_token;
    }
}
