/*
 * String keys, event tags and integer codes shared across the app, all held as public static final
 * fields so callers refer to them by name instead of repeating literals. Only the values matter at
 * runtime: renaming a field is harmless, but changing a value changes every key or tag built from
 * it. Some string names have a numbered `_Int` partner, and others have none.
 */
package com.renvanix.hualu.constant;

public class Common {

    /**
     * The key's text is "hasLogin", not the field name, so look callers up by the field rather
     * than by the string.
     */
    public static final String ISNEWUSER = "hasLogin"; //查询是不是新用户
    public static final String WELCOME = "Welcome"; //欢迎词
    public static final String SendLevel = "SendLevel";
    public static final String USERNAME = "userIdentifier"; //用户名
    /**
     * The field name and its value disagree: the key stored under USERPHOTO is the text
     * "loginName", and code that reads or writes it only sees that text.
     */
    public static final String USERPHOTO = "loginName";
    public static final String RongToken = "RongToken"; //融云token
    /**
     * ListInRoom, CompleteLevel, SendLevel, LevelOut and LevelExit have no matching `_Int` code
     * below, unlike WELCOME, GameExit, KickedOut and the others.
     */
    public static final String ListInRoom = "ListInRoom";
    public static final String CompleteLevel = "CompleteLevel";
    public static final String HandedRoom = "HandedRoom";
    public static final String RongYunMessageHistory = "RongYunMessageHistory";
    public static final String UpdateUI = "UpdateUI";
    public static final String LevelOut = "LevelOut";
    public static final String LevelExit = "LevelExit";
    public static final String GamePrepare = "GamePrepare";
    public static final String GameStart = "GameStart";
    public static final String KickedOut = "KickedOut";
    public static final String GameExit = "GameExit";
    /**
     * Integer codes 1 to 8 are all distinct, and each pairs by name with a string constant above,
     * e.g. GameStart with GameStart_Int = 7. A new code must not reuse a number already in this
     * run.
     */
    public static final int WELCOME_Int = 1; //欢迎词
    public static final int GameExit_Int = 2;
    public static final int KickedOut_Int = 3;
    public static final int UpdateUI_Int = 4;
    public static final int HandedRoom_Int = 5;
    public static final int GamePrepare_Int = 6;
    public static final int GameStart_Int = 7;
    public static final int RongYunMessageHistory_Int = 8;
    public static final String SEX = "sex";
    public static final String BIRTHDAY = "birthday";
    public static final String AUTOGRAPH = "autograph";
    public static final String CONSTELLATION = "constellation";
    public static final String USERID = "userId"; //用户id，即后台返回唯一user的id
    /**
     * Fixed identifying values rather than lookup keys; channel is "android" and PLATFORM is
     * "other".
     */
    public static final String channel = "android";
    public static final String PLATFORM = "other";  // 平台
    public static final String hualuOnly = "<SECRET_KEY>";
    public static final String LOGINTYPE = "loginType"; //登录类型
    public static final String ISVIP = "isvip"; //是否vip
    public static final String SERVER_TIME = "server_time";
    public static final String XIANZHIKA_TIME = "xianzhika_time";
    /**
     * Page size as an int; Constants.PAGE_SIZE carries the same 20 as a String, so the two must be
     * changed together.
     */
    public static final int pageSize = 20; //每页个数
    /**
     * The address keys are not spelled consistently: adress_name and adress_isDefault map to
     * values beginning "address_", while adress_id, adress_adress and adress_phone keep "adress_".
     */
    public static final String adress_id = "adress_id";
    public static final String isOpenApp = "isOpenApp";
    public static final String isFirstOpenApp = "isFirstOpenApp";
    public static final String adress_name = "address_name";
    public static final String adress_adress = "adress_adress";
    public static final String adress_phone = "adress_phone";
    public static final String adress_isDefault = "address_isDefault";
    public static final String IS_VIDEO_HISTORY = "is_video_history";
    /**
     * The edit-profile event values drop the "event" prefix that the field names carry, e.g.
     * eventEditUserName is "editUserName", while eventOutLogin keeps it.
     */
    public static final String eventEditUserAutograph = "editUserAutograph";
    public static final String eventOutLogin = "eventOutLogin";
    public static final String eventEditUserName = "editUserName";
    public static final String eventEditUserImg = "editUserImg";
    /**
     * The only key here prefixed with "hualu_"; the other keys are bare.
     */
    public static final String isSignToday = "hualu_isSignToday";
    public static final String OpenRoom = "openRoom";

    /**
     * Each YZ_ constant's value is exactly its own field name, so a tag seen in logged data maps
     * straight back to its field.
     */
    public static final String YZ_Sign_Click_Event = "YZ_Sign_Click_Event";
    public static final String YZ_Story_Init_Event = "YZ_Story_Init_Event";

    public static final String YZ_Discovery_Init_Event = "YZ_Discovery_Init_Event";
    public static final String YZ_DiscoveryAds_Click_Event = "YZ_DiscoveryAds_Click_Event";
    public static final String YZ_Banner_Click = "YZ_Banner_Click";
    public static final String YZ_Swipe_into_Videoplayer = "YZ_Swipe_into_Videoplayer";
    public static final String YZ_Banner_Click_Look_And_Title = "YZ_Banner_Click_Look_And_Title";

    public static final String YZ_Video_In_HuaTian = "YZ_Video_In_HuaTian";
    public static final String YZ_Video_In_XuanJI = "YZ_Video_In_XuanJI";

    public static final String YZ_selectAll_into_videoplayer = "YZ_selectAll_into_videoplayer";
    public static final String YZ_playHistory_into_videoplayer = "YZ_playHistory_into_videoplayer";

    public static final String YZ_XianZhiKa_Get = "YZ_XianZhiKa_Get";

    public static final String YZ_TodayPageBottom_Click_Event = "YZ_TodayPageBottom_Click_Event";
    public static final String YZ_TodayPageEpisode_Click_Event = "YZ_TodayPageEpisode_Click_Event";
    public static final String YZ_TodayPageToDiscovery_Click_Event = "YZ_TodayPageToDiscovery_Click_Event";

    public static final String YZ_YesterdayPage_Init_Event = "YZ_YesterdayPage_Init_Event";
    public static final String YZ_YesterdayPageEpisode_Click_Event = "YZ_YesterdayPageEpisode_Click_Event";
    public static final String YZ_YesterdayPage_Leave_Event = "YZ_YesterdayPage_Leave_Event";
    public static final String YZ_Story_List_To_Bottom = "YZ_Story_List_To_Bottom";
    public static final String YZ_Video_To_Bottom = "YZ_Video_To_Bottom";
    public static final String YZ_Story_Detail = "YZ_Story_Detail";
    public static final String YZ_Story_Center_End = "YZ_Story_Center_End";
    public static final String YZ_Play_Story_End = "YZ_Play_Story_End";
    public static final String YZ_Play_Story_End_And_Next = "YZ_Play_Story_End_And_Next";

    public static final String YZ_Story_Click_Event = "YZ_Story_Click_Event";
    public static final String YZ_In_Video_PageView = "YZ_In_Video_PageView";
    public static final String YZ_In_Video_PageView_And_Play = "YZ_In_Video_PageView_And_Play";
    public static final String YZ_In_Video_History_PageView = "YZ_In_Video_History_PageView";
    public static final String YZ_In_Homapage_Subscibe = "YZ_In_Homapage_Subscibe";
    public static final String YZ_In_Search_Hot_Click = "YZ_In_Search_Hot_Click";
    public static final String YZ_In_Mine_GuanZhu = "YZ_In_Mine_GuanZhu";
    public static final String YZ_In_Search_PageView = "YZ_In_Search_PageView";
    public static final String YZ_In_Mine_PageView = "YZ_In_Mine_PageView";
    public static final String YZ_In_PersonWall = "YZ_In_PersonWall";
    public static final String YZ_In_PersonWall_Story = "YZ_In_PersonWall_Story";
}
