package com.renvanix.hualu.activity.story;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.model.story.Msg;
import com.renvanix.hualu.model.story.RewardModel;
import com.renvanix.hualu.model.story.ThresholdsModel;
import com.renvanix.hualu.model.story.UserLabelModel;
import com.renvanix.hualu.model.storygame.GameDataModel;
import com.renvanix.hualu.model.storygame.GamePerformersModel;
import com.renvanix.hualu.model.storygame.GameStartModel;
import com.renvanix.hualu.model.storygame.GameUserModel;
import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.widget.CircleView;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class StoryRoomToPlayActivity extends BaseNoStatusBarActivity implements Handler.Callback {
    private LoginDataModel loginDataModel;
    private List<UserLabelModel> userLabelModels;

    View storyAllClickView;
    RelativeLayout storyTaskParent;
    TextView timeTxt;
    EditText userSubCont;
    CircleView userSubIcon;
    TextView userSubName;
    RelativeLayout userSubParent;
    String voiceUrl;

        private List<Msg> msgList = new ArrayList<>();
    private int whoScene = 0;
    int i=0;

   /**
    * Every non-null message runs solveEvent whatever its what value, so the scene codes 1 to 3
    * sent by WhoTimerTask all end up here the same way.
    */
   Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                solveEvent();
            }
            super.handleMessage(msg);
        }
    };
    private boolean isComplete;

    /**
     * Returns the first matching label's value. It returns 0 when the list is null or the label is
     * absent.
     */
    private int getValue(long LabelId){
        if (userLabelModels==null){
            return 0;
        }
        for (int i = 0; i < userLabelModels.size(); i++) {
            if (userLabelModels.get(i).getLabelID()==LabelId){
                return userLabelModels.get(i).getLabelValue();
            }
        }
        return 0;
    }
    private GameDataModel gameDataModel;
    private List<UserLabelModel> userLabelModelsOther=new ArrayList<>();


    /**
     * Returns the entry for this label, appending a new one when it is absent. setIndex is updated
     * only for entries that were already present.
     */
    private UserLabelModel getLabelOther(long LabelId){
        for (int i = 0; i < userLabelModelsOther.size(); i++) {
            if (userLabelModelsOther.get(i).getLabelID()==LabelId){
                userLabelModelsOther.get(i).setIndex(i);
                return userLabelModelsOther.get(i);
            }
        }
        UserLabelModel userLabelModel=new UserLabelModel();
        userLabelModel.setLabelID(LabelId);

        userLabelModelsOther.add(userLabelModel);
        return userLabelModel;
    }

    /**
     * Recomputes one label's value for another performer by replaying that performer's rewards. It
     * returns 0 when no replayed reward touches the label, so an absent label and a label at zero
     * look the same.
     */
    private int getValueOther(ThresholdsModel thresholdsModel){
        // Starts from a fresh list so that labels from an earlier call or another performer do not
        // carry over into this count.
        userLabelModelsOther=new ArrayList<>();
        GameStartModel  gameStartModel = getGameStartModel(thresholdsModel.getPerformerID());
       List<RewardModel> rewardModels=new ArrayList<>();
        // Once the story is complete, every reward in the progress list counts and the section and
        // event threshold is ignored.
        if (isComplete){
            // A missing progress list is stored back on the model as an empty list, so later reads
            // on the completed path find a list and not null.
            if (gameStartModel.getProgessModel() == null) {
                gameStartModel.setProgessModel(new ArrayList<RewardModel>());
                rewardModels.addAll(gameStartModel.getProgessModel());
            } else {
                rewardModels.addAll(gameStartModel.getProgessModel());
            }
        }else {
            if (gameStartModel.getProgessModel() != null) {
                for (int j = 0; j < gameStartModel.getProgessModel().size(); j++) {
                    RewardModel rewardModel = gameStartModel.getProgessModel().get(j);
                    // The loop assumes the progress list is sorted by section and then by event,
                    // because it stops at the first reward past the threshold. For a threshold at
                    // section 2, event 3, rewards at (1,5), (2,1) and (2,3) are counted, and the
                    // loop stops at (2,4).
                    if (rewardModel.getSectionNum() >= thresholdsModel.getSectionNum()) {
                        if (rewardModel.getSectionNum() != thresholdsModel.getSectionNum()) {
                            break;
                        }
                        if (rewardModel.getEventNum() > thresholdsModel.getEventNum()) {
                            break;
                        } else {
                            rewardModels.add(rewardModel);
                        }
                    } else {
                        rewardModels.add(rewardModel);
                    }
                }
            }
        }
        addRewardsOther(rewardModels);
        for (int i = 0; i < userLabelModelsOther.size(); i++) {
            if (userLabelModelsOther.get(i).getLabelID()==thresholdsModel.getLabelID()){
                return userLabelModelsOther.get(i).getLabelValue();
            }
        }
        return 0;
    }
    /**
     * Rewards are applied in list order, and that order matters because operation 7 multiplies.
     * Starting from 1, adding 3 and then multiplying by 2 gives 8, while the reverse order gives
     * 5.
     */
    private void addRewardsOther(List<RewardModel> rewards)   {
        for (RewardModel rewardModel: rewards                ) {
            UserLabelModel userLabelModel = getLabelOther(rewardModel.getLabelID());
            // Operation 5 adds, 6 subtracts and 7 multiplies. Any other code leaves the value
            // alone, but the label entry has still been created by getLabelOther.
            switch (rewardModel.getOperation()) {
                case 5:
                    userLabelModel.setLabelValue(userLabelModel.getLabelValue() + rewardModel.getLabelValue());
                    break;
                case 6:
                    userLabelModel.setLabelValue(userLabelModel.getLabelValue() - rewardModel.getLabelValue());
                    break;
                case 7:
                    userLabelModel.setLabelValue(userLabelModel.getLabelValue() * rewardModel.getLabelValue());
                    break;
            }
        }

    }

   @Override
    protected int setLayoutId() {
        return R.layout.activity_account_story_info_parent_new;
    }

    /**
     * A value of 0 means no user is waiting. No user id is compared when it is 0.
     */
    private long waitingUserID;

    /**
     * The URL is read from the voiceUrl field when the message is handled, not when it is posted,
     * so the latest tap decides which clip plays.
     */
    Handler handlerPlayVoice = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            playVoice(voiceUrl);
        }
    };

    class StoryGameUsersAdapter extends RecyclerView.Adapter<StoryGameUsersAdapter.ItemView> {
        //数据源
        private List<GameUserModel> mList = null;


        public StoryGameUsersAdapter(List<GameUserModel> mList) {

            this.mList = mList;
        }

        public void update(List<GameUserModel> gameUsers) {
            this.mList = gameUsers;
            notifyDataSetChanged();
        }

        /**
         * Sets the delete flag on every user at once and then redraws the whole list.
         */
        public void deleteUser(boolean isTrue) {
            for (int i = 0; i < mList.size(); i++) {
                if (isTrue) {
                    mList.get(i).setShowDeletel(true);
                } else {
                    mList.get(i).setShowDeletel(false);
                }

            }
            this.notifyDataSetChanged();
        }

        @Override
        public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            // 填充布局
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_rv_story_play_users_top, parent, false);
            ItemView holder = new ItemView(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ItemView holder, int position) {

            final GameUserModel gameUserModel = mList.get(position);
            // Rows whose isData is false get no icon and no click listener.
            if (gameUserModel.isData()) {
                    if (waitingUserID!=0&&waitingUserID==gameUserModel.getId()){
                        holder.waitingMark.setVisibility(View.VISIBLE);
                    }else {
                        holder.waitingMark.setVisibility(View.GONE);
                    }
                Glide.with(mContext)
                        .load(gameUserModel.getProfilePhoto())  // 在线加载
                        .into(holder.storyGameRoomUsersIcon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         // Opening a user's card closes the task panel first, so only one of the
                         // two panels shows at a time.
                         if (storyTaskParent.getVisibility()==View.VISIBLE){
                             storyTaskParent.setVisibility(View.GONE);
                         }
                         userSubParent.setVisibility(View.VISIBLE);
                         storyAllClickView.setVisibility(View.VISIBLE);
                         // The card is filled from the first performer whose user id matches. If
                         // none matches, the card keeps whatever it showed before.
                         for (int i = 0; i < gameDataModel.getStoryRoomInfoView().getStoryPerformers().size(); i++) {
                          if (((GamePerformersModel) gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i)).getUser()!=null&&((GamePerformersModel) gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i)).getUser().getId()==gameUserModel.getId()){
                              userSubCont.setText(((GamePerformersModel) gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i)).getPerformerDesc());
                              userSubName.setText(((GamePerformersModel) gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i)).getUserNickName());
                              Glide.with(mContext)
                                      .load(((GamePerformersModel) gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i)).getProfilePhoto())  // 在线加载
                                      .into(userSubIcon);
                              break;
                          }
                         }
                    }
                });
            }


        }

        @Override
        public int getItemCount() {
            if (mList == null || mList.size() == 0) {
                return 0;
            } else {
                return mList.size();
            }
        }

         class ItemView extends RecyclerView.ViewHolder {




            @BindView(R.id.waiting_mark)
             TextView waitingMark;

            @BindView(R.id.storyGameRoomUsersIcon)
            CircleView storyGameRoomUsersIcon;

             public ItemView(View view) {


                 super(view);
                 ButterKnife.bind(this, view);


             }
        }
    }



    class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
        private Context mContext;

        private List<Msg> mMsgList;

        public MsgAdapter(Context mContext, List<Msg> msgList) {
            mMsgList = msgList;
            this.mContext = mContext;
        }

        /**
         * This clears the list passed to the constructor itself, so the caller's list is emptied
         * too.
         */
        public void clearData() {
            mMsgList.clear();
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.leftLayout)
            LinearLayout leftLayout;

            @BindView(R.id.chatLeftImg)
            CircleView chatLeftImg;

            @BindView(R.id.chatName)
            TextView chatName;

            @BindView(R.id.leftMsg)
            TextView leftMsg;

            @BindView(R.id.chatLeftVoice)
            ImageButton chatLeftVoice;


            @BindView(R.id.chatRightImg)
            CircleView chatRightImg;

            @BindView(R.id.chatRightName)
            TextView chatRightName;

            @BindView(R.id.chat_right_msg_bigger_bg)
            TextView chatRightMsgBiggerBg;

            @BindView(R.id.chatRightVoice)
            ImageButton chatRightVoice;

            @BindView(R.id.chat_left_msg_bigger_bg)
            TextView chatLeftMsgBiggerBg;

            @BindView(R.id.rightMsg)
            TextView rightMsg;

            @BindView(R.id.rightLayout)
            LinearLayout rightLayout;

            public ViewHolder(View view) {

                super(view);
                ButterKnife.bind(this, view);



            }
        }


        @Override
        public MsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_story_chat, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final Msg msg = mMsgList.get(position);

            holder.chatLeftVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (msg.getVoice() == null) {
                        return;
                    }
                    // This is stored in a shared field rather than in the message, and then posted
                    // with no delay so playback starts from the handler's queue.
                    voiceUrl = msg.getVoice();
                    handlerPlayVoice.sendEmptyMessageDelayed(1, 0);
                   holder.chatLeftVoice.setImageResource(R.drawable.chat_play_left);
                }
            });
            holder.leftMsg.setTypeface(MainApplication.fangzhengttf);
            holder.chatLeftMsgBiggerBg.setTypeface(MainApplication.fangzhengttf);
            holder.rightMsg.setTypeface(MainApplication.fangzhengttf);
            holder.chatRightMsgBiggerBg.setTypeface(MainApplication.fangzhengttf);

            // direction 1 is a message on the left side
            if (msg.getDirection() == 1) {
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.rightLayout.setVisibility(View.GONE);
                if (msg.getVoice() != null) {
                    holder.chatLeftVoice.setVisibility(View.VISIBLE);

                }
                holder.chatName.setText(msg.getName());
                // Border types 200 to 206 choose how a left message is drawn. Type 200 and unknown
                // types use the plain bubble, and 201 to 206 use the larger bubble with its own
                // background and padding.
                switch (msg.getBorderType()){
                    case 200:
                        holder.leftMsg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.leftMsg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setVisibility(View.GONE);
                        break;
                    case 201:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        // The padding values are in dp and go left, top, right, bottom.
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(30),ScreenUtils.dpToPxInt(10),ScreenUtils.dpToPxInt(20));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_sorrow));
                        break;
                    case 202:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(20),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_amazed));
                        break;
                    case 203:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(30),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_happy));
                        break;
                    case 204:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_angry));
                        break;
                    case 205:
                        holder.leftMsg.setVisibility(View.GONE);
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(20),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40),ScreenUtils.dpToPxInt(40));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_awkward));
                        break;
                    case 206:
                        holder.leftMsg.setVisibility(View.GONE);
                        // Unlike the other types, type 206 shows its content without replacing
                        // "{nick}".
                        holder.chatLeftMsgBiggerBg.setText(msg.getContent());
                        holder.chatLeftMsgBiggerBg.setVisibility(View.VISIBLE);
                        holder.chatLeftMsgBiggerBg.setPadding(ScreenUtils.dpToPxInt(30),ScreenUtils.dpToPxInt(50),ScreenUtils.dpToPxInt(30),ScreenUtils.dpToPxInt(20));
                        holder.chatLeftMsgBiggerBg.setBackground(mContext.getResources().getDrawable(R.drawable.chat_agitation));
                        break;
                     default:
                         holder.leftMsg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                         holder.leftMsg.setVisibility(View.VISIBLE);
                         holder.chatLeftMsgBiggerBg.setVisibility(View.GONE);
                        break;
                }
                Glide.with(mContext).load(msg.getIcon()).into(holder.chatLeftImg);

            } else {

                // Any direction other than 1 is drawn on the right, always in the plain bubble and
                // with no border type.
                holder.rightLayout.setVisibility(View.VISIBLE);
                holder.leftLayout.setVisibility(View.GONE);
                if (msg.getIcon()!=null){
                    Glide.with(mContext).load(msg.getIcon()).into(holder.chatRightImg);
                }

                holder.chatRightName.setText(msg.getName());
                holder.rightMsg.setText(msg.getContent().replace("{nick}",loginDataModel.getUserNickName()));
                holder.rightMsg.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public int getItemCount() {
            if (msgList == null || msgList.size() == 0) {
                return 0;
            } else {
                return mMsgList.size();
            }
        }


    }

    /**
     * Reports the countdown through messages: 1111 carries the seconds left in arg1, and 2222
     * marks the end.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            Message lag = new Message();
            lag.what = 2222;
            handlerTimeCount.sendMessage(lag);


        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Ticks with less than one whole second left are dropped, as are all ticks while
            // timeTxt is null, so the display never shows 0 before onFinish.
            if (millisUntilFinished / 1000 == 0 || timeTxt == null || millisUntilFinished == 0) {
                return;
            }
            Message lag = new Message();
            lag.what = 1111;
            // Integer division drops the fraction, so 4500 ms left is sent as 4.
            lag.arg1 = (int) (millisUntilFinished / 1000);
            handlerTimeCount.sendMessage(lag);


        }


    }

    /**
     * A TimerTask runs on the Timer's own thread, so it only posts a message to the handler
     * instead of touching views.
     */
    class WhoTimerTask extends TimerTask {

        @Override
        public void run() {
               // The message's what value equals whoScene. A scene other than 1, 2 or 3, including
               // the initial 0, sends nothing.
               switch (whoScene){
                   case 1:
                     Message lag =new Message();
                       lag.what=1;
                       handler.sendMessage(lag);
                        break;
                   case 2:
                        Message lag2 =new Message();
                       lag2.what=2;
                       handler.sendMessage(lag2);
                       break;
                   case 3:
                        Message lag3 =new Message();
                       lag3.what=3;
                       handler.sendMessage(lag3);
                       break;
               }

        }
    }
}
