/*
 * Binds each HomeBannerModel to a detail row: image, subject, description, and from its series the
 * hot count, an episode line, a rating and a horizontal row of labels. The label row gets a new
 * LookJuDanDetailsLabelAdapter built from the series labels, with the series' main label put first
 * where present, and "#" passed as its tag. Rows whose model has no series have their series text
 * fields emptied and the label adapter removed. Taps go to the base adapter's item click listener
 * with the position bound to that row.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.LableModel;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class LookJuDanDetailsAdapter extends BaseRecyclerViewAdapter<HomeBannerModel> {
    private int mposition = 0;
    private Context mContext;
    public LookJuDanDetailsAdapter(Context context, List<HomeBannerModel> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext =context;

    }

    @Override
    protected void bindData(final BaseViewHolder holder,final HomeBannerModel relatedLableModel, final int position) {
        //这个是绑定数据的变量名为holder的时候使用
        CustomRoundAngleImageView judan_img = (CustomRoundAngleImageView) holder.getView(R.id.judan_img);
        TextView judan_title = (TextView) holder.getView(R.id.judan_title);
        TextView judan_pingfen = (TextView) holder.getView(R.id.judan_pingfen);
        TextView judan_hot_number = (TextView) holder.getView(R.id.judan_hot_number);
        TextView judan_juji_number = (TextView) holder.getView(R.id.judan_juji_number);
        TextView judan_desc = (TextView) holder.getView(R.id.judan_desc);
        RecyclerView judan_labels_rv = (RecyclerView) holder.getView(R.id.judan_labels_rv);
        // Branch for a series with at least one label; the next branch handles a series whose
        // label list is null or empty.
        if(relatedLableModel.getSeries() != null && relatedLableModel.getSeries().getLabels() !=null && relatedLableModel.getSeries().getLabels().size() >0){
            // 复制一份，避免每次绑定都往模型的列表里重复插入主标签
            List<LableModel> labels = new ArrayList<>(relatedLableModel.getSeries().getLabels());
            if(relatedLableModel.getSeries().getLabel() != null && relatedLableModel.getSeries().getLabel().getLabel() !=null){
                // The main label goes to index 0 only when both it and its text are non-null; for
                // example, labels [A, B] with main label P become [P, A, B].
                labels.add(0,relatedLableModel.getSeries().getLabel());
            }
            //加载分类
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            judan_labels_rv.setLayoutManager(linearLayoutManager);
            LookJuDanDetailsLabelAdapter adapter = new LookJuDanDetailsLabelAdapter(mContext, labels, R.layout.item_rv_look_judan_details_label,"#");
            judan_labels_rv.setHasFixedSize(true);
            judan_labels_rv.setNestedScrollingEnabled(false);
            judan_labels_rv.setAdapter(adapter);
        }else if(relatedLableModel.getSeries() != null && (relatedLableModel.getSeries().getLabels() == null || relatedLableModel.getSeries().getLabels().size() == 0)){
            List<LableModel> labels = new ArrayList<> ();
            if (relatedLableModel.getSeries().getLabel() != null) {
                // Here only the label object is checked, not its text as in the branch above.
                labels.add(relatedLableModel.getSeries().getLabel());
            }
            //加载分类
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            judan_labels_rv.setLayoutManager(linearLayoutManager);
            LookJuDanDetailsLabelAdapter adapter = new LookJuDanDetailsLabelAdapter(mContext, labels, R.layout.item_rv_look_judan_details_label,"#");
            judan_labels_rv.setHasFixedSize(true);
            judan_labels_rv.setNestedScrollingEnabled(false);
            judan_labels_rv.setAdapter(adapter);


        }

        // Only the error drawable is configured; no placeholder is set for the loading phase.
        Glide.with(mContext).load(relatedLableModel.getImg()).error(R.drawable.placeholder).into(judan_img);
        judan_title.setText(relatedLableModel.getSubject());
        // A null description becomes empty text so the recycled row's previous description does
        // not remain.
        judan_desc.setText(relatedLableModel.getDescription()==null?"":relatedLableModel.getDescription());

        // With a null series, the label row, hot count, episode line and rating are cleared, so
        // nothing from the recycled view's last item remains.
        if(relatedLableModel.getSeries() != null){
           judan_hot_number.setText(NumberUtils.intChangeStr(relatedLableModel.getSeries().getOrderNum()));
           // Example: maxSerialNum 40 and episodeCount 12 give "全40集  更新至12集".
           judan_juji_number.setText("全"+relatedLableModel.getSeries().getMaxSerialNum()+"集  更新至"+relatedLableModel.getSeries().getEpisodeCount()+"集");
           // Concatenating with "" turns the rating value into a string for setText.
           judan_pingfen.setText(relatedLableModel.getSeries().getPoint()+"");
        }else{
           judan_hot_number.setText("");
           judan_juji_number.setText("");
           judan_pingfen.setText("");
           // Clearing the adapter removes labels bound for an earlier model, since neither label
           // branch above runs when series is null.
           judan_labels_rv.setAdapter(null);
        }



        //这个是绑定事件的变量为holder的时候使用
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped when no listener is set; reports the position captured at bind time.
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }
            }
        });
    }
}
