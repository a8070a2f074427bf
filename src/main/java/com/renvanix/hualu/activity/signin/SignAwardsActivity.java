/*
 * Shows award records in a two-column grid and lets each cell act on its award. initView attaches
 * an adapter over an empty list to the RecyclerView. initData then sends a GraphQL awardRecords
 * query through executeTask. onSuccess, receiving the same request tag, either hides the grid when
 * no records arrive or hands the list to the adapter, so it relies on the adapter and views set up
 * in initView. Binding and clicks both branch on the category type: coupons show a fixed icon and
 * copy their code to the clipboard, while physical awards load an image with Glide and open either
 * a product page or an address form.
 */
package com.renvanix.hualu.activity.signin;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.sign.SignAwardsModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignAwardsActivity extends BaseNoStatusBarActivity {


    /**
     * These package-private view fields are assigned by SignAwardsActivity_ViewBinding, which must
     * be able to reach them directly.
     */
    View topView;
    TextView basetoolbarBack;
    TextView basetoolbarTitle;
    TextView basetoolbarAction;
    Toolbar toolbarMain;
    RecyclerView signAwardsRv;
    TextView emptyTitle;

    /**
     * The adapter receives this same list reference at construction, while onSuccess replaces the
     * field instead of adding to it.
     */
    private List<SignAwardsModel> signAwardsModels = new ArrayList<>();
    private SignInMainSignAdapter signInMainSignAdapter;

    private GridSpacingItemDecoration gridSpacingItemDecoration;
    /**
     * These three values configure GridSpacingItemDecoration: the number of columns, the gap size,
     * and whether the outer edges also get spacing.
     */
    boolean includeEdge = true;
    int spanCount = 2;//列数
    int spacing = 10;//间隔

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sign_in_awards;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar spacing is applied through the top_view placeholder, and keyboardEnable
        // lets the layout adjust when the soft keyboard opens.
        mImmersionBar.
                statusBarView(R.id.top_view).
                keyboardEnable(true).
                addTag("SignInAwards").
                init();
    }

    @Override
    protected void initView() {
        super.initView();
        basetoolbarTitle.setText("礼物包");
        gridSpacingItemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);

        // The adapter starts over signAwardsModels, which is still empty here, so the grid shows
        // zero items until onSuccess calls update.
        signInMainSignAdapter = new SignInMainSignAdapter(mContext, signAwardsModels, new RecycleViewItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onScrollTo(int position) {

            }
        });

        // The layout manager uses two columns, matching the two-column spacing of the decoration.
        signAwardsRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        signAwardsRv.addItemDecoration(gridSpacingItemDecoration);
        // Fixed size lets the RecyclerView skip resizing itself when items change, and turning off
        // nested scrolling lets an enclosing scroll view handle the scrolling.
        signAwardsRv.setHasFixedSize(true);
        signAwardsRv.setNestedScrollingEnabled(false);
        signAwardsRv.setAdapter(signInMainSignAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        initAwardsNet();

    }
    void initAwardsNet(){
        // The request body holds two entries: the query text, and its variables serialized to a
        // JSON string such as {"pageSize":50,"pageNum":-1} (key order follows the HashMap).
        Map<String, Object> HttpMap = new HashMap<>();
        Map<String, Object> awardGoodsMap=new HashMap<>();
        awardGoodsMap.put("pageSize",50);
        awardGoodsMap.put("pageNum",-1);
        String awardGoods = new Gson().toJson(awardGoodsMap);
        // Besides the record ids and category, the query fetches the nested coupon name and the
        // product cover, name and link that the adapter reads.
        HttpMap.put("query", "query awardRecords($pageSize :Int!,$pageNum : Int!) {\n" +
                "    awardRecords(pageSize : $pageSize,pageNum: $pageNum){\n" +
                "    associatedId,\n" +
                "    categoryType,\n" +
                "    awardContent,\n" +
                "    ruleId,\n" +
                "    ruleName,\n" +
                "    id,\n" +
                "    couponMaster{\n" +
                "    id,\n" +
                "    name,\n" +
                "    }\n" +
                "    productMaster{\n" +
                "    cover,\n" +
                "    id,\n" +
                "    name,\n" +
                "    link\n" +
                "    }\n" +
                "    }\n" +
                "    }");
        HttpMap.put("variables", awardGoods);
        // The "awardRecords" tag comes back as the request argument of onSuccess, where it selects
        // this handler.
        executeTask(mService.getHttpModel(HttpMap), "awardRecords");
    }
    @Override
    public void onSuccess(String request, HttpResult result) {
        super.onSuccess(request, result);
        // The unbraced outer if wraps the inner one, so only a result code of "1" for the
        // awardRecords request is handled, and everything else stops after super.onSuccess.
        if (result.getCode().equals("1"))
        if ("awardRecords".equals(request)){
             // The data is cast to HttpNetModel, so a response of another type would throw
             // ClassCastException here.
             signAwardsModels = ((HttpNetModel) result.getData()).getAwardRecords();
             // On a null or empty list the grid is hidden and the empty text is set, and the
             // adapter keeps whatever list it had before.
             if (signAwardsModels==null || signAwardsModels.size()==0){
                 signAwardsRv.setVisibility(View.GONE);
                 emptyTitle.setText("还没有礼物哦～");
             }else {
                 signInMainSignAdapter.update(signAwardsModels);
             }
        }
    }
    @Override
    public void onFailure(String request, Throwable error) {
        super.onFailure(request, error);
    }
    /**
     * This is a non-static inner class so it can call the activity's getResources and
     * getSystemService.
     */
    class SignInMainSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<SignAwardsModel> mList = new ArrayList<>();
        private RecycleViewItemClickListener mrecycleViewItemClickListener;

        public SignInMainSignAdapter(
                Context context,
                List<SignAwardsModel> list,
                RecycleViewItemClickListener mrecycleViewItemClickListener) {
            this.mContext = context;
            // The caller's list is stored by reference, so later changes to that list appear here
            // once the adapter is notified.
            this.mList = list;
            this.mrecycleViewItemClickListener = mrecycleViewItemClickListener;
        }

        /**
         * The whole list is swapped and every cell is redrawn, with no item-level change
         * animations.
         */
        public void update(List<SignAwardsModel> listData) {
            this.mList = listData;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ItemView(inflater.inflate(R.layout.item_rv_sign_main_award, parent, false));
        }

        /**
         * The title and image are cleared before filling, because a recycled holder would
         * otherwise keep the previous award for categories or missing masters that set nothing.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // Category 14 is a coupon and 15 is a physical award. Other category types leave the
            // title and the image empty.
            final SignAwardsModel signAwardsModel = mList.get(position);
            ((ItemView) holder).signAwardsAwardTitle.setText("");
            ((ItemView) holder).signAwardsAwardImg.setImageDrawable(null);
            if (signAwardsModel.getCategoryType()==14){//优惠券
                // A coupon without couponMaster keeps the blank title and image.
                if (signAwardsModel.getCouponMaster()!=null){
                    //优惠券对象不为空时,设置优惠券名称
                    ((ItemView) holder).signAwardsAwardTitle.setText(signAwardsModel.getCouponMaster().getName());
                    //优惠券的图标是固定的
                    ((ItemView) holder).signAwardsAwardImg.setImageDrawable(getResources().getDrawable(R.drawable.couponing));
                }

            }else if (signAwardsModel.getCategoryType()==15){//实物
                // With a product, its name and cover are shown. Without one, awardContent is
                // loaded as the image source and ruleName becomes the title.
                if (signAwardsModel.getProductMaster()!=null){
                    ((ItemView) holder).signAwardsAwardTitle.setText(signAwardsModel.getProductMaster().getName());
                    Glide.with(mContext).load(signAwardsModel.getProductMaster().getCover()).into(((ItemView) holder).signAwardsAwardImg);
                }else {
                    Glide.with(mContext).load(signAwardsModel.getAwardContent()).into(((ItemView) holder).signAwardsAwardImg);
                    ((ItemView) holder).signAwardsAwardTitle.setText(signAwardsModel.getRuleName());
                }
            }

            // A new listener is set on each bind and replaces the old one, so a tap acts on the
            // model captured for the current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a coupon, awardContent is the text copied to the clipboard and repeated
                    // in the toast.
                    if (signAwardsModel.getCategoryType()==14){
                        //优惠券
                        //获取剪切板管理器
                        ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                        //设置内容到剪切板
                        cmb.setText(signAwardsModel.getAwardContent());
                        ToastUtils.showLongToast("优惠码"+signAwardsModel.getAwardContent()+"已经复制到粘贴板");
                    }else if (signAwardsModel.getCategoryType()==15){
                        //实物
                        //没有商品的实物先让填写收货地址,有商品的直接跳出来跳到商品页面
                        if(signAwardsModel.getProductMaster()!=null){
                            // With a product, the web page opens on its name and link, and the
                            // award id, associatedId and ruleId are passed along. Without one,
                            // only those three ids go to the address screen. Other categories do
                            // nothing on tap.
                            JumpUtil.startSignWebViewActivity(mContext,signAwardsModel.getProductMaster().getName(),signAwardsModel.getProductMaster().getLink(),signAwardsModel.getId(),signAwardsModel.getAssociatedId(),signAwardsModel.getRuleId());
                        }else {
                            JumpUtil.startSignAdressActivity(mContext,
                                    signAwardsModel.getId(),//id
                                    signAwardsModel.getAssociatedId(),//签到记录编号
                                    signAwardsModel.getRuleId()//签到规则编号
                            );
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items instead of throwing.
            return mList == null ? 0 : mList.size();
        }

        /**
         * ButterKnife.bind fills both fields through the ItemView_ViewBinding class, using the
         * inflated item_rv_sign_main_award layout as the root.
         */
        class ItemView extends RecyclerView.ViewHolder {
            RoundedImageView signAwardsAwardImg;
            TextView signAwardsAwardTitle;

            public ItemView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * The toolbar back button's listener calls this method, which closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
