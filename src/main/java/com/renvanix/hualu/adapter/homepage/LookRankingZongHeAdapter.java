/*
 * Binds each ranking series into a card with a banner image chosen by the series subject and the
 * full introduction as multi-line text. It also adds a nested vertical list that shows the same
 * introduction split into one row per line, using LookZongHeLabelAdapter. A tap on either the
 * inner click area or the whole card reports the row's root view and bound position to the base
 * adapter's listener.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.LableModel;
import com.renvanix.hualu.model.video.series.TvSeriseModel;

import java.util.ArrayList;
import java.util.List;

public class LookRankingZongHeAdapter extends BaseRecyclerViewAdapter<TvSeriseModel> {

   private Context mContext;
    private List<LableModel> lableModelsList;
    private String[] lableModels;
    public LookRankingZongHeAdapter(Context context, List<TvSeriseModel> items, int itemLayoutId) {
        super(context, items, itemLayoutId);
         this.mContext=context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, TvSeriseModel tvSeriseModel, int position) {
        ImageView im= (ImageView) holder.getView(R.id.zonghe_img);
        TextView title= (TextView) holder.getView(R.id.zonghe_text);
        RecyclerView recyclerView= (RecyclerView) holder.getView(R.id.zonghe_rv);
        View view=holder.getView(R.id.click);
        // The introduction is split on the literal "<br>" marker, and Java's split drops trailing
        // empty pieces, so "A<br>B<br>" yields ["A", "B"] and two label rows. An empty
        // introduction still yields one empty row.
        lableModels=tvSeriseModel.getIntroduction().split("<br>");
        lableModelsList=new ArrayList<>();
        for (int i=0;i<lableModels.length;i++){
            LableModel lableModel=new LableModel();
            lableModel.setLabel(lableModels[i]);
            lableModelsList.add(lableModel);
        }
        // A fresh layout manager and child adapter are built on every bind, because the nested
        // list must show this row's lines and not those of the row the holder showed before.
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(layoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        LookZongHeLabelAdapter zongHeAdapter=new LookZongHeLabelAdapter(mContext,lableModelsList,R.layout.item_recyclerview_look_ranking_zonghe_text);
        // A fixed size and disabled nested scrolling let the inner list lay out all its rows
        // inside the outer one, leaving scrolling to the outer list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(zongHeAdapter);

        // Subject strings are compared exactly; any subject not in this chain gets the same banner
        // as the first case.
        if (tvSeriseModel.getSubject().equals("原创榜")){
            im.setImageResource(R.drawable.bangdan_one);
        }else if (tvSeriseModel.getSubject().equals("英剧榜")){
            im.setImageResource(R.drawable.bangdan_two);
        }
        else if (tvSeriseModel.getSubject().equals("日剧榜")){
            im.setImageResource(R.drawable.bangdan_three);
        }
        else if (tvSeriseModel.getSubject().equals("美剧榜")){
            im.setImageResource(R.drawable.bangdan_four);
        }
        else if (tvSeriseModel.getSubject().equals("韩剧榜")){
            im.setImageResource(R.drawable.bangdan_five);
        }
        else if (tvSeriseModel.getSubject().equals("综艺榜")){
            im.setImageResource(R.drawable.bangdan_six);
        }
        else if (tvSeriseModel.getSubject().equals("泰剧榜")){
            im.setImageResource(R.drawable.bangdan_eight);
        }
        else if (tvSeriseModel.getSubject().equals("电影榜")){
            im.setImageResource(R.drawable.bangdan_nine);
        }
        else if (tvSeriseModel.getSubject().equals("国产榜")){
            im.setImageResource(R.drawable.bangdan_seven);
        }else {
            im.setImageResource(R.drawable.bangdan_one);
        }
        // In the text view the same markers become newlines, so "A<br>B" reads as two lines.
        title.setText(tvSeriseModel.getIntroduction().replaceAll("<br>","\n"));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListner!=null){
                    onItemClickListner.onItemClickListner(holder.getRootView(),position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if (onItemClickListner!=null){
                   onItemClickListner.onItemClickListner(holder.getRootView(),position);
               }
           }
       });

    }
}
