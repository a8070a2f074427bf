/*
 * Fills user search result rows with each UserModel's profile photo and nickname through the
 * bindData hook of BaseRecyclerViewAdapter, which supplies the holder for the layout given as
 * itermLayoutID. Taps on the photo go to onItemClickListner, a field inherited from the base,
 * along with the row's root view and position.
 */
package com.renvanix.hualu.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.login.UserModel;

import java.util.List;

public class SearchResultUsersAdapter extends BaseRecyclerViewAdapter<UserModel> {

    private Context mContext;

    public SearchResultUsersAdapter(Context context, List<UserModel> list, int itermLayoutID) {
        super(context, list, itermLayoutID);
        mContext = context;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final UserModel data, final int position) {
        // Views are found by id on every bind, and the casts require the layout to hold an
        // ImageView with actor_study_image and a TextView with actor_study_name.
        ImageView actor_study_image = (ImageView) holder.getView(R.id.actor_study_image);
        TextView actor_study_name = (TextView) holder.getView(R.id.actor_study_name);
        Glide.with(mContext).load(data.getProfilePhoto()).into(actor_study_image);
        actor_study_name.setText(data.getUserNickName());
        actor_study_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still gets the click.
                // With no listener set, the tap does nothing.
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }
            }
        });
    }

}
