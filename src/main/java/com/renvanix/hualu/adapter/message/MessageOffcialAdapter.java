/*
 * Lists official notifications in a RecyclerView using three row layouts: card-reward rows, plain
 * text rows and video rows. getItemViewType turns each model's msgType into an ITEM_TYPE ordinal,
 * onCreateViewHolder inflates the layout for it, and the payload overload of onBindViewHolder
 * fills the matching holder. Every row shows its read state as a background color. A tap marks the
 * model read and rebinds that row, and on a video row it also opens the video's detail page. The
 * adapter works on the caller's list itself, which update replaces and addDatas extends.
 */
package com.renvanix.hualu.adapter.message;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.model.mine.message.UserOfficialMessageModel;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class MessageOffcialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up at the next
     * refresh.
     */
    private List<UserOfficialMessageModel>  userOfficialMessageModels;
    private LayoutInflater mLayoutInflater;
    private Context context;
    public MessageOffcialAdapter(Context context, List<UserOfficialMessageModel> userOfficialMessageModels){
        this.userOfficialMessageModels =userOfficialMessageModels;
        this.context=context;
        mLayoutInflater=LayoutInflater.from(context);
    }
    /**
     * Swaps in a new list and redraws every row; a null list makes getItemCount report zero.
     */
    public void update(List<UserOfficialMessageModel> userOfficialMessageModels){
        this.userOfficialMessageModels =userOfficialMessageModels;
        notifyDataSetChanged();
    }
    /**
     * Appends to the current list in place, so that list must be non-null and modifiable; all rows
     * are then redrawn.
     */
    public void addDatas(List<UserOfficialMessageModel> userOfficialMessageModels){
        this.userOfficialMessageModels.addAll(userOfficialMessageModels);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the view type decides the layout: ITEM1 gives the card layout, ITEM2 the text
        // layout, and any other value, in practice ITEM3, the video layout.
        if (viewType== ITEM_TYPE.ITEM1.ordinal()) {
            return new CardItemHoldrer(mLayoutInflater.inflate(R.layout.item_rv_message_official, parent, false));
        } else if (viewType==ITEM_TYPE.ITEM2.ordinal()){
            return new TextItemHoldrer(mLayoutInflater.inflate(R.layout.item_rv_message_official_text, parent, false));
        }else {
            return new VideoItemHoldrer(mLayoutInflater.inflate(R.layout.item_rv_message_official_video, parent, false));
        }
    }

    /**
     * RecyclerView binds through this payload overload, so all filling happens here; the payloads
     * are never read and every bind redraws the full row.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, List payloads) {

        final UserOfficialMessageModel userOfficialMessageModel = userOfficialMessageModels.get(position);
        // Set on each bind because holders are reused; isRead 1 means white, and any other value
        // gets the unread color.
        if (userOfficialMessageModel.getIsRead()==1){
            holder.itemView.setBackgroundColor(Color.WHITE);
        }else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.message_mine));
        }
      if (holder instanceof CardItemHoldrer){
          userOfficialMessageModel.getUserSeerCardRecordView();
          // Card rows need a card record; its template ID is narrowed to int so it can drive the
          // switch.
          int codeId =(int) userOfficialMessageModel.getUserSeerCardRecordView().getCardTemplateID();
          // Template IDs 1 to 4 pick the 1, 3, 5 and 7 day card image and title. Other IDs clear
          // both views.
          switch (codeId){
              case 1:
                  ((CardItemHoldrer)holder).messageOffcialImg.setImageResource(R.drawable.xianzhika_onenew);
                  ((CardItemHoldrer)holder).messageOffcialTitle.setText("恭喜您获得一张花路1天先知卡");
                  break;
              case 2:
                  ((CardItemHoldrer)holder).messageOffcialImg.setImageResource(R.drawable.xianzhi_three);
                  ((CardItemHoldrer)holder).messageOffcialTitle.setText("恭喜您获得一张花路3天先知卡");
                  break;
              case 3:
                  ((CardItemHoldrer)holder).messageOffcialImg.setImageResource(R.drawable.xianzhi_five);
                  ((CardItemHoldrer)holder).messageOffcialTitle.setText("恭喜您获得一张花路5天先知卡");
                  break;
              case 4:
                  ((CardItemHoldrer)holder).messageOffcialImg.setImageResource(R.drawable.xianzhi_seven);
                  ((CardItemHoldrer)holder).messageOffcialTitle.setText("恭喜您获得一张花路7天先知卡");
                  break;
              // Clearing matters because a recycled holder would otherwise keep the image and
              // title of the last card it showed.
              default:
                  ((CardItemHoldrer)holder).messageOffcialImg.setImageDrawable(null);
                  ((CardItemHoldrer)holder).messageOffcialTitle.setText("");
                  break;
          }
          // Marking the model read and calling notifyItemChanged makes this method run again for
          // the row, which then paints it white. The position used is the one captured at this
          // bind.
          holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  userOfficialMessageModel.setIsRead(1);
                  notifyItemChanged(position);
              }
          });
          // The card icon is the logo drawable loaded through Glide, with the placeholder if
          // loading fails; dontAnimate skips the fade-in.
          Glide.with(context).load(R.drawable.icon_logo).error(com.renvanix.hualu.R.drawable.placeholder).dontAnimate().into(((CardItemHoldrer)holder).messageOffcialIcon);
          ((CardItemHoldrer)holder).messageOffcialTime.setText(TimeFormatUtil.getStringTDate(userOfficialMessageModel.getCreatedTime()));
      }else if (holder instanceof TextItemHoldrer){
          ((TextItemHoldrer)holder).messageOffcialTextIcon.setImageResource(R.drawable.icon_logo);
          ((TextItemHoldrer)holder).messageOffcialTextTitle.setText(userOfficialMessageModel.getSubject());
          ((TextItemHoldrer)holder).messageOffcialContent.setText(userOfficialMessageModel.getDescriptions());
          ((TextItemHoldrer)holder).messageOffcialTextTime.setText(TimeFormatUtil.getStringTDate(userOfficialMessageModel.getCreatedTime()));
          holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  userOfficialMessageModel.setIsRead(1);
                  notifyItemChanged(position);
              }
          });
      }else if (holder instanceof VideoItemHoldrer){
          // Read now but used only on tap: the click reads its id and isVertical value, so a video
          // row needs a non-null episode view.
          final VideoInfo videoInfo =  userOfficialMessageModel.getEpisodeView();
            ((VideoItemHoldrer)holder).messageOffcialIcon.setImageResource(R.drawable.icon_logo);
            ((VideoItemHoldrer)holder).messageOffcialTime.setText(TimeFormatUtil.getStringTDate(userOfficialMessageModel.getCreatedTime()));
            ((VideoItemHoldrer)holder).messageOffcialTitle.setText(userOfficialMessageModel.getSubject());
            ((VideoItemHoldrer)holder).messageOffcialContent.setText(userOfficialMessageModel.getDescriptions());
            // Unlike the icon, the preview image comes from the model's img value, with the
            // placeholder shown on failure.
            Glide.with(context).load(userOfficialMessageModel.getImg()).error(com.renvanix.hualu.R.drawable.placeholder).dontAnimate().into(((VideoItemHoldrer)holder).messageOffcialImg);
          holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // The row is refreshed as read before the video page opens, so the list already
                  // shows it as read on return.
                  userOfficialMessageModel.setIsRead(1);
                  notifyItemChanged(position);
                  JumpUtil.startVideoInfoActivity(context, videoInfo.getId(),videoInfo.getIsVertical(),0L,false);
              }
          });
      }
    }
    /**
     * Empty because the payload overload above does all binding, and RecyclerView calls that one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // msgType 0 maps to ITEM1 (card), 1 to ITEM2 (text), and 2 or 3 to ITEM3 (video). Any
        // other value falls back to the card layout, so such a model also needs a card record when
        // bound. Example: msgType 3 returns ordinal 2.
        if (userOfficialMessageModels.get(position).getMsgType() == 0){
            return ITEM_TYPE.ITEM1.ordinal();
        }else if (userOfficialMessageModels.get(position).getMsgType() == 1){
            return ITEM_TYPE.ITEM2.ordinal();
        }else if (userOfficialMessageModels.get(position).getMsgType() == 2||userOfficialMessageModels.get(position).getMsgType() == 3){
            return ITEM_TYPE.ITEM3.ordinal();
        }else {
            return ITEM_TYPE.ITEM1.ordinal();
        }
    }

    @Override
    public int getItemCount() {
        return userOfficialMessageModels == null?0:userOfficialMessageModels.size();
    }
    /**
     * Card row views; ButterKnife.bind in the constructor fills these fields from the item view by
     * id.
     */
    public static class CardItemHoldrer extends RecyclerView.ViewHolder {
        @BindView(R.id.message_offcial_icon)
       CircleView messageOffcialIcon;
        @BindView(R.id.message_offcial_time)
        TextView messageOffcialTime;
        @BindView(R.id.message_offcial_title)
        TextView messageOffcialTitle;
        @BindView(R.id.message_offcial_img)
        ImageView messageOffcialImg;

        public CardItemHoldrer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public static class TextItemHoldrer extends RecyclerView.ViewHolder {
        @BindView(R.id.message_offcial_text_icon)
        CircleView messageOffcialTextIcon;
        @BindView(R.id.message_offcial_text_time)
        TextView messageOffcialTextTime;
        @BindView(R.id.message_offcial_text_title)
        TextView messageOffcialTextTitle;
        @BindView(R.id.message_offcial_content)
        TextView messageOffcialContent;

        public TextItemHoldrer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holds the video row views, including the content text that the card row lacks.
     */
    public static class VideoItemHoldrer extends RecyclerView.ViewHolder {
        @BindView(R.id.message_offcial_icon)
        CircleView messageOffcialIcon;
        @BindView(R.id.message_offcial_time)
        TextView messageOffcialTime;
        @BindView(R.id.message_offcial_title)
        TextView messageOffcialTitle;
        @BindView(R.id.message_offcial_content)
        TextView messageOffcialContent;
        @BindView(R.id.message_offcial_img)
        ImageView messageOffcialImg;

        public VideoItemHoldrer(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Only the ordinals are used, as view type values 0, 1 and 2. Both getItemViewType and
     * onCreateViewHolder compare ordinals, so the mapping stays consistent if the constants are
     * reordered.
     */
    public enum ITEM_TYPE {
        ITEM1, ITEM2, ITEM3
    }

}
