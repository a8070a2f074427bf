/*
 * Shows a web page in a WebView using the intent extras "url", "title" and "pageName", and tunes
 * the WebView settings. For a logged-in user it writes the token and profile values into cookies
 * for that url before loading. For "xianzhika" it first runs a query and picks the page in
 * onSuccess; otherwise it loads the url directly. Page script calls the "hualu" interface methods,
 * which switch to the UI thread to open share dialogs or the video screen. The group id in
 * getSeerCardGroupByCreator ties the query, createGroup and shareTo steps together, and
 * openFileInput and onActivityResult share one pending file-picker callback pair.
 */
package com.renvanix.hualu.activity.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.ShareCallBackListener;
import com.renvanix.hualu.dialog.share.ShareDialog;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedUtils;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseNoStatusBarActivity {


    TextView tvToolbarBack;
    RelativeLayout rlToolbarBack;
    TextView basetoolbarWhiteAction;
    TextView basetoolbarWhiteTitle;
    Toolbar toolbarMain;
    View lineEe;
    LinearLayout llLineContainer;
    WebView idWebview;
    private String url;
    private String title;
    private String pageName;
    /**
     * The award ids are read from the intent only when pageName is "sign" and default to 0. They
     * are passed on to the sign-address screen by the toolbar action button.
     */
    private long awardRecordId;
    private long associatedId;
    private long ruleId;


    /**
     * Clears every WebView cookie and then persists the removal. Lollipop and later use flush();
     * older versions must create the CookieSyncManager before calling sync().
     */
    public static void removeCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().sync();
        }
    }


    /**
     * Stores the raw cookie string for the url. Before Lollipop the CookieSyncManager has to exist
     * before CookieManager is used. No flush or sync happens here, so persistence is left to the
     * WebView.
     */
    public static void syncCookie(String url, String cookies, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookies);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the status bar with the top_view view and lets the bar handle the soft keyboard, so
        // inputs on the page stay reachable.
        mImmersionBar.statusBarView(R.id.top_view).keyboardEnable(true).addTag("WebView").init();
    }

    @Override
    protected void initView() {
        super.initView();
        //获取链接
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        pageName = intent.getStringExtra("pageName");
        // Both "pageName" and "title" must always be supplied, because equals() here and
        // contains() below are called on them directly and throw on null.
        if (pageName.equals("sign")) {
            awardRecordId = intent.getLongExtra("awardRecordId", 0);
            associatedId = intent.getLongExtra("associatedId", 0);
            ruleId = intent.getLongExtra("ruleId", 0);
            basetoolbarWhiteAction.setVisibility(View.VISIBLE);
        } else {
            basetoolbarWhiteAction.setVisibility(View.GONE);
        }
        //初始化WebView
        {
            //Webview的设置，提供浏览器的一些功能
            WebSettings settings = idWebview.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // This value is only provisional, because the network check below overwrites the cache
            // mode either way.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不读取缓存

            // Titles containing "协议" keep the normal viewport. The line further down sets the same
            // flag again from the same test, so the later call decides the final value.
            if (!title.contains("协议")) {
                settings.setUseWideViewPort(true);//将图片调整到适合webview的大小

            }
            settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

            settings.setJavaScriptEnabled(true);// 支持js
            // 开启数据库存储 API
            settings.setDatabaseEnabled(true);
            //设置数据库路径
            settings.setDatabasePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE)
                    .getPath());
            //开启DOM storage API 功能
            settings.setDomStorageEnabled(true);

            // When the device is online, normal caching is used; when offline, only cached pages
            // are used, so previously visited pages can still open.
            if (SystemUtil.isNetworkConnected(getApplicationContext())) {//本地是否联网
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);//网络连接，就使用LOAD_DEFAULT
            } else {
                settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);//本地不连网，就只使用缓存读取
            }

            settings.setUseWideViewPort(!title.contains("协议"));//将图片调整到适合webview的大小
            settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
            settings.setAppCacheEnabled(true);//应用可以有缓存
            settings.setSupportZoom(false);  //不支持缩放

            settings.setDefaultFontSize(14);//设置WebView中文字的默认字号
            settings.setBlockNetworkImage(false);//加载网页时加载网络图片

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Allows http resources inside https pages, which older versions allowed by
                // default.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            // Gives the WebView focus so that text fields in the page can receive keyboard input.
            idWebview.requestFocus();


            // The client and the chrome client both get the toolbar title view. The client also
            // gets the main-thread handler created below.
            idWebview.setWebViewClient(new DefaultWebViewClient(messageHandler, this, basetoolbarWhiteTitle));

            idWebview.setWebChromeClient(new DefaultWebChromeClient(this, basetoolbarWhiteTitle));
            // This listener is replaced by the one set at the end of initView, because a WebView
            // keeps only one download listener.
            idWebview.setDownloadListener(new FileDownLoadListener());


            // Only the methods marked @JavascriptInterface (openOffered, openVideo, openShare) are
            // callable from page script, as window.hualu.
            idWebview.addJavascriptInterface(this, "hualu");


        }

        //登录后把用户信息写入cookie
        if (MainApplication.getInstance().getUserInfo() != null) {
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            // All existing cookies are dropped first, so only the current user's values remain for
            // the page.
            cookieManager.removeAllCookie();

            LoginDataModel userInfo = MainApplication.getInstance().getUserInfo();

            String cookies = "";
            // With token t1, nickname nick, photo p.png and id 7, this builds
            // "Yz-Token=t1;userName=nick;profilePhoto=p.png;userId=7".
            cookies = "Yz-Token=";
            cookies += MainApplication.getInstance().getToken();
            cookies = cookies + ";" + "userName=" + userInfo.getUserNickName();
            cookies += ";profilePhoto=" + userInfo.getProfilePhoto();
            cookies += ";userId=" + userInfo.getId();

            cookieManager.setCookie(url, cookies);

            CookieSyncManager.getInstance().sync();

        }

    // For "xianzhika" the url extra is never loaded. An analytics event is sent, and onSuccess
    // chooses the page once the group query returns.
    if(pageName.equals("xianzhika")) {
        HuaLuNetUtil.onEventParent(mContext,"YZ_XianZhiKa_Get",null);
        initCanTuan();

    }else{
        idWebview.loadUrl(url);
    }

        idWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // isDownload starts true and is reset to true after every call, so each download
                // opens the activity's own page address in an external browser. The file url
                // passed in is not used.
                if (isDownload) {
                    // 用浏览器打开当前页面地址
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(WebViewActivity.this.url);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(uri);
                    mContext.startActivity(intent);
                }
                isDownload = true;
            }
        });

    }

    private long cereteGroup = 0;

    /**
     * The tag "getSeerCardGroupByCreator" comes back as the source argument of onSuccess, which
     * uses it to pick the matching branch.
     */
    void initCanTuan() {

        Map<String, Object> params = new HashMap<>();
        String mQuery = "query getSeerCardGroupByCreator {\n" +
                "    getSeerCardGroupByCreator\n" +
                "    }";
        params.put("query", mQuery);
        executeTask(mService.getHttpModel(params), "getSeerCardGroupByCreator");
    }


    /**
     * A value of 0 means the user has no group yet. It is set from the query result or from
     * createGroup.
     */
    private long getSeerCardGroupByCreator = 0;//拼团id

    @Override
    public void onSuccess(String source, HttpResult t) {
        super.onSuccess(source, t);


        // Only responses with code "1" are acted on; any other code leaves the page unchanged.
        if (t.getCode().equals("1")) {
            if ("getSeerCardGroupByCreator".equals(source)) {
                HttpNetModel model = (HttpNetModel) t.getData();
                getSeerCardGroupByCreator = model.getGetSeerCardGroupByCreator();
                // A result of 0 loads the introduction page. Otherwise the info page is loaded
                // with the id and token appended, for example "?groupId=42&token=t1" for id 42.
                if (model.getGetSeerCardGroupByCreator() == 0) {
                    idWebview.loadUrl("https://share.example/app/group-intro.html");
                } else {
                    idWebview.loadUrl("https://share.example/app/group-info.html?groupId=" + getSeerCardGroupByCreator + "&token=" + MainApplication.getInstance().getToken());
                }

            } else if ("createGroup".equals(source)) {
                HttpNetModel model = (HttpNetModel) t.getData();
                // A newly created group is stored first so that shareTo can build its link, and
                // then the share dialog opens right away.
                getSeerCardGroupByCreator = model.getCreateGroup();
                xianZhiKaShare();

            }
        }


    }

    @Override
    public void onFailure(String source, Throwable t) {
        super.onFailure(source, t);
    }


    /**
     * Created during construction on the UI thread, and handed to DefaultWebViewClient.
     */
    private Handler messageHandler = new Handler();

    private String testUrl = "https://share.example/videoSharing.html?episodeID=6620&from=timeline";

    /**
     * These are filled by openOffered and read later by shareTo. They can therefore outlive the
     * createGroup round trip.
     */
    private String mTitle;//标题
    private String mDesc;//描述
    private String mImgUrl;//图片地址

    /**
     * Bridge calls arrive off the UI thread, so all work is posted to it. Without a group,
     * createGroup runs first and its success opens the dialog; with a group, the dialog opens at
     * once.
     */
    @JavascriptInterface
    public void openOffered(String title, String desc, String url) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTitle = title;
                mDesc = desc;
                mImgUrl = url;
                if (getSeerCardGroupByCreator == 0) {
                    createGroup();
                } else {
                    xianZhiKaShare();

                }

            }
        });
    }

    /**
     * Loads a fixed page, with a desktop user agent and a Referer header, in a new WebView that is
     * never added to the layout.
     */
    public void loadURLWithHTTPHeaders() {
        WebView webView = new WebView(this);

        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; WOW64; rv:50.0) Gecko/20100101 Firefox/50.0");
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "http://www.google.com");
        webView.loadUrl("http://blog.example", extraHeaders);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first, and leaves the activity only when no earlier
        // page exists.
        if (idWebview.canGoBack()) {
            idWebview.goBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * The request code that onActivityResult matches to recognise results from the file chooser.
     */
    protected static final int REQUEST_CODE_FILE_PICKER = 51426;

    /**
     * Only one file request is pending at a time: the single-Uri callback or the Uri-array
     * callback, never both at once.
     */
    protected ValueCallback<Uri> mFileUploadCallbackFirst;
    protected ValueCallback<Uri[]> mFileUploadCallbackSecond;
    protected String mUploadableFileTypes = "image/*";


    @JavascriptInterface
    public void openVideo(String episodeID, String isVertical) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any isVertical other than "1" means 0. A null isVertical throws, and a null
                // episodeID becomes 0. A non-numeric episodeID makes parseLong throw on the UI
                // thread.
                boolean isVertical1 = isVertical.equals("1");
                JumpUtil.startVideoInfoActivity(mContext, Long.parseLong(episodeID == null ? "0" : episodeID), isVertical1 ? 1 : 0, 0L, false);
            }
        });
    }


    private boolean isDownload = true;


    /**
     * Shares exactly what the page passes in, unlike openOffered, which builds the link from the
     * group id.
     */
    @JavascriptInterface
    public void openShare(String title, String mDesc, String imgUrl, String url) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                urlShare(title, mDesc, imgUrl, url);
            }
        });

    }

    /**
     * The tag "createGroup" selects the createGroup branch in onSuccess, which stores the new id
     * and then shares.
     */
    void createGroup() {

        Map<String, Object> params = new HashMap<>();
        String mQuery = "mutation createGroup{\n" +
                "    createGroup\n" +
                "    }\n";
        params.put("query", mQuery);
        executeTask(mService.getHttpModel(params), "createGroup");


    }

    /**
     * 分享到具体平台
     */
    void xianZhiKaShare() {

        // The five buttons pass indices 0 to 4 in the order declared below. SharedUtils.shareLink
        // decides which platform each index means, and every click closes the dialog.
        ShareDialog dialog = new ShareDialog(this, false);

        dialog.shareWeixinFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareTo(0);
                dialog.dismiss();
            }
        });
        dialog.shareWeixinQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareTo(1);
                dialog.dismiss();
            }
        });
        dialog.shareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareTo(2);
                dialog.dismiss();
            }
        });
        dialog.shareQqKongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareTo(3);
                dialog.dismiss();
            }
        });
        dialog.shareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareTo(4);
                dialog.dismiss();
            }
        });
    }

    /**
     * 分享到具体平台
     */
    void urlShare(String title, String mDesc, String imgUrl, String url) {

        // Same button-to-index mapping as xianZhiKaShare, but the page's own title, description,
        // image and link are captured for each click.
        ShareDialog dialog = new ShareDialog(this, false);

        dialog.shareWeixinFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareUrlTo(0, title, mDesc, imgUrl, url);
                dialog.dismiss();
            }
        });
        dialog.shareWeixinQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareUrlTo(1, title, mDesc, imgUrl, url);
                dialog.dismiss();
            }
        });
        dialog.shareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareUrlTo(2, title, mDesc, imgUrl, url);
                dialog.dismiss();
            }
        });
        dialog.shareQqKongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareUrlTo(3, title, mDesc, imgUrl, url);
                dialog.dismiss();
            }
        });
        dialog.shareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shareUrlTo(4, title, mDesc, imgUrl, url);
                dialog.dismiss();
            }
        });

    }

    void shareUrlTo(int Media, String title, String desc, String imgUrl, String url) {

        // All callbacks are empty, so the share outcome is never reported back to the page.
        SharedUtils.shareLink(WebViewActivity.this, mContext, Media, title, imgUrl, desc, url, new ShareCallBackListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {

            }

            @Override
            public void onCancel(SHARE_MEDIA media) {

            }

            @Override
            public void onResult(SHARE_MEDIA media) {

            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable error) {

            }
        });
    }


    void shareTo(int Media) {

        // The link carries only the group id, without the token that onSuccess adds to the loaded
        // page.
        SharedUtils.shareLink(WebViewActivity.this, mContext, Media, mTitle, mImgUrl, mDesc, "https://share.example/app/group-info.html?groupId=" + getSeerCardGroupByCreator, new ShareCallBackListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {

            }

            @Override
            public void onCancel(SHARE_MEDIA media) {

            }

            @Override
            public void onResult(SHARE_MEDIA media) {

            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable error) {

            }
        });
    }


    /**
     * Called by the view binding for the back area and the action button. The action button is
     * shown only on "sign" pages.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_toolbar_back:
                this.finish();
                break;
            case R.id.basetoolbar_white_action:
                JumpUtil.startSignAdressActivity(mContext, awardRecordId, associatedId, ruleId);
                break;
            default:
                break;
        }
    }


    /**
     * WebView的onActivityResult，用于接收选择的文件。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored.
        if (requestCode == REQUEST_CODE_FILE_PICKER) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A single-Uri callback receives data.getData(). An array callback receives
                    // either one Uri from the data string or every clip item when several files
                    // were picked.
                    if (mFileUploadCallbackFirst != null) {
                        mFileUploadCallbackFirst.onReceiveValue(data.getData());
                        mFileUploadCallbackFirst = null;
                    } else if (mFileUploadCallbackSecond != null) {
                        Uri[] dataUris = null;
                        try {
                            if (data.getDataString() != null) {
                                dataUris = new Uri[]{Uri.parse(data.getDataString())};
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    if (data.getClipData() != null) {
                                        final int numSelectedFiles = data.getClipData().getItemCount();

                                        dataUris = new Uri[numSelectedFiles];

                                        for (int i = 0; i < numSelectedFiles; i++) {
                                            dataUris[i] = data.getClipData().getItemAt(i).getUri();
                                        }
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        mFileUploadCallbackSecond.onReceiveValue(dataUris);
                        mFileUploadCallbackSecond = null;
                    }
                }
            } else {
                if (mFileUploadCallbackFirst != null) {
                    mFileUploadCallbackFirst.onReceiveValue(null);
                    mFileUploadCallbackFirst = null;
                } else if (mFileUploadCallbackSecond != null) {
                    mFileUploadCallbackSecond.onReceiveValue(null);
                    mFileUploadCallbackSecond = null;
                }
            }
        }
    }

    /**
     * WebView处理文件选择功能的方法。
     *
     * @param fileUploadCallbackFirst  单个文件的回调
     * @param fileUploadCallbackSecond 多个文件的回调
     * @param allowMultipleFiles       是否允许多选
     */
    public void openFileInput(final ValueCallback<Uri> fileUploadCallbackFirst, final ValueCallback<Uri[]> fileUploadCallbackSecond, boolean allowMultipleFiles) {
        // A callback that is still pending is answered with null before being replaced, so an
        // earlier page request is always closed.
        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst.onReceiveValue(null);
        }
        mFileUploadCallbackFirst = fileUploadCallbackFirst;

        if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond.onReceiveValue(null);
        }
        mFileUploadCallbackSecond = fileUploadCallbackSecond;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Multiple selection is only requested on API 18 and later; older devices return a single
        // file.
        if (allowMultipleFiles && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        intent.setType(mUploadableFileTypes);
        startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_CODE_FILE_PICKER);
    }

    @Override
    protected void onDestroy() {
        if (idWebview != null) {
            // The page is blanked and its history cleared, then the WebView is detached from its
            // parent before destroy() and dropped. This assumes it still has a ViewGroup parent.
            idWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            idWebview.clearHistory();
            ((ViewGroup) idWebview.getParent()).removeView(idWebview);
            idWebview.destroy();
            idWebview = null;
        }
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        // The layout must contain every id that WebViewActivity_ViewBinding looks up, or binding
        // throws.
        return R.layout.activity_web;
    }
}
