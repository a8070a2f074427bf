/*
 * Shows one letter looked up by quest id and lets the user like it, open its reviews or open a
 * share dialog. initData reads the "questID" extra and sends a GraphQL query through executeTask
 * with the tag "getLetterByQuestID". onSuccess routes each response by its tag: a loaded letter is
 * stored in handAccountLettersModel and drawn by initDataView, and an "addLike" result updates the
 * like icon and count. The stored model is null until the first load succeeds, and the like and
 * review click handlers check it before using it.
 */
package com.renvanix.hualu.activity.account;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.share.ShareDialog;
import com.renvanix.hualu.model.account.HandAccountLettersModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Inherits executeTask, mService, mContext and the onSuccess/onFailure callbacks from its base
 * activity; each network response comes back through those callbacks, keyed by the tag string.
 */
public class HandAccountLetterInfoActivity extends BaseNoStatusBarActivity {
    @BindView(R.id.actor_back)
    ImageView actorBack;
    @BindView(R.id.actor_study_add)
    TextView actorStudyAdd;
    @BindView(R.id.more_author_toolbar)
    Toolbar moreAuthorToolbar;
    @BindView(R.id.more_author_toolbar_title)
    TextView moreAuthorToolbarTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.letter_info_to_name)
    TextView letterInfoToName;
    @BindView(R.id.letter_info_content_one)
    TextView letterInfoContentOne;
    @BindView(R.id.letter_info_content_img)
    ImageView letterInfoContentImg;
    @BindView(R.id.letter_info_content_three)
    TextView letterInfoContentThree;
    @BindView(R.id.letter_actor_img)
    CircleView letterActorImg;//写信人头像
    @BindView(R.id.letter_actor_name)
    TextView letterActorName;//写信人名字
    @BindView(R.id.letter_create_time)
    TextView letterCreateTime;//写信时间
    @BindView(R.id.letter_info_like)
    TextView letterInfoLike;
    @BindView(R.id.letter_info_talk)
    TextView letterInfoTalk;
    /**
     * Taken from the launching Intent; it is 0 when the extra is missing, and 0 is still sent to
     * the server.
     */
    private int questID;
    /**
     * Null until getLetterByQuestID succeeds; the like flag is set on it after a successful
     * addLike, but its like count is never changed.
     */
    private HandAccountLettersModel handAccountLettersModel;

    /**
     * Configures the inherited immersion-bar builder to go full screen, keyboard-aware and padded
     * through the top_view placeholder; init() applies the chain.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .fullScreen(true)
                .addTag("HandAccountLetterInfo")
                .init();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_letter_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        questID = getIntent().getIntExtra("questID", 0);
        // modelMap is the request body, with "query" and "variables" keys; the variables are put
        // in as a JSON string, not as a nested map.
        Map<String, Object> modelMap = new HashMap<String, Object>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("questID", questID);
        String vars = new Gson().toJson(map);

        // The selected fields must include likeView, contentOne to contentThree, profilePhoto and
        // createTime, because initDataView reads each of them.
        modelMap.put("query", "query getLetterByQuestID($questID :Long!) {\n" +
                "        getLetterByQuestID(questID :$questID)\n" +
                "        {\n" +
                "            letterId\n" +
                "            questId\n" +
                "            actorUserId\n" +
                "            userNickName\n" +
                "            profilePhoto\n" +
                "            createTime\n" +
                "            thumbnail\n" +
                "            descriptions\n" +
                "            participateStatus\n" +
                "            contentOne\n" +
                "            contentTwo\n" +
                "            contentThree\n" +
                "            reviewNumber\n" +
                "            sortId\n" +
                "            likeView{\n" +
                "            likeAmount\n" +
                "            isLiked\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        modelMap.put("variables", vars);

        // The tag must match the string tested in onSuccess, or the response is ignored.
        executeTask(mService.getHttpModel(modelMap), "getLetterByQuestID");
    }

    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Only a result code of "1" is handled; any other code leaves the screen unchanged, with
        // no message.
        if (result.getCode().equals("1")) {
            if ("getLetterByQuestID".equals(tag)) {
                handAccountLettersModel = ((HttpNetModel) result.getData()).getGetLetterByQuestID();
                initDataView();
            } else if ("addLike".equals(tag)) {
                // An addLike value of 1 means success; any other value shows a toast that the like
                // failed.
                if (((HttpNetModel) result.getData()).getAddLike() == 1) {
                    handAccountLettersModel.getLikeView().setLiked(true);
                    setDrawableLike(letterInfoLike);
                    // The text is built from the stored amount plus one, for example likeAmount 12
                    // shows "13", because the model's count itself is left unchanged.
                    letterInfoLike.setText((handAccountLettersModel.getLikeView().getLikeAmount() + 1) + "");
                } else {
                    ToastUtils.showToast("点赞失败");
                }
            }
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
     * minimum size first, or the icon would not show.
     */
    private void setDrawableLike(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.like);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    private void setDrawableDisLike(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.dislike);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);

    }

    /**
     * Requires a loaded model with a non-null likeView; it is called only after getLetterByQuestID
     * succeeds.
     */
    void initDataView() {
        //是否喜欢
        if (handAccountLettersModel.getLikeView().isLiked()) {
            setDrawableLike(letterInfoLike);
        } else {
            setDrawableDisLike(letterInfoLike);
        }
        letterInfoContentOne.setText(handAccountLettersModel.getContentOne());
        //内容二图片
        Glide.with(this)
                .load(handAccountLettersModel.getContentTwo())
                .into(letterInfoContentImg);
        letterInfoContentThree.setText(handAccountLettersModel.getContentThree());
        //写信人头像
        Glide.with(this)
                .load(handAccountLettersModel.getProfilePhoto())
                .into(letterActorImg);
        //写信人姓名
        letterActorName.setText(handAccountLettersModel.getUserNickName());
        //写信时间
        letterCreateTime.setText(TimeFormatUtil.toYMD(handAccountLettersModel.getCreateTime()));
        moreAuthorToolbarTitle.setText("来自" + handAccountLettersModel.getUserNickName() + "的一封信");
        //ToUsername
        letterInfoToName.setText("DEAR" + MainApplication.getInstance().getUserInfo().getUserNickName() + ":");
        // All five letter texts share one application-wide typeface held in a static field of
        // MainApplication.
        letterInfoToName.setTypeface(MainApplication.fangzhengttf);
        letterInfoContentOne.setTypeface(MainApplication.fangzhengttf);
        letterInfoContentThree.setTypeface(MainApplication.fangzhengttf);
        letterActorName.setTypeface(MainApplication.fangzhengttf);
        letterCreateTime.setTypeface(MainApplication.fangzhengttf);
        letterInfoLike.setText(handAccountLettersModel.getLikeView().getLikeAmount() + "");
        letterInfoTalk.setText(handAccountLettersModel.getReviewNumber() + "");
    }

    /**
     * All four ids route here, and the switch picks the action by the id of the clicked view.
     */
    @OnClick({R.id.actor_back, R.id.actor_study_add, R.id.letter_info_like, R.id.letter_info_talk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;
            case R.id.actor_study_add:
                //分享
                final ShareDialog dialog = new ShareDialog(this, false);
                dialog.shareWeixinFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareTo(0);
                        dialog.dismiss();
                    }
                });
                dialog.shareWeixinQuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareTo(1);
                        dialog.dismiss();
                    }
                });
                dialog.shareQq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareTo(2);
                        dialog.dismiss();

                    }
                });
                dialog.shareQqKongjian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareTo(3);
                        dialog.dismiss();
                    }
                });
                dialog.shareWeibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareTo(4);
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.letter_info_like:

                // A user who is not logged in is sent to the login screen with argument 0, and no
                // like request is made.
                if (JumpUtil.getIsLogin()) {
                    // A tap that comes before the letter has loaded is ignored, because
                    // initLikeNet needs the letter id.
                    if (handAccountLettersModel == null) {
                        break;
                    }
                    // The local liked flag blocks a second request; it is not checked again with
                    // the server.
                    if (handAccountLettersModel.getLikeView().isLiked()) {
                        ToastUtils.showToast("你已经点过赞了～");
                    } else {
                        initLikeNet();
                    }
                } else {
                    JumpUtil.startLoginActivity(mContext, 0);
                }
                break;
            case R.id.letter_info_talk:
                if (handAccountLettersModel != null) {
                    // Passes the letter id together with 3, the same number initLikeNet sends as
                    // categoryType.
                    JumpUtil.startReviewActivity(mContext, handAccountLettersModel.getLetterId(), 3);
                }
                break;
        }
    }

    /**
     * Called only when the model is non-null and not yet liked; the response comes back in
     * onSuccess under the tag "addLike".
     */
    void initLikeNet() {
        Map<String, Object> modelMap = new HashMap<String, Object>();
        Map<String, Object> map = new HashMap<String, Object>();
        // The keys must match the mutation's $categoryType (Int!) and $associatedID (Long!)
        // variables.
        map.put("categoryType", 3);
        map.put("associatedID", handAccountLettersModel.getLetterId());
        String vars = new Gson().toJson(map);
        modelMap.put("query", "mutation addLike($categoryType :Int!,$associatedID:Long!){\n" +
                "        addLike(categoryType :$categoryType , associatedID:$associatedID)\n" +
                "    }");
        modelMap.put("variables", vars);
        executeTask(mService.getHttpModel(modelMap), "addLike");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to the share SDK, so it can finish share flows that
        // return through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    void shareTo(int i) {//0是微信好友，1是微信朋友圈，2是QQ好友，3是qq空间，4是新浪微博

    }


}
