/*
 * Runs the daily sign-in screen. On start it builds a 14-cell, 7-column day grid, then sends two
 * query strings through executeTask, and onSuccess routes each reply by its method tag. Signing is
 * tied to sharing: the share button goes through a storage-permission check to a share dialog. The
 * chosen platform then leads to a JPEG screenshot of the poster view, the share SDK, and, on a
 * share result, a signForAward mutation whose reply updates the streak and redraws one cell.
 * signInfoModel, howRefresh and the hualu_isSignToday preference carry state between these steps,
 * so the getSignInfo reply must arrive before any cell tap or sign reply is handled.
 */
package com.renvanix.hualu.activity.signin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.callback.ShareCallBackListener;
import com.renvanix.hualu.dialog.share.ShareDialog;
import com.renvanix.hualu.dialog.sign.SignInEveryDayDialog;
import com.renvanix.hualu.dialog.sign.SignInFristInDialog;
import com.renvanix.hualu.dialog.story.HuaLuBaseDialog;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.sign.SignAwardRulesModel;
import com.renvanix.hualu.model.sign.SignEpisodeModel;
import com.renvanix.hualu.model.sign.SignForAwardModel;
import com.renvanix.hualu.model.sign.SignInfoModel;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.QRCodeUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.SharedUtils;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignInMainActivity extends BaseNoStatusBarActivity {

    TextView basetoolbarAction;
    Toolbar toolbarMain;
    TextView basetoolbarBack;
    TextView basetoolbarTitle;
    RoundedImageView signEverydayAwardImg;
    TextView signEverydayAwardName;
    TextView signEverydayParentAwardTitle;
    RelativeLayout signEverydayAwardParent;
    RoundedImageView signFourteenAwardImg1;
    TextView signFourteenAwardName1;
    LinearLayout signFourteenAward1Parent;
    RoundedImageView signFourteenAwardImg2;
    TextView signFourteenAwardName2;
    LinearLayout signFourteenAward2Parent;
    TextView signFourteenParentAwardTitle;
    RelativeLayout signFourteenAwardParent;
    TextView signDakaDays;
    RecyclerView signDakaDaysRv;
    SwitchButton signSwitchBtn;
    LinearLayout signFourteenAward11Parent;
    RecyclerView signAwardRv;
    ImageView signMainShareBg;
    TextView signMainSmallVideoFromNameTv;
    TextView signMainSmallVideoTodayTv;
    TextView signMainSmallVideoMouthTv;
    TextView signMainSmallVideoTitle;

    ImageView signMainSmallVideoImg;
    ImageView signMainSmallVideoPlay;
    LinearLayout signMainSmallVideoDayParent;
    RelativeLayout signMainShareParent;
    ImageView signMainSmallVideoShare;
    View videoFullShareZhezhao;
    RelativeLayout videoFullShare;
    TextView signMainVideoFromNameTv;
    TextView signMainVideoTodayTv;
    TextView signMainVideoMouthTv;
    TextView signMainVideoTitle;
    ImageView signMainVideoImg;
    ImageView signMainVideoQrcode;
    LinearLayout signMainVideoDayParent;
    View topView;
    LinearLayout shareSmallParent;
    /**
     * Filled from the award reply; index 0 is read as the daily award rule and index 1 as the
     * fourteen-day rule.
     */
    private List<SignAwardRulesModel> signAwardRules;
    private SignInMainSingAdapter signInMainSingAdapter;
    /**
     * Null until the getSignInfo reply succeeds; until then the adapter leaves every cell unbound.
     */
    private SignInfoModel signInfoModel;
    private SignEpisodeModel signEpisodeModel;
    /**
     * Read by the award-image clicks in onViewClicked, so it is null until the award reply
     * arrives.
     */
    private SignAwardRulesModel fourteenDayAward;
    private SignAwardRulesModel everyDayAward;
    private SignForAwardModel signForAwardModel;
    /**
     * Grid position of today's cell. It is set from the streak count in the getSignInfo reply or
     * from the tapped cell. After signForAward succeeds it derives the new count and picks the
     * cell to redraw.
     */
    private int howRefresh;//点击打卡 刷新的具体天数
    private List<SignInfoModel> signInfoModelList;
    /**
     * Holds the handler that posts the delayed overlay reveal in onSuccess.
     */
    Handler handlerNew;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sign_in_main;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Registers top_view as the status-bar spacer under the tag "SignInMain".
        mImmersionBar.statusBarView(R.id.top_view).addTag("SignInMain").init();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        super.initView();
        //设置标题
        basetoolbarTitle.setText("每日任务");
        // The adapter is created before either request is sent, because the getSignInfo reply
        // calls signInMainSingAdapter.update().
        initSignDakaRv();
        //默认隐藏
        signFourteenAward2Parent.setVisibility(View.GONE);

        // Both requests go out together and may answer in either order; each reply is handled
        // independently in onSuccess.
        initSignDataNet();
        initSignAwardNet();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including from the settings page opened by gotoSet,
        // so the switch re-syncs with the actual notification state.
        if (!AppUtils.isNotificationEnabled(mContext)) {
            signSwitchBtn.setChecked(false);
            signSwitchBtn.setClickable(true);
            // Only the off state gets a listener. Turning the switch on opens the system settings,
            // and the switch is rechecked on the next onResume.
            signSwitchBtn.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void OnCheckedChanged(boolean isChecked) {
                    if (isChecked) {
                        gotoSet();
                    }
                }
            });
        } else {
            // With notifications on, the switch is shown checked and made unclickable, so it
            // cannot be turned off here.
            signSwitchBtn.setChecked(true);
            signSwitchBtn.setClickable(false);

        }
    }

    /**
     * 获取签到信息
     */
    void initSignDataNet() {
        // The reply comes back to onSuccess under the tag "getSignInfo". The fields asked for here
        // are the ones that handler and the adapter read: the count, today's flag and the episode.
        Map<String, Object> params = new HashMap<>();
        params.put("query", "query signInfo{\n" +
                "    signInfo{\n" +
                "    hasSignedCount,\n" +
                "    isSignedToday,\n" +
                "    signEpisode{\n" +
                "    cover,\n" +
                "    isVertical,\n" +
                "    id,\n" +
                "    subject,\n" +
                "    createdTime,\n" +
                "    descriptions,\n" +
                "    shortName,\n" +
                "    shortDescription,\n" +
                "    }\n" +
                "    }\n" +
                "    }");
        executeTask(mService.getHttpModel(params), "getSignInfo");
    }

    /**
     * 获取签到奖励
     */
    void initSignAwardNet() {
        // Answered under the tag "getSignAwardRules"; onSuccess reads only the names, covers and
        // links of the awards.
        Map<String, Object> params = new HashMap<>();
        params.put("query", "query signAwardRules {\n" +
                "    signAwardRules{\n" +
                "    name,\n" +
                "    signAwards {\n" +
                "    categoryType,\n" +
                "    couponMaster{\n" +
                "    id,\n" +
                "    name\n" +
                "    }\n" +
                "    productMaster{\n" +
                "    cover,\n" +
                "    id,\n" +
                "    name,\n" +
                "    link\n" +
                "    }\n" +
                "    }\n" +
                "    }\n" +
                "    }");
        executeTask(mService.getHttpModel(params), "getSignAwardRules");
    }

    /**
     * Fills the large poster from signEpisodeModel with today's day, month and weekday, so it may
     * only run after the getSignInfo reply has set that field.
     */
    void setShareViewData() {
        Glide.with(mContext).load(signEpisodeModel.getCover()).into(signMainVideoImg);
        signMainVideoFromNameTv.setText("--《" + signEpisodeModel.getShortName() + "》");
        signMainVideoTitle.setText("\"" + signEpisodeModel.getShortDescription() + "\"");
        signMainVideoTodayTv.setText(TimeFormatUtil.getDay());
        signMainVideoMouthTv.setText(TimeFormatUtil.getMouth() + "/" + TimeFormatUtil.dateToWeek());
    }

    /**
     * Same data as setShareViewData, written into the small poster card.
     */
    void setSmallShareViewData() {
        Glide.with(mContext).load(signEpisodeModel.getCover()).into(signMainSmallVideoImg);
        signMainSmallVideoFromNameTv.setText("--《" + signEpisodeModel.getShortName() + "》");
        signMainSmallVideoTitle.setText("\"" + signEpisodeModel.getShortDescription() + "\"");
        signMainSmallVideoTodayTv.setText(TimeFormatUtil.getDay());
        signMainSmallVideoMouthTv.setText(TimeFormatUtil.getMouth() + "/" + TimeFormatUtil.dateToWeek());
    }


    @Override
    public void onSuccess(String method, HttpResult result) {
        super.onSuccess(method, result);
        // Only code "1" is handled as success. "50012" shows an already-signed toast, and any
        // other code is dropped without a message.
        if (!result.getCode().equals("1")) {
            if (result.getCode().equals("50012")) {
                ToastUtils.showToast("今日已经打卡！");
            }
        } else {
            if ("getSignInfo".equals(method)) {
                signInfoModel = ((HttpNetModel) result.getData()).getSignInfo();
                signEpisodeModel = signInfoModel.getSignEpisode();
                //直接设置下海报视图的主要数据
                setShareViewData();
                setSmallShareViewData();
                // The day grid is only made visible here, once there is sign data for the adapter
                // to draw.
                signDakaDaysRv.setVisibility(View.VISIBLE);
                //生成二维码
                Bitmap mBitmap = QRCodeUtil.createQRCodeBitmap("https://share.example/videoSharing.html?episodeID=" + signInfoModel.getSignEpisode().getId(), 140, 140);
                signMainVideoQrcode.setImageBitmap(mBitmap);
                signDakaDays.setText("连续打卡" + signInfoModel.getHasSignedCount() + "天");
                // Full redraw, because every cell's state depends on the count and today flag that
                // have just arrived.
                signInMainSingAdapter.update();

                // Mirrors the server's today flag into the preference that shareTo checks before
                // sending the sign mutation.
                if (signInfoModel.getIsSignedToday() == 0) {
                    SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", false);
                } else {
                    SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", true);

                }

                // Today's cell, as the grid draws it: with 17 days counted and today unsigned,
                // howRefresh = 17 − 14 = 3. With a count of 0, howRefresh keeps its previous value.
                if (signInfoModel.getIsSignedToday() == 0) {
                    if (signInfoModel.getHasSignedCount() != 0) {
                        if (signInfoModel.getHasSignedCount() < 14) {
                            howRefresh = signInfoModel.getHasSignedCount();
                        } else {
                            howRefresh = signInfoModel.getHasSignedCount() - 14;
                        }
                    }
                    // The overlay is scheduled only when one of the two preference ints is
                    // non-zero. It appears 2000 ms later, and the null check is there because the
                    // post runs after this method has returned.
                    if (SharedPreferencesUtil.getInstance().getInt("isFristSignIn") != 0 || SharedPreferencesUtil.getInstance().getInt("mainToSignMain") != 0) {
                        //第一次进入不显示分享框
                        handlerNew = new Handler();
                        handlerNew.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (videoFullShare != null) {
                                    videoFullShare.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 2000);
                    }
                }


                // On a visit where both ints are zero, the first-entry dialog is built and
                // isFristSignIn is set to 1. Later visits then take the delayed-overlay path
                // above.
                if (SharedPreferencesUtil.getInstance().getInt("isFristSignIn") == 0 && SharedPreferencesUtil.getInstance().getInt("mainToSignMain") == 0) {
                    final SignInFristInDialog signInFristInDialog = new SignInFristInDialog(mContext);
                    signInFristInDialog.ad.setCanceledOnTouchOutside(true);
                    SharedPreferencesUtil.getInstance().putInt("isFristSignIn", 1);
                }

            } else if ("getSignAwardRules".equals(method)) {
                signAwardRules = ((HttpNetModel) result.getData()).getSignAwardRules();
                everyDayAward = new SignAwardRulesModel();
                fourteenDayAward = new SignAwardRulesModel();
                // The two freshly built objects are replaced at once by list entries 0 and 1, so
                // the reply must carry at least two rules.
                everyDayAward = signAwardRules.get(0);
                fourteenDayAward = signAwardRules.get(1);
                if (everyDayAward != null) {
                    signEverydayAwardParent.setVisibility(View.VISIBLE);
                    // Only the first award's coupon name is shown for the daily rule.
                    signEverydayAwardName.setText(everyDayAward.getSignAwards().get(0).getCouponMaster().getName());
                }

                if (fourteenDayAward != null) {
                    signFourteenAwardParent.setVisibility(View.VISIBLE);
                    // Exactly one award fills slot 1 alone. Any other size fills both slots from
                    // indices 0 and 1, and awards past index 1 are not shown.
                    if (fourteenDayAward.getSignAwards().size() == 1) {
                        signFourteenAward1Parent.setVisibility(View.VISIBLE);
                        signFourteenAwardName1.setText(fourteenDayAward.getSignAwards().get(0).getProductMaster().getName());
                        Glide.with(mContext).load(fourteenDayAward.getSignAwards().get(0).getProductMaster().getCover()).error(R.drawable.placeholder).into(signFourteenAwardImg1);
                    } else {

                        signFourteenAward1Parent.setVisibility(View.VISIBLE);
                        signFourteenAward2Parent.setVisibility(View.VISIBLE);

                        signFourteenAwardName1.setText(fourteenDayAward.getSignAwards().get(0).getProductMaster().getName());
                        Glide.with(mContext).load(fourteenDayAward.getSignAwards().get(0).getProductMaster().getCover()).error(R.drawable.placeholder).into(signFourteenAwardImg1);

                        signFourteenAwardName2.setText(fourteenDayAward.getSignAwards().get(1).getProductMaster().getName());
                        Glide.with(mContext).load(fourteenDayAward.getSignAwards().get(1).getProductMaster().getCover()).error(R.drawable.placeholder).into(signFourteenAwardImg2);
                    }

                }
            } else if ("signForAward".equals(method)) {
                HttpNetModel httpNetModel = ((HttpNetModel) result.getData());
                signForAwardModel = new SignForAwardModel();
                signForAwardModel = httpNetModel.getSignForAward();
                // A null payload falls through to the failure toast. Otherwise the preference is
                // set first, so later shares on the same day send no second mutation.
                if (signForAwardModel != null) {
                    SharedPreferencesUtil.getInstance().putBoolean("hualu_isSignToday", true);
                    // 28 days covers both 14-day windows of the grid. This case gets the claim
                    // dialog, which forwards the award id, associated id and rule id to the
                    // address screen.
                    if (signForAwardModel.getSignDays() == 28) {
                        final HuaLuBaseDialog dialog = new HuaLuBaseDialog(mContext, "恭喜28天打卡完成！", null, "领取礼物", R.drawable.sigin_success_fourth);
                        dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                JumpUtil.startSignAdressActivity(mContext, signForAwardModel.getId(), signForAwardModel.getAssociatedId(), signForAwardModel.getRuleId());
                                dialog.dismiss();
                            }
                        });
                    } else {
                        final SignInEveryDayDialog dianZanDialog = new SignInEveryDayDialog(mContext);
                        dianZanDialog.ad.setCanceledOnTouchOutside(false);

                        // Closes the daily-award dialog automatically after 4000 ms if the user
                        // has not left it.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dianZanDialog.dismiss();
                            }
                        }, 4000);

                        dianZanDialog.dialogSignGetAwardBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                JumpUtil.startSignAwadsMainActivity(mContext);
                            }
                        });
                    }

                    // The new count is rebuilt from howRefresh rather than by adding one to the
                    // old count. For example, 17 unsigned gives howRefresh 3, so the new count is
                    // 3 + 15 = 18, and the adapter places today at 18 − 14 − 1 = 3. For 5
                    // unsigned, howRefresh is 5 and the count becomes 6, with today at 6 − 1 = 5.
                    // For 14 unsigned, howRefresh is 0 and the count becomes 15, with today at
                    // cell 0.
                    if (signInfoModel.getHasSignedCount() < 14) {
                        signInfoModel.setHasSignedCount(howRefresh + 1);
                    } else {
                        signInfoModel.setHasSignedCount(howRefresh + 15);
                    }
                    signInfoModel.setIsSignedToday(1);
                    // Only today's cell is redrawn; it switches from the pause mark to the check
                    // mark, since the other cells' states do not change.
                    signInMainSingAdapter.notifyItemChanged(howRefresh);
                    signDakaDays.setText("连续打卡" + signInfoModel.getHasSignedCount() + "天");
                } else {
                    ToastUtils.showToast("签到失败，请重新签到！");

                }


            }
        }

    }

    @Override
    public void onFailure(String method, Throwable e) {
        super.onFailure(method, e);
    }

    /**
     * 初始化打卡列表
     */
    @SuppressWarnings("unchecked")
    void initSignDakaRv() {
        signInMainSingAdapter = new SignInMainSingAdapter(new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onScrollTo(int position) {
            }
        });
        // Seven columns, so the fixed 14 cells form two rows of a week each.
        signDakaDaysRv.setLayoutManager(new StaggeredGridLayoutManager(7, LinearLayout.VERTICAL));
        signDakaDaysRv.setAdapter(signInMainSingAdapter);
        signDakaDaysRv.setHasFixedSize(true);
        signDakaDaysRv.setNestedScrollingEnabled(false);
    }

    public void onViewClicked(View view) {
        // Dispatches by view id. The award-image branches assume the award reply has arrived, and
        // the play branch assumes the sign reply has arrived.
        switch (view.getId()) {
            case R.id.basetoolbar_back:
                finish();
                break;
            case R.id.basetoolbar_action:
                JumpUtil.startSignAwadsMainActivity(mContext);
                break;
            case R.id.sign_fourteen_award_img1:
                // Opens the first fourteen-day product's link in the web view, titled with its
                // name; the second image uses index 1.
                JumpUtil.startWebViewActivity(mContext, fourteenDayAward.getSignAwards().get(0).getProductMaster().getName(), fourteenDayAward.getSignAwards().get(0).getProductMaster().getLink());
                break;
            case R.id.sign_fourteen_award_img2:
                JumpUtil.startWebViewActivity(mContext, fourteenDayAward.getSignAwards().get(1).getProductMaster().getName(), fourteenDayAward.getSignAwards().get(1).getProductMaster().getLink());
                break;
            case R.id.sign_main_small_video_play:
                // The player opens only when AppUtils.isFastClick() returns true; position 0L is
                // passed as the start.
                if (AppUtils.isFastClick()) {
                    JumpUtil.startVideoInfoActivity(mContext, signInfoModel.getSignEpisode().getId(), signInfoModel.getSignEpisode().getIsVertical(), 0L, false);
                }

                break;
            case R.id.sign_main_small_video_share:
                // Sharing starts with a storage-permission check, because screenshot writes the
                // poster file to external storage.
                checkSDCardPermission();
                break;
            case R.id.video_full_share_zhezhao:
                videoFullShare.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 去設置打開通知
     */
    private void gotoSet() {
        Intent intent = new Intent();
        // API 26 and above take the package under the platform's extra key. API 21 to 25 take
        // app_package and app_uid. Older versions open the app details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0-7.0
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            // 其他
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        // Starts the settings screen in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Draws the 14-day window of the streak. Counts up to 14 (below 14 while today is unsigned)
     * show days 1–14. Higher counts show
     * days 15–28, with position p labelled day p + 15.
     */
    @SuppressWarnings("unchecked")
    class SignInMainSingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Never filled; it only gates getItemCount, and the cells draw from signInfoModel instead.
         */
        private List<VideoInfo> mList = new ArrayList<>();

        /**
         * Stored but not called by this adapter; the activity passes a listener with empty bodies.
         */
        private RecycleViewItemClickListener mrecycleViewItemClickListener;

        public SignInMainSingAdapter(RecycleViewItemClickListener mrecycleViewItemClickListener) {
            this.mrecycleViewItemClickListener = mrecycleViewItemClickListener;
        }

        /**
         * Used after the sign info arrives; a single sign is redrawn with notifyItemChanged
         * instead.
         */
        public void update() {
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new SignInMainActivity.SignInMainSingAdapter.ItemView(inflater.inflate(R.layout.item_rv_sign_main_sign, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Today's cell sits at count − 1 when already signed, or at count when not yet signed;
            // above 14 (from 14 when not yet signed), subtract 14 more. Cells before it get "check",
            // cells after get "wei". The
            // today cell shows the episode cover, marked "duihao" if signed or "zanting" if not.
            if (signInfoModel != null) {
                // The signed branch uses <= 14, so a signed count of 14 stays in the first window
                // with today at cell 13.
                if (signInfoModel.getIsSignedToday() == 1) {
                    if (signInfoModel.getHasSignedCount() <= 14) {
                        if (position < signInfoModel.getHasSignedCount() - 1) {
                            ((ItemView) holder).signDayTitle.setText("第" + (position + 1) + "天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.GONE);
                            ((ItemView) holder).signDayBg.setImageResource(R.drawable.check);
                            ((ItemView) holder).signDayBg.setBorderWidth(0);

                        } else if (position == signInfoModel.getHasSignedCount() - 1) {
                            //显示“今天“
                            ((ItemView) holder).signDayTitle.setText("今天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.VISIBLE);
                            ((ItemView) holder).signDayBg.setBorderWidth(3);
                            ((ItemView) holder).signDayBg.setBorderColor(getResources().getColor(R.color.colorPrimary));
                            Glide.with((Context) mContext).load(signInfoModel.getSignEpisode().getCover()).into(((ItemView) holder).signDayBg);
                            ((ItemView) holder).signDayTureOrFalse.setImageResource(R.drawable.duihao);

                        } else {
                            ((ItemView) holder).signDayTitle.setText("第" + (position + 1) + "天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.GONE);
                            ((ItemView) holder).signDayBg.setImageResource(R.drawable.wei);
                            ((ItemView) holder).signDayBg.setBorderWidth(0);
                        }

                    } else {

                        // Example: a signed count of 20 puts today at cell 5, cells 0–4 read days
                        // 15–19, and cell 6 reads day 21.
                        if (position < signInfoModel.getHasSignedCount() - 14 - 1) {
                            ((ItemView) holder).signDayTitle.setText("第" + (position + 14 + 1) + "天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.GONE);
                            ((ItemView) holder).signDayBg.setImageResource(R.drawable.check);
                            ((ItemView) holder).signDayBg.setBorderWidth(0);
                        } else if (position == signInfoModel.getHasSignedCount() - 14 - 1) {
                            //显示“今天“
                            ((ItemView) holder).signDayTitle.setText("今天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.VISIBLE);
                            ((ItemView) holder).signDayBg.setBorderWidth(3);
                            ((ItemView) holder).signDayBg.setBorderColor(getResources().getColor(R.color.colorPrimary));
                            Glide.with((Context) mContext).load(signInfoModel.getSignEpisode().getCover()).into(((ItemView) holder).signDayBg);
                            ((ItemView) holder).signDayTureOrFalse.setImageResource(R.drawable.duihao);
                        } else {

                            ((ItemView) holder).signDayTitle.setText("第" + (position + 14 + 1) + "天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.GONE);
                            ((ItemView) holder).signDayBg.setImageResource(R.drawable.wei);
                            ((ItemView) holder).signDayBg.setBorderWidth(0);

                        }


                    }

                } else if (signInfoModel.getIsSignedToday() == 0) {
                    // The unsigned branch uses a strict < 14, because with 14 days done today is
                    // day 15, which is cell 0 of the second window.
                    if (signInfoModel.getHasSignedCount() < 14) {
                        if (position < signInfoModel.getHasSignedCount()) {
                            ((ItemView) holder).signDayTitle.setText("第" + (position + 1) + "天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.GONE);
                            ((ItemView) holder).signDayBg.setImageResource(R.drawable.check);
                            ((ItemView) holder).signDayBg.setBorderWidth(0);

                        } else if (position == signInfoModel.getHasSignedCount()) {
                            //显示“今天“
                            ((ItemView) holder).signDayTitle.setText("今天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.VISIBLE);
                            ((ItemView) holder).signDayBg.setBorderWidth(3);
                            ((ItemView) holder).signDayBg.setBorderColor(getResources().getColor(R.color.colorPrimary));
                            Glide.with((Context) mContext).load(signInfoModel.getSignEpisode().getCover()).into(((ItemView) holder).signDayBg);
                            ((ItemView) holder).signDayTureOrFalse.setImageResource(R.drawable.zanting);

                        } else {
                            ((ItemView) holder).signDayTitle.setText("第" + (position + 1) + "天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.GONE);
                            ((ItemView) holder).signDayBg.setImageResource(R.drawable.wei);
                            ((ItemView) holder).signDayBg.setBorderWidth(0);
                        }

                    } else {

                        if (position < signInfoModel.getHasSignedCount() - 14) {
                            ((ItemView) holder).signDayTitle.setText("第" + (position + 14 + 1) + "天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.GONE);
                            ((ItemView) holder).signDayBg.setImageResource(R.drawable.check);
                            ((ItemView) holder).signDayBg.setBorderWidth(0);

                        } else if (position == signInfoModel.getHasSignedCount() - 14) {
                            //显示“今天“
                            ((ItemView) holder).signDayTitle.setText("今天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.VISIBLE);
                            ((ItemView) holder).signDayBg.setBorderWidth(3);
                            ((ItemView) holder).signDayBg.setBorderColor(getResources().getColor(R.color.colorPrimary));
                            Glide.with((Context) mContext).load(signInfoModel.getSignEpisode().getCover()).into(((ItemView) holder).signDayBg);
                            ((ItemView) holder).signDayTureOrFalse.setImageResource(R.drawable.zanting);
                        } else {
                            ((ItemView) holder).signDayTitle.setText("第" + (position + 14 + 1) + "天");
                            ((ItemView) holder).signDayTureOrFalse.setVisibility(View.GONE);
                            ((ItemView) holder).signDayBg.setImageResource(R.drawable.wei);
                            ((ItemView) holder).signDayBg.setBorderWidth(0);
                        }

                    }

                }
                ((ItemView) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (signInfoModel.getIsSignedToday() == 1) {
                            if (signInfoModel.getHasSignedCount() <= 14) {
                                if (position == signInfoModel.getHasSignedCount() - 1) {
                                    videoFullShare.setVisibility(View.VISIBLE);
                                    howRefresh = position;
                                }
                            } else {
                                if (position == signInfoModel.getHasSignedCount() - 14 - 1) {
                                    videoFullShare.setVisibility(View.VISIBLE);
                                    howRefresh = position;
                                }
                            }
                        } else {
                            if (signInfoModel.getHasSignedCount() < 14) {
                                if (position == signInfoModel.getHasSignedCount()) {
                                    videoFullShare.setVisibility(View.VISIBLE);
                                    howRefresh = position;
                                }
                            } else {
                                if (position == signInfoModel.getHasSignedCount() - 14) {
                                    videoFullShare.setVisibility(View.VISIBLE);
                                    howRefresh = position;
                                }
                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // mList is set when the adapter is built, so this always returns 14.
            return mList == null ? 0 : 14;
        }

        class ItemView extends RecyclerView.ViewHolder {

            CircleImageView signDayBg;
            ImageView signDayTureOrFalse;
            TextView signDayTitle;

            public ItemView(View view) {
                super(view);
                // Fills signDayBg, signDayTureOrFalse and signDayTitle through the generated
                // binding class.
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Hides the QQ, Qzone and Weibo buttons. The friend button passes platform 0 and the Quan
     * button passes 1, both of which reach SharedUtils.shareImg unchanged through screenshot and
     * shareTo.
     */
    void signShare() {
        final ShareDialog dialog = new ShareDialog(mContext, false);
        dialog.shareQq.setVisibility(View.GONE);
        dialog.shareQqKongjian.setVisibility(View.GONE);
        dialog.shareWeibo.setVisibility(View.GONE);
        dialog.shareWeixinFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenshot(0);
                dialog.dismiss();
            }
        });
        dialog.shareWeixinQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                screenshot(1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Only onResult leads to signing, and only while the preference says today is unsigned, so
     * repeat shares on the same day send no mutation.
     */
    void shareTo(int platform, File file) {
        SharedUtils.shareImg(SignInMainActivity.this, mContext, platform, file, new ShareCallBackListener() {
            @Override
            public void onResult(SHARE_MEDIA media) {
                if (!SharedPreferencesUtil.getInstance().getBoolean("hualu_isSignToday")) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("query", "mutation signForAward {\n" +
                            "    signForAward{\n" +
                            "    associatedId,\n" +
                            "    categoryType,\n" +
                            "    ruleName,\n" +
                            "    ruleId,\n" +
                            "    id,\n" +
                            "    signDays,\n" +
                            "    }\n" +
                            "    }");
                    executeTask(mService.getHttpModel(params), "signForAward");
                }
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {
                ToastUtils.showToast("分享错误");
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                ToastUtils.showToast("分享取消");
            }

            @Override
            public void onStart(SHARE_MEDIA media) {
            }

        });
    }

    /**
     * 截屏
     */
    public void screenshot(int platform) {
        // The full share overlay is hidden before the poster view is captured.
        videoFullShare.setVisibility(View.GONE);
        RelativeLayout view = (RelativeLayout) findViewById(R.id.sign_main_share_parent);
        // The drawing cache must be enabled and built before getDrawingCache returns the bitmap;
        // it is disabled again at the end of the method.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        // With no bitmap, nothing is written or shared and the share silently does nothing.
        if (bitmap != null) {
            //获取SDCard根目录
            String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hualu";
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdir();
            }

            //图片名
            String name = System.currentTimeMillis() + ".jpg";
            File file = new File(dir, name);

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                //压缩图片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // Sharing starts before the gallery insert. Any exception in this block only
                // prints a stack trace, so a failed write means no share and no user message.
                shareTo(platform, file);

                //保存图片到图库
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), name, null);
                Uri uri = Uri.fromFile(file);
                //发送广播更新图库
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        view.setDrawingCacheEnabled(false);
    }

    /**
     * 申请SDCard权限
     */
    protected void checkSDCardPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the one matched in onRequestPermissionsResult, which calls
            // signShare once access is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            signShare();
        }
    }

    /**
     * SDCard读写权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array, as from a cancelled request, is treated as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    signShare();
                } else {
                    Toast.makeText(this, "分享权限被禁止，无法正常分享！请重试", Toast.LENGTH_SHORT).show();
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK, which needs them to finish its share screens and
        // reach the callbacks set in shareTo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
