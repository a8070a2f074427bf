package com.renvanix.hualu.activity.mine;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.event.MineLeftMessageEvent;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageActivity extends BaseNoStatusBarActivity {


    TextView moreAuthorToolbarTitle;
    TextView actorJump;
    Toolbar moreAuthorToolbar;
    View topView;
    TextView actorBack;
    TextView messageLike;
    TextView messageComment;
    TextView messageGuanfang;
    TextView likeNumber;
    TextView commentNumber;
    TextView guanfangNumber;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true)
                .addTag("PersonWall")
                .init();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        super.initView();
        if (SharedPreferencesUtil.getInstance().getInt("getUnreadLikeAmount", 0) > 0) {
            likeNumber.setVisibility(View.VISIBLE);
            likeNumber.setText(SharedPreferencesUtil.getInstance().getInt("getUnreadLikeAmount", 0) > 99 ? "99+" : SharedPreferencesUtil.getInstance().getInt("getUnreadLikeAmount", 0) + "");
        } else {
            likeNumber.setVisibility(View.GONE);
        }
        if (SharedPreferencesUtil.getInstance().getInt("getGetMessageCount", 0) > 0) {
            commentNumber.setVisibility(View.VISIBLE);
            commentNumber.setText(SharedPreferencesUtil.getInstance().getInt("getGetMessageCount", 0) > 99 ? "99+" : SharedPreferencesUtil.getInstance().getInt("getGetMessageCount", 0) + "");
        } else {
            commentNumber.setVisibility(View.GONE);
        }
        if (SharedPreferencesUtil.getInstance().getInt("getUnreadOfficialMsgAmount", 0) > 0) {
            guanfangNumber.setVisibility(View.VISIBLE);
            guanfangNumber.setText(SharedPreferencesUtil.getInstance().getInt("getUnreadOfficialMsgAmount", 0) > 99 ? "99+" : SharedPreferencesUtil.getInstance().getInt("getUnreadOfficialMsgAmount", 0) + "");
        } else {
            guanfangNumber.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back://点击返回按钮
                finish();
                break;
            case R.id.message_comment:
                Intent intent = new Intent();
                intent.setClass(MessageActivity.this, MessageCommentActivity.class);
                startActivity(intent);
                break;
            case R.id.message_like:
                Intent intent2 = new Intent();
                intent2.setClass(MessageActivity.this, MessageLikeActivity.class);
                startActivity(intent2);
                break;
            case R.id.message_guanfang:
                Intent intent3 = new Intent();
                intent3.setClass(MessageActivity.this, MessageOfficialActivity.class);
                startActivity(intent3);
                break;
        }
    }


    @Override
    public void onSuccess(String postfix, HttpResult result) {
        super.onSuccess(postfix, result);
        if (result.getCode().equals("1")) {
            if ("getMessageCount".equals(postfix)) {
                HttpNetModel model = (HttpNetModel) result.getData();
                if (model.getGetMessageCount().getUnreadLikeAmount() == 0 && model.getGetMessageCount().getUnreadReplyAmount() == 0 && model.getGetMessageCount().getUnreadOfficialMsgAmount() == 0) {
                    SharedPreferencesUtil.getInstance().putInt("getUnreadLikeAmount", model.getGetMessageCount().getUnreadLikeAmount());
                    SharedPreferencesUtil.getInstance().putInt("getGetMessageCount", model.getGetMessageCount().getUnreadReplyAmount());
                    SharedPreferencesUtil.getInstance().putInt("getUnreadOfficialMsgAmount", model.getGetMessageCount().getUnreadOfficialMsgAmount());
                } else {
                    SharedPreferencesUtil.getInstance().putInt("getUnreadLikeAmount", model.getGetMessageCount().getUnreadLikeAmount());
                    SharedPreferencesUtil.getInstance().putInt("getGetMessageCount", model.getGetMessageCount().getUnreadReplyAmount());
                    SharedPreferencesUtil.getInstance().putInt("getUnreadOfficialMsgAmount", model.getGetMessageCount().getUnreadOfficialMsgAmount());
                }
                if (SharedPreferencesUtil.getInstance().getInt("getUnreadLikeAmount", 0) > 0) {
                    likeNumber.setVisibility(View.VISIBLE);
                    likeNumber.setText(SharedPreferencesUtil.getInstance().getInt("getUnreadLikeAmount", 0) > 99 ? "99+" : SharedPreferencesUtil.getInstance().getInt("getUnreadLikeAmount", 0) + "");
                } else {
                    likeNumber.setVisibility(View.GONE);
                }
                if (SharedPreferencesUtil.getInstance().getInt("getGetMessageCount", 0) > 0) {
                    commentNumber.setVisibility(View.VISIBLE);
                    commentNumber.setText(SharedPreferencesUtil.getInstance().getInt("getGetMessageCount", 0) > 99 ? "99+" : SharedPreferencesUtil.getInstance().getInt("getGetMessageCount", 0) + "");
                } else {
                    commentNumber.setVisibility(View.GONE);
                }
                if (SharedPreferencesUtil.getInstance().getInt("getUnreadOfficialMsgAmount", 0) > 0) {
                    guanfangNumber.setVisibility(View.VISIBLE);
                    guanfangNumber.setText(SharedPreferencesUtil.getInstance().getInt("getUnreadOfficialMsgAmount", 0) > 99 ? "99+" : SharedPreferencesUtil.getInstance().getInt("getUnreadOfficialMsgAmount", 0) + "");
                } else {
                    guanfangNumber.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailure(String postfix, Throwable throwable) {
        super.onFailure(postfix, throwable);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Map<String, Object> map = new HashMap<>();
        String query = "query getUserOfficialMessageCount{\n" +
                "            getUserOfficialMessageCount {\n" +
                "                unreadLikeAmount,\n" +
                "                unreadOfficialMsgAmount,\n" +
                "                unreadReplyAmount\n" +
                "            }\n" +
                "        }";
        map.put("query", query);
        executeTask(mService.getHttpModel(map), "getMessageCount");
        if (SharedPreferencesUtil.getInstance().getInt("getUnreadLikeAmount", 0) > 0) {
            likeNumber.setVisibility(View.VISIBLE);
            likeNumber.setText(SharedPreferencesUtil.getInstance().getInt("getUnreadLikeAmount", 0) > 99 ? "99+" : SharedPreferencesUtil.getInstance().getInt("getUnreadLikeAmount", 0) + "");
        } else {
            likeNumber.setVisibility(View.GONE);
        }
        if (SharedPreferencesUtil.getInstance().getInt("getGetMessageCount", 0) > 0) {
            commentNumber.setVisibility(View.VISIBLE);
            commentNumber.setText(SharedPreferencesUtil.getInstance().getInt("getGetMessageCount", 0) > 99 ? "99+" : SharedPreferencesUtil.getInstance().getInt("getGetMessageCount", 0) + "");
        } else {
            commentNumber.setVisibility(View.GONE);
        }
        if (SharedPreferencesUtil.getInstance().getInt("getUnreadOfficialMsgAmount", 0) > 0) {
            guanfangNumber.setVisibility(View.VISIBLE);
            guanfangNumber.setText(SharedPreferencesUtil.getInstance().getInt("getUnreadOfficialMsgAmount", 0) > 99 ? "99+" : SharedPreferencesUtil.getInstance().getInt("getUnreadOfficialMsgAmount", 0) + "");
        } else {
            guanfangNumber.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MineLeftMessageEvent messageEvent = new MineLeftMessageEvent();
        messageEvent.setSendMessage(1);
        EventBus.getDefault().post(messageEvent);
    }
}
