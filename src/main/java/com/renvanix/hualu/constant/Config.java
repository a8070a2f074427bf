/*
 * Base addresses for the app's web pages, API calls and share links.
 */
package com.renvanix.hualu.constant;

public class Config {
    public static final String WEB_URL = "https://web.app.example";
    public static final String NEW_URL = "https://api.app.example/app-api/";
    public static final String share_URL = "https://web.app.example/";
}
