/*
 * Shows each UserLabelModel as two text lines, its label ID and its label value, each behind a
 * fixed prefix. It works through the bindData hook of BaseRecyclerViewAdapter, which supplies the
 * holder for the layout passed as itermLayoutID. These rows set no click handling of their own.
 */
package com.renvanix.hualu.adapter.story;

import android.content.Context;
import android.widget.TextView;

import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.story.UserLabelModel;

import java.util.List;

public class StoryLabelAdapter extends BaseRecyclerViewAdapter<UserLabelModel> {

    private Context mContext;

    public StoryLabelAdapter(Context context, List<UserLabelModel> list, int itermLayoutID) {
        super(context, list, itermLayoutID);
        mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final UserLabelModel data, final int position) {
        TextView label_key = (TextView) holder.getView(R.id.label_key);
        TextView label_value = (TextView) holder.getView(R.id.label_value);
        // String concatenation turns the values into text, so label ID 7 shows as "标签ID: 7" and a
        // null value shows as "null".
        label_key.setText("标签ID: " + data.getLabelID());
        label_value.setText("标签值: " + data.getLabelValue());
    }

}
