/*
 * Binds each UserCardModel to a card row whose background, state label and remaining-days text
 * depend on the card's status, and whose image depends on its template ID. Taps go to the item
 * click listener held by BaseRecyclerViewAdapter, reporting the position captured at bind time.
 */
package com.renvanix.hualu.adapter.awards;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.awards.UserCardModel;
import com.renvanix.hualu.utils.TimeFormatUtil;

import java.util.List;

public class AwardXianZhiKaAdapter extends BaseRecyclerViewAdapter<UserCardModel> {

    private Context mContext;

    public AwardXianZhiKaAdapter(Context context, List<UserCardModel> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, UserCardModel the, final int position) {
        //这个是绑定数据的变量名为holder的时候使用
        ImageView img = (ImageView) holder.getView(R.id.img);
        TextView days = (TextView) holder.getView(R.id.days);
        TextView state = (TextView) holder.getView(R.id.state);
        RelativeLayout listlayout = (RelativeLayout) holder.getView(R.id.item_xianzhika_rl);
        // Any status other than 10 hides the state label, prints the model's foreseeDays value and
        // uses a flat background color; status 10 takes the else branch.
        if(the.getCardStatus() != 10){
            state.setVisibility(View.GONE);
            days.setText("剩余天数：" + the.getForeseeDays());
            listlayout.setBackgroundColor(Color.parseColor("#F5F4F1"));
        }else{
            // Both branches set the background, the state visibility and the days text, so a
            // recycled row does not keep the other branch's look.
            listlayout.setBackground(mContext.getResources().getDrawable(R.drawable.jianban_base_toolbar));
            state.setVisibility(View.VISIBLE);
            // In this branch the days value is computed by TimeFormatUtil.getDays from the card's
            // seer time and the application's stored server time, passed as a string.
            days.setText("剩余天数:" + TimeFormatUtil.getDays(the.getSeerTime(), String.valueOf(MainApplication.getInstance().getServer_time())));
        }
        //设置图片
        if(the.getCardTemplateID() == 1){
            img.setImageResource(R.drawable.xianzhika_onenew);
        }else if(the.getCardTemplateID() == 2){
            img.setImageResource(R.drawable.xianzhi_three);
        }else if(the.getCardTemplateID() == 3){
            img.setImageResource(R.drawable.xianzhi_five);
        }else if(the.getCardTemplateID() == 4){
            img.setImageResource(R.drawable.xianzhi_seven);
        }
        //这个是绑定事件的变量为holder的时候使用
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }
            }
        });
    }
}
