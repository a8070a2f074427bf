/*
 * Shared strings: payment types, paging defaults, cache and list keys, share platform names and
 * user-facing progress and error messages. Classes that implement this interface, such as
 * AttachDialogFragment, can use the names unqualified.
 */
package com.renvanix.hualu.constant;

public interface Constants {
    String EBOOK_PAY = "EbookPay";
    String TIME_LENGTH_PAY = "TimeLengthPay";
    String REWARD_MONEY_PAY = "RewardMoneyPay";

    /**
     * Paging starts at "1" for ordinary lists but at "0" for search; all three values are strings,
     * not ints.
     */
    String PAGE_START = "1";
    String PAGE_START_SEARCH = "0";
    String PAGE_SIZE = "20";

    String APK_URL = "http://www.download.example/app/release.apk";

    String CACHE_CATEGORY_KEY = "category.data";

    String ALL_ARTICLE_ID = "all_article_id";
    String ALL_AUTHOR_ID = "all_author_id";
    String ALL_RHESIS_ID = "all_rhesis_id";

    String APPKEY = "<APP_KEY>";

    String WECHAT_APPID = "<WECHAT_APP_ID>";

    //弹出框默认文字
    String ON_LOADING = "正在加载...";
    String ON_CHECKING = "正在校验...";
    String ON_UPLOAD_IMG = "正在上传图片...";
    String ON_LOADINF_IMG = "正在加载图片...";

    String ARTICLE_LIST = "ARTICLE_LIST";
    String AUTHOR_LIST = "AUTHOR_LIST";
    String RHESIS_LIST = "RHESIS_LIST";
    String CATEGORY = "category";
    String AUTHOR = "author";
    String ARTICLE = "article";
    String RHESIS = "rhesis";
    String PERUSAL = "perusal";

    String WECHART = "wechat";
    String TENGXUN_QQ = "qq";
    String SINAWEIBO = "sina";

    String THIRDNAME = "thirdPartType";

    //+86 代表中国
    String ZONE = "86";

    /**
     * Shown when no connection to the server could be made, whereas ON_SUCCESS_FALSE_MESSAGE
     * covers a request that reached the server but failed.
     */
    String ON_FAILURE_MESSAGE = "无法连接到服务器，请检查网络连接或重新访问";

    String ON_SUCCESS_FALSE_MESSAGE = "请求失败";
}
