/*
 * Lists hot themes on the search page as title rows built from HomeLabelModel items, and a click
 * on a row opens the theme's activity screen with the label id. Binding happens in the payload
 * overload of onBindViewHolder, and update swaps in a new list and redraws all rows.
 */
package com.renvanix.hualu.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvanix.hualu.R;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchMainHotThemeAdapter extends RecyclerView.Adapter<SearchMainHotThemeAdapter.ActorHodel> {
    public static final int NOTIFY_TV = 10086;

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, which may be null;
     * getItemCount then reports zero.
     */
    private List<HomeLabelModel> allActorModelArrayList = new ArrayList<>();

    public SearchMainHotThemeAdapter(Context context, List<HomeLabelModel> data) {
        this.mContext = context;
        this.allActorModelArrayList = data;
    }

    public void update(List<HomeLabelModel> list) {
        allActorModelArrayList = list;
        notifyDataSetChanged();
    }

    @Override
    public ActorHodel onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ActorHodel hodel = new ActorHodel(inflater.inflate(R.layout.item_recyclerview_search_theme, parent, false));
        return hodel;
    }

    @Override
    public void onBindViewHolder(final ActorHodel hodel, final int position) {

    }

    @Override
    public void onBindViewHolder(final ActorHodel hodel, final int position, final List payloads) {
        // An empty payload list means a full bind, so the title is set and the button hidden. A
        // partial update with payloads keeps the current text and only attaches the click listener
        // again.
        if (payloads.isEmpty()) {
            hodel.actorThemeTitle.setText(allActorModelArrayList.get(position).getLabel());
            hodel.actorClickFocus.setVisibility(View.GONE);
        }
        hodel.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is read from the current list at click time, using the position
                // captured at bind time.
                JumpUtil.startDongTaiActivity(mContext, allActorModelArrayList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return allActorModelArrayList != null ? allActorModelArrayList.size() : 0;
    }

    class ActorHodel extends RecyclerView.ViewHolder {
        @BindView(R.id.actor_theme_title)
        TextView actorThemeTitle;
        @BindView(R.id.actor_theme_click)
        Button actorClickFocus;

        public ActorHodel(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
