/*
 * Lets the user spend a balance of H cards on four combine tiers and sends the choice as a GraphQL
 * mutation. Each tier's counter TextView text is the only record of its count, and one unit costs
 * 2, 6, 10 or 14 cards. Plus buttons check the remaining balance, minus buttons stop at zero, and
 * each change recomputes the consumed and remaining labels from all four counters. Submit turns
 * non-zero tiers into HeChengSubmitModel entries. A positive reply posts an AwardsModel refresh
 * event, shows a GIF dialog and closes both after 2.4 seconds.
 */
package com.renvanix.hualu.dialog.awards;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvanix.hualu.R;
import com.renvanix.hualu.dialog.AttachDialogFragment;
import com.renvanix.hualu.event.AwardsModel;
import com.renvanix.hualu.model.awards.HeChengSubmitModel;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.ScalableCardHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AwardPuTongHeChengDialogFragment extends AttachDialogFragment implements ScalableCardHelper.OnPageChangeListener {
    @BindView(R.id.dialog_rv_putongka_hecheng)
    RecyclerView dialogRvPutongkaHecheng;
    @BindView(R.id.shengyu_num)
    TextView shengyuNum;
    @BindView(R.id.xiaohao_num)
    TextView xiaohaoNum;
    @BindView(R.id.five_add)
    TextView fiveAdd;
    @BindView(R.id.five_num)
    TextView fiveNum;
    @BindView(R.id.five_jian)
    TextView fiveJian;
    @BindView(R.id.seven_add)
    TextView sevenAdd;
    @BindView(R.id.seven_num)
    TextView sevenNum;
    @BindView(R.id.seven_jian)
    TextView sevenJian;
    @BindView(R.id.three_add)
    TextView threeAdd;
    @BindView(R.id.three_num)
    TextView threeNum;
    @BindView(R.id.three_jian)
    TextView threeJian;
    @BindView(R.id.hecheng_submit)
    TextView hechengSubmit;
    @BindView(R.id.one_jian)
    TextView oneJian;
    @BindView(R.id.one_num)
    TextView oneNum;
    @BindView(R.id.one_add)
    TextView oneAdd;

    Unbinder unbinder;
    /**
     * Total H cards available; every add is checked against it through getShengYuNum.
     */
    private int cardCount = 0;
    private List<HeChengSubmitModel> heChengSubmitModels;

    public AwardPuTongHeChengDialogFragment() {
    }

    /**
     * Creates a new instance with the given card count.
     */
    public static AwardPuTongHeChengDialogFragment newInstance(int cardCount) {
        // The field covers immediate use, while the argument bundle keeps the count when the
        // system re-creates the fragment through the empty constructor.
        AwardPuTongHeChengDialogFragment f = new AwardPuTongHeChengDialogFragment();
        f.cardCount = cardCount;
        Bundle args = new Bundle();
        args.putInt("cardCount", cardCount);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
        if (getArguments() != null) {
            // The current field value is the default, so a missing key leaves the newInstance
            // value in place.
            cardCount = getArguments().getInt("cardCount", cardCount);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(params);
        View layout = inflater.inflate(R.layout.dialog_putongka_hecheng, container);
        // Views are bound before initView writes to them, and the Unbinder kept here is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, layout);
        initView();
        return layout;
    }


    private void initView() {
        // Consumption is shown as 0 without reading the counters, so the counters are taken to
        // start at zero in the layout.
        shengyuNum.setText("H卡剩余:" + cardCount);
        xiaohaoNum.setText("本次消耗:" + 0);
    }

    @OnClick({R.id.one_add, R.id.one_jian, R.id.three_add, R.id.three_jian, R.id.five_add, R.id.five_jian, R.id.seven_add, R.id.seven_jian, R.id.hecheng_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one_add:
                // Each add needs the remaining balance to cover one more unit of that tier, so the
                // threshold is the cost minus one: 1, 5, 9 and 13 for costs 2, 6, 10 and 14. For
                // example, a cardCount of 7 with one three-tier unit chosen leaves 1, so this add
                // is refused with the toast.
                if (getShengYuNum() > 1) {
                    // The counter is written first because both labels are recomputed by parsing
                    // the counters, including this new value.
                    oneNum.setText("" + getOneNumAdd());
                    xiaohaoNum.setText("本次消耗:" + getXiaoHaoNum());
                    shengyuNum.setText("H卡剩余:" + getShengYuNum());
                } else {
                    ToastUtils.showToast("剩余H卡数量不足2张");
                }
                break;
            case R.id.one_jian:
                // Minus acts only on a positive counter, so counts never drop below zero; at zero
                // the click is silently ignored.
                if (Integer.parseInt(oneNum.getText().toString()) > 0) {
                    oneNum.setText("" + getOneNumJian());
                    xiaohaoNum.setText("本次消耗:" + getXiaoHaoNum());
                    shengyuNum.setText("H卡剩余:" + getShengYuNum());
                }
                break;
            case R.id.three_add:
                if (getShengYuNum() > 5) {
                    threeNum.setText("" + getThreeNumAdd());
                    xiaohaoNum.setText("本次消耗:" + getXiaoHaoNum());
                    shengyuNum.setText("H卡剩余:" + getShengYuNum());
                } else {
                    ToastUtils.showToast("剩余H卡数量不足6张");
                }
                break;
            case R.id.three_jian:
                if (Integer.parseInt(threeNum.getText().toString()) > 0) {
                    threeNum.setText("" + getThreeNumJian());
                    xiaohaoNum.setText("本次消耗:" + getXiaoHaoNum());
                    shengyuNum.setText("H卡剩余:" + getShengYuNum());
                }
                break;
            case R.id.five_add:
                if (getShengYuNum() > 9) {
                    fiveNum.setText("" + getFiveNumAdd());
                    xiaohaoNum.setText("本次消耗:" + getXiaoHaoNum());
                    shengyuNum.setText("H卡剩余:" + getShengYuNum());
                } else {
                    ToastUtils.showToast("剩余H卡数量不足10张");
                }
                break;
            case R.id.five_jian:
                if (Integer.parseInt(fiveNum.getText().toString()) > 0) {
                    fiveNum.setText("" + getFiveNumJian());
                    xiaohaoNum.setText("本次消耗:" + getXiaoHaoNum());
                    shengyuNum.setText("H卡剩余:" + getShengYuNum());
                }
                break;
            case R.id.seven_add:
                if (getShengYuNum() > 13) {
                    sevenNum.setText("" + getSevenNumAdd());
                    xiaohaoNum.setText("本次消耗:" + getXiaoHaoNum());
                    shengyuNum.setText("H卡剩余:" + getShengYuNum());
                } else {
                    ToastUtils.showToast("剩余H卡数量不足14张");
                }
                break;
            case R.id.seven_jian:
                if (Integer.parseInt(sevenNum.getText().toString()) > 0) {
                    sevenNum.setText("" + getSevenNumJian());
                    xiaohaoNum.setText("本次消耗:" + getXiaoHaoNum());
                    shengyuNum.setText("H卡剩余:" + getShengYuNum());
                }
                break;
            case R.id.hecheng_submit:
                if (AppUtils.isFastClick()) {
                    initHeChengSubmit();
                }
                break;
        }
    }

    private int getSevenNumAdd() {
        return Integer.parseInt(sevenNum.getText().toString()) + 1;
    }

    private int getSevenNumJian() {
        return Integer.parseInt(sevenNum.getText().toString()) - 1;
    }

    private int getFiveNumAdd() {
        return Integer.parseInt(fiveNum.getText().toString()) + 1;
    }

    private int getFiveNumJian() {
        return Integer.parseInt(fiveNum.getText().toString()) - 1;
    }

    private int getThreeNumAdd() {
        return Integer.parseInt(threeNum.getText().toString()) + 1;
    }

    private int getThreeNumJian() {
        return Integer.parseInt(threeNum.getText().toString()) - 1;
    }

    private int getOneNumAdd() {
        return Integer.parseInt(oneNum.getText().toString()) + 1;
    }

    private int getOneNumJian() {
        return Integer.parseInt(oneNum.getText().toString()) - 1;
    }

    /**
     * The remaining count is never stored; it is cardCount minus the consumption parsed from the
     * counters. For example, a cardCount of 20 with one seven-tier and one one-tier unit gives 20
     * - (14 + 2) = 4.
     */
    private int getShengYuNum() {
        return cardCount - getXiaoHaoNum();
    }

    /**
     * Each unit weighs 14, 10, 6 or 2 for the seven, five, three and one tiers, so seven 1 and
     * three 2 give 14 + 12 = 26. Each counter must hold a decimal integer, or Integer.parseInt
     * throws NumberFormatException.
     */
    private int getXiaoHaoNum() {
        return 14 * Integer.parseInt(sevenNum.getText().toString()) + 10 * Integer.parseInt(fiveNum.getText().toString()) + 6 * Integer.parseInt(threeNum.getText().toString()) + 2 * Integer.parseInt(oneNum.getText().toString());
    }

    private int getSevenNum() {
        return Integer.parseInt(sevenNum.getText().toString());
    }

    private int getFiveNum() {
        return Integer.parseInt(fiveNum.getText().toString());
    }

    private int getThreeNum() {
        return Integer.parseInt(threeNum.getText().toString());
    }

    private int getOneNum() {
        return Integer.parseInt(oneNum.getText().toString());
    }

    void initHeChengSubmit() {
        // A new list is made on each call, so entries from an earlier submit attempt are not sent
        // again.
        heChengSubmitModels = new ArrayList<>();
        // Tiers map to card template IDs 4, 3, 2 and 1 for seven, five, three and one. Only counts
        // above zero get an entry, so the list holds zero to four entries, largest tier first.
        if (getSevenNum() > 0) {
            HeChengSubmitModel vo = new HeChengSubmitModel();
            vo.setCardQty(getSevenNum());
            vo.setCardTemplateID(4L);
            heChengSubmitModels.add(vo);
        }
        if (getFiveNum() > 0) {
            HeChengSubmitModel vo = new HeChengSubmitModel();
            vo.setCardQty(getFiveNum());
            vo.setCardTemplateID(3L);
            heChengSubmitModels.add(vo);
        }
        if (getThreeNum() > 0) {
            HeChengSubmitModel vo = new HeChengSubmitModel();
            vo.setCardQty(getThreeNum());
            vo.setCardTemplateID(2L);
            heChengSubmitModels.add(vo);
        }
        if (getOneNum() > 0) {
            HeChengSubmitModel vo = new HeChengSubmitModel();
            vo.setCardQty(getOneNum());
            vo.setCardTemplateID(1L);
            heChengSubmitModels.add(vo);
        }
        // The list is built before this check; when every count is zero it stays empty and only
        // the toast appears.
        if ((getSevenNum() + getFiveNum() + getThreeNum() + getOneNum()) == 0) {
            ToastUtils.showToast("请选择要合成的卡");
        } else {
            // A request is made only when AppUtils.getActiveNetworkInfo returns true; otherwise
            // the network toast is shown instead.
            if (AppUtils.getActiveNetworkInfo(mContext)) {
                Map<String, Object> paramsMap = new HashMap<>();
                Map<String, Object> variables = new HashMap<>();
                // The list becomes the combineCardViews variable, matching the $combineCardViews
                // argument of type [CombineCardViewInput] declared in the query text. The query
                // and variables together form the map passed to getHttpModel.
                variables.put("combineCardViews", heChengSubmitModels);
                String combineCardViews = "mutation combineCards($combineCardViews:[CombineCardViewInput]) {\n" +
                        "  combineCards(combineCardViews:$combineCardViews)\n" +
                        "}";
                paramsMap.put("query", combineCardViews);
                paramsMap.put("variables", variables);
                // The tag combineCards is the type string that onSuccess compares to pick out this
                // reply.
                executeTask(mService.getHttpModel(paramsMap), "combineCards");
            } else {
                ToastUtils.showToast("请检查你的网络");
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onSuccess(String type, HttpResult result) {
        super.onSuccess(type, result);
        // Only a result code of "1" for the combineCards tag is handled here; any other reply gets
        // only super.onSuccess.
        if (result.getCode().equals("1")) {
            if ("combineCards".equals(type)) {
                HttpNetModel httpNetModel = (HttpNetModel) result.getData();
                // A positive combineCards count is treated as success; zero or less leaves the
                // fragment open with no message.
                if (httpNetModel.getCombineCards() > 0) {
                    AwardsModel awardsModel = new AwardsModel();
                    // A refresh value of 1 is posted on the default EventBus to AwardsModel
                    // subscribers before the animation starts.
                    awardsModel.setRefresh(1);
                    EventBus.getDefault().post(awardsModel);
                    //弹去卡提示框
                    final GifCenterDialog dianZanDialog = new GifCenterDialog(mContext, R.drawable.hecheng);
                    // Outside taps cannot close the GIF dialog, so the delayed runnable below is
                    // what dismisses it.
                    dianZanDialog.ad.setCanceledOnTouchOutside(false);
                    Handler handler = new Handler();
                    // The Handler posts to the looper of the thread running onSuccess. After 2400
                    // ms it shows the success toast, closes the GIF dialog and then closes this
                    // fragment.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("合成成功");
                            dianZanDialog.dismiss();
                            AwardPuTongHeChengDialogFragment.this.dismiss();
                        }
                    }, 2400);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, when the fragment's dialog exists, so an outside tap can cancel it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view is destroyed, so the fields stop
        // referring to the old views.
        unbinder.unbind();
    }

    private void changeView() {

    }
}
