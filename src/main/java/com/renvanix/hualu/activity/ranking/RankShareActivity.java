/*
 * Shows a ranking share screen whose layout views are bound by RankShareActivity_ViewBinding when
 * the activity is created. The status bar is hidden, with top_view taking its place, and six
 * tappable areas all route to one click handler that shows a toast for each area. initShareInfoNet
 * packs startTime, endTime and rankId into a GraphQL getPullVoteInfo request and passes it to the
 * base class's executeTask under the tag "getPullVoteInfo". Nothing in this class assigns those
 * three fields, so they must be set before that call.
 */
package com.renvanix.hualu.activity.ranking;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.BarHide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;

import java.util.HashMap;
import java.util.Map;

/**
 * class description：排行榜分享
 */
public class RankShareActivity extends BaseNoStatusBarActivity {

	@BindView(R.id.top_view)
	View topView;
	//头像
	@BindView(R.id.rank_share_people_img)
	CircleView rankSharePeopleImg;
	//名字
	@BindView(R.id.rank_share_name)
	TextView rankShareName;
	//当前票数
	@BindView(R.id.rank_share_current_number)
	TextView rankShareCurrentNumber;
	//当前票数文字描述
	@BindView(R.id.rank_share_current_title)
	TextView rankShareCurrentTitle;
	//当前排名
	@BindView(R.id.rank_share_current_rank_number)
	TextView rankShareCurrentRankNumber;
	//当前排名文字描述
	@BindView(R.id.rank_share_current_rank_title)
	TextView rankShareCurrentRankTitle;
	//奖励
	@BindView(R.id.rank_share_gift_content)
	TextView rankShareGiftContent;
	//成功拉票按钮
	@BindView(R.id.rank_share_chenggonglapiao)
	TextView rankShareChenggonglapiao;
	//信奋助力按钮
	@BindView(R.id.rank_share_xinfenzhuli)
	TextView rankShareXinfenzhuli;
	//规则
	@BindView(R.id.rank_share_rule)
	LinearLayout rankShareRule;
	//微信好友分享
	@BindView(R.id.share_weixin_friend)
	LinearLayout shareWeixinFriend;
	//微信朋友圈分享
	@BindView(R.id.share_weixin_quan)
	LinearLayout shareWeixinQuan;
	//QQ分享
	@BindView(R.id.share_qq)
	LinearLayout shareQq;
	//QQ空间分享
	@BindView(R.id.share_qq_kongjian)
	LinearLayout shareQqKongjian;
	//微博分享
	@BindView(R.id.share_weibo)
	LinearLayout shareWeibo;

	/**
	 * Boxed, so either time may be null. Gson leaves null entries out of the JSON by default, so
	 * an unset time is dropped from ballotVo rather than sent as null.
	 */
	private Long startTime;
	private Long endTime;
	/**
	 * Defaults to 0 until assigned. An int is always serialized, so 0 is sent when it is unset.
	 */
	private int rankId;


	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		// Sets up the base class's immersion bar: top_view takes the status bar's space, the
		// status bar is hidden, and the layout adapts when the keyboard opens. init() applies the
		// chained settings, so it must come last in the chain.
		mImmersionBar.statusBarView(R.id.top_view)
				.keyboardEnable(true)
				.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
				.addTag("RankingShare")
				.init();
	}
	@Override
	protected void initData() {
		super.initData();
	}

	@Override
	protected void initView() {
		super.initView();
	}

	 void initShareInfoNet(){
		Map<String, Object> queryMap = new HashMap<>();
		Map<String,Object> map = new HashMap<>();
		Map<String,Object> submit = new HashMap<>();
		map.put("startTime",startTime);
		map.put("endTime",endTime);
		map.put("rankId",rankId);


		// The query declares $ballotVo as BallotVoInput!, so the three values are nested under
		// that one key. Example: startTime 100, endTime 200 and rankId 3 give
		// {"ballotVo":{"startTime":100,"endTime":200,"rankId":3}}, with key order left to HashMap.
		submit.put("ballotVo",map);

		String variables = new Gson().toJson(submit);

		queryMap.put("query","query getPullVoteInfo($ballotVo:BallotVoInput!){\n" +
				"        getPullVoteInfo(ballotVo:$ballotVo){\n" +
				"            isOk_newUserVotes\n" +
				"            isOk_oldUserVotes\n" +
				"            userNickName\n" +
				"            profilePhoto\n" +
				"            rankNum\n" +
				"            votes\n" +
				"            oldUserVotes\n" +
				"            newUserVotes\n" +
				"            ballotRules{\n" +
				"                condition\n" +
				"                types\n" +
				"                ruleNumbers\n" +
				"            }\n" +
				"        }\n" +
				"    }");
		queryMap.put("variables",variables);
		// queryMap carries the query text plus the variables as a JSON string. The tag lets the
		// response handling tell this request apart from others.
		executeTask(mService.getHttpModel(queryMap),"getPullVoteInfo");

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding searches the window's decor view, so the layout must already be set, and any
		// listed id missing from it throws. The returned Unbinder is not kept.
		ButterKnife.bind(this);

	}

	@Override
	protected int setLayoutId() {
		return R.layout.activity_ranking_share;
	}

	@OnClick({R.id.rank_share_rule, R.id.share_weixin_friend, R.id.share_weixin_quan, R.id.share_qq, R.id.share_qq_kongjian, R.id.share_weibo})
	public void onViewClicked(View view) {
		// Ids not listed in a case fall through with no effect.
		switch (view.getId()) {
			case R.id.rank_share_rule://规则
				ToastUtils.showToast("活动规则");
				break;
			case R.id.share_weixin_friend://微信好友分享
				ToastUtils.showToast("微信分享");

				break;
			case R.id.share_weixin_quan://微信朋友圈分享
				ToastUtils.showToast("朋友圈分享");

				break;
			case R.id.share_qq://QQ好友
				ToastUtils.showToast("QQ分享");

				break;
			case R.id.share_qq_kongjian://QQ空间
				ToastUtils.showToast("QQ空间分享");

				break;
			case R.id.share_weibo://微博分享
				ToastUtils.showToast("微博分享");

				break;
		}
	}
}
