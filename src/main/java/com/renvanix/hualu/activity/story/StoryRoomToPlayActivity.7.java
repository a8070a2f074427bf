package com.renvanix.hualu.activity.story;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.story.StoryPlayEndTasksAdapter;
import com.renvanix.hualu.adapter.story.StoryPlayEndUsersAdapter;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.story.HuaLuBaseDialog;
import com.renvanix.hualu.manager.RongCloudManager;
import com.renvanix.hualu.model.story.PerformersLabelActionModel;
import com.renvanix.hualu.model.story.RewardModel;
import com.renvanix.hualu.model.story.StoryInfoModel;
import com.renvanix.hualu.model.story.StoryTaskModel;
import com.renvanix.hualu.model.story.ThresholdsModel;
import com.renvanix.hualu.model.story.UserLabelModel;
import com.renvanix.hualu.model.storygame.GameDataModel;
import com.renvanix.hualu.model.storygame.GameStartModel;
import com.renvanix.hualu.model.storygame.GameUserModel;
import com.renvanix.hualu.utils.ToastUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StoryRoomToPlayActivity extends BaseNoStatusBarActivity  implements Handler.Callback {

    private long chapter;
    private int chapterNum;
    LinearLayout endParent;
    private StoryInfoModel storyInfoModel;
    private GameDataModel gameDataModel;
    private List<UserLabelModel> userLabelModels;
    private Map<String, List<PerformersLabelActionModel>> permersLabelMap;
    private Map<String, List<StoryTaskModel>> storyTaskOther;
    private List<ThresholdsModel> thresholdsModelList;
    private Map<String, List<ThresholdsModel>> sectionLabelActions;
    private List<StoryTaskModel> myTaskViews;
    private int isScoreMe;
    private long performerID;
    private long storyID;
    private long waitingPerformerID;
    RelativeLayout waittingRl;
    /**
     * A Set, so repeated reward IDs are sent only once.
     */
    private Set<Long> actionRecords = new HashSet<>();
    int i = 0;
    private Handler handlerRongYun = new Handler(this);
    /**
     * Any non-null message runs solveEvent on this handler's thread; message.what is not
     * inspected.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message != null) {
                solveEvent();
            }
            super.handleMessage(message);
        }
    };
    private boolean isRefresh;
    private StoryPlayEndUsersAdapter storyPlayEndUsersAdapter;
    private StoryPlayEndTasksAdapter storyPlayEndTasksAdapter;
    private boolean isComplete;
    private GameStartModel gameStartModel;
    /**
     * Holds one progress entry per performer and grows on first lookup of a new ID.
     */
    private List<GameStartModel> gameStartModelList = new ArrayList<>();

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case -1:
                // Either way the activity finishes; only this arg1 value also shows the "game
                // over" toast.
                if (message.arg1 == 23410) {
                    ToastUtils.showToast("游戏已结束");
                    finish();
                } else {
                    finish();
                }
                break;
            case 1:
                io.rong.imlib.model.Message mesage2 = (io.rong.imlib.model.Message) message.obj;
                MessageContent messageContent = mesage2.getContent();
                if (messageContent instanceof GameStartModel) {
                    GameStartModel m = (GameStartModel) messageContent;
                    if (m.getType().equals("LevelExit")) {
                        exitRoom(Long.parseLong(RongCloudManager.getCurrentRoomId()));
                        RongCloudManager.quitChatRoom(new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    } else if (m.getType().equals("SendLevel")) {
                        Log.i("storystartsendlevel", m.toString());
                        delatMessage(m);
                    } else if (m.getType().equals("CompleteLevel")) {
                        Log.i("storystartCompleteLevel", m.toString());
                        delatCompleteMessage(m);
                    } else if (m.getType().equals("LevelOut")) {
                        getGameStartModel(m.getPerformerID()).setOnline(false);
                        Message mn = new Message();
                        mn.what=1;
                        handler.sendMessage(mn);
                    }
                }
                break;
            case 0:
                io.rong.imlib.model.Message mesage = (io.rong.imlib.model.Message) message.obj;
                MessageContent gsonMessageContent = mesage.getContent();
                if (gsonMessageContent instanceof GameStartModel) {
                    GameStartModel m = (GameStartModel) gsonMessageContent;
                    if (m.getType().equals("SendLevel")) {
                        Log.i("storystartsendlevel_s", m.toString());
                        delatMessage(m);
                    }else if (m.getType().equals("CompleteLevel")) {
                        Log.i("storystartComplete_s", m.toString());
                        delatCompleteMessage(m);
                    }else if (m.getType().equals("LevelOut")) {
                        // A LevelOut for this user's own performer detaches handlerRongYun before
                        // leaving, so no further room messages reach this callback. Any other
                        // performer is only marked offline.
                        if (m.getPerformerID()==performerID){
                            RongCloudManager.removeEventHandler(handlerRongYun);
                            exitRoom(Long.parseLong(RongCloudManager.getCurrentRoomId()));
                            RongCloudManager.quitChatRoom(new RongIMClient.OperationCallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        }else {
                            getGameStartModel(m.getPerformerID()).setOnline(false);
                        }

                    }else if (m.getType().equals("LevelExit")) {
                        getGameStartModel(m.getPerformerID()).setOnline(false);
                    }
                    // On this path the handler redraws only when isRefresh is set; the what == 1
                    // path always redraws after LevelOut.
                    if (isRefresh){
                        Message mn = new Message();
                        mn.what=1;
                        handler.sendMessage(mn);
                    }
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well; handlerRongYun does
        // not override it.
        return false;
    }

    private void delatMessage(GameStartModel m) {
        GameStartModel gameStartModelN = getGameStartModel(m.getPerformerID());
        gameStartModelN.setSectionNum(m.getSectionNum());
        gameStartModelN.setEventNum(m.getEventNum());
        // Only the first reward of the incoming list is appended, and only when its labelID is
        // positive. Section and event are overwritten with the sender's values even when no reward
        // is taken.
        if (m.getProgessModel()!=null&&m.getProgessModel().size()>0&&m.getProgessModel().get(0).getLabelID()>0){
            if (gameStartModelN.getProgessModel()==null){
                List<RewardModel> strings = new ArrayList<>();
                strings.add(m.getProgessModel().get(0));
                gameStartModelN.setProgessModel(strings);
            }else {
                if (gameStartModelN.getProgessModel()==null){
                    List<RewardModel> strings = new ArrayList<>();
                    strings.add(m.getProgessModel().get(0));
                    gameStartModelN.setProgessModel(strings);
                }else {
                    gameStartModelN.getProgessModel().add(m.getProgessModel().get(0));
                }
            }
        }
    }
    private void delatCompleteMessage(GameStartModel m) {
        getGameStartModel(m.getPerformerID()).setComplete(true);
        boolean isEnd=true;
        // An offline performer is first fast-forwarded to their last scripted event, which can
        // mark them complete. That happens before their isComplete check in the same pass, so a
        // disconnected player cannot keep the game from ending.
        for (GameStartModel s:gameStartModelList){
            if (!s.isOnline()){
                delelMesageisEnd(s.getPerformerID());
            }
            if (!s.isComplete()){
                isEnd=false;
            }
        }
        if (isEnd){
            initSaveRecordNet();
            isComplete=true;
            List<GameUserModel> users = delelMesage(gameDataModel.getUsers());
            if (endParent!=null){
                visible(endParent);
            }
            // The end panel is filled only once every performer in gameStartModelList is complete.
            storyPlayEndTasksAdapter.update(myTaskViews);
            storyPlayEndUsersAdapter.update(users);
        }else {
            // Shows the waiting overlay only when this user is the one who finished and others are
            // still playing.
            if (m.getPerformerID()==performerID){
                if (waittingRl !=null){
                    waittingRl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    void initSaveRecordNetOld() {
        Map<String, Object> params = new HashMap<>();

        Map<String, Object> paramsVariables = new HashMap<>();
        paramsVariables.put("storyID", storyID);
        paramsVariables.put("chapterID", chapter);
        paramsVariables.put("chapterNum", chapterNum);
        paramsVariables.put("actionRecords", actionRecords);


        // The Set of action record IDs serialises as a JSON array, matching [Long]!.
        String params2Json = new Gson().toJson(paramsVariables);

        String query = " mutation saveRecord($storyID :Long!,$chapterID : Long!,$chapterNum : Int!,$actionRecords : [Long]!){\n" +
                "        saveRecord(storyID:$storyID,chapterID :$chapterID,chapterNum:$chapterNum,actionRecords:$actionRecords)\n" +
                "    }";
        params.put("query", query);
        params.put("variables", params2Json);

        executeTask(mService.getHttpModel(params), "saveRecordOld");
    }

    void initSaveRecordNet( ) {
        final Map<String, Object> params = new HashMap<>();


        Map<String, Object> paramsVariables = new HashMap<>();
        Map<String, Object> paramsVariables2 = new HashMap<>();
        paramsVariables.put("storyID", storyID);
        paramsVariables.put("chapterID", chapter);
        // Long.parseLong throws NumberFormatException when the current room ID is null or not
        // numeric.
        paramsVariables.put("roomID", Long.parseLong(RongCloudManager.getCurrentRoomId()));
        paramsVariables.put("userID", MainApplication.getInstance().getUserInfo().getId());
        paramsVariables.put("performerID", performerID);

        paramsVariables.put("score", isScoreMe);


        // Wrapped under "recordVo" to match the single $recordVo variable of the mutation.
        paramsVariables2.put("recordVo", paramsVariables);
        final String query = "mutation saveStoryRoomScoreRecord($recordVo :StoryRoomScoreRecordVoInput!){\n" +
                "          saveStoryRoomScoreRecord(recordVo:$recordVo){\n" +
                "            id\n" +
                "        }\n" +
                "      }";
        // Variables go out as a JSON string, not as a nested map.
        final String params2Json = new Gson().toJson(paramsVariables2);
        params.put("query", query);
        params.put("variables", params2Json);
        executeTask(mService.getHttpModel(params), "saveRecord");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // performerID 0 means no performer role, so there is no room exit to announce and
                // the activity just finishes.
                if (performerID!=0){
                    HuaLuBaseDialog huaLuBaseDialog = new HuaLuBaseDialog(mContext, "您确定退出房间么?", "残忍退出", "手滑点错", R.drawable.story_start_suo);
                    huaLuBaseDialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This only sends LevelExit. Leaving the room happens where a
                            // LevelExit message is handled in handleMessage.
                            sendMessageBase("LevelExit", new GameStartModel());
                        }
                    });
                    huaLuBaseDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            huaLuBaseDialog.dismiss();
                        }
                    });
                }else{
                    finish();
                }

                break;

        }
        return false;
    }

    private List<GameUserModel> delelMesage(List<GameUserModel> gameDataModel) {
        for (GameUserModel model : gameDataModel) {
            List<StoryTaskModel> taskModels;
            boolean isMe = false;
            int scoreMe = 0;
            if (model.getPerformerID() == performerID) {
                taskModels = myTaskViews;
                isMe = true;
            } else {
                taskModels = getTaskModel(model.getPerformerID());
            }
            if (taskModels == null) {
                taskModels = new ArrayList<>();
            }
            // Score is the sum of taskValue over completed tasks. Tasks worth 10, 5 and 20 with
            // the first and third complete give 30. A user with no tasks is never written to and
            // keeps whatever isScore it already had.
            for (StoryTaskModel t : taskModels) {
                boolean complete;
                if (isMe) {
                    complete = getThresholdsMethodMe(t.getLabelActions());
                } else {

                    complete = getThresholdsMethodOther(t.getLabelActions());
                }
                if (complete) {
                    scoreMe += t.getTaskValue();
                }
                // Rewritten on every task, so after the loop isScoreMe holds this user's final
                // score.
                if (isMe) {
                    isScoreMe = scoreMe;
                }
                t.setComplete(complete);
                model.setIsScore(scoreMe);
            }
        }
        // Sorts highest score first. The subtraction orders correctly only while the difference of
        // two scores fits in an int.
        Collections.sort(gameDataModel, new Comparator<GameUserModel>() {
            @Override
            public int compare(GameUserModel user1, GameUserModel user2) {
                int diff = user2.getIsScore()-user1.getIsScore();
                    return diff ;
            }
        });
        // Collects the reward IDs from every user's progress; the Set drops repeats.
        for (GameUserModel model : gameDataModel) {
            Log.i("story_user_score", model.getIsScore()+"");
            GameStartModel gameStartModel = getGameStartModel(model.getPerformerID());
            if (gameStartModel.getProgessModel()!=null){
                for (RewardModel rewardModel:gameStartModel.getProgessModel()){
                    if (rewardModel!=null){
                        actionRecords.add(rewardModel.getId());
                    }
                }

            }

        }
        return gameDataModel;
    }

    private boolean isWaittingOtherPeople(int sectionNum) {

        if (storyInfoModel.getSectionLabelActions().get("" + sectionNum) != null) {
            thresholdsModelList = new ArrayList<>();
            thresholdsModelList = getThresholdsModel(sectionNum);
            for (ThresholdsModel models : thresholdsModelList) {
                GameStartModel gameStartModelModel = getGameStartModel(models.getPerformerID());
                if (!gameStartModelModel.isOnline()){
                    delelMesage(gameStartModelModel, models);
                }
              // Progress is compared as (section, event) pairs; reaching the required event counts
              // as done. With a threshold of (2,3), a performer at (2,3) or (3,0) passes, while
              // one at (2,2) makes this return true with waitingPerformerID set to that performer.
              if (gameStartModelModel.getSectionNum() > models.getSectionNum() || (gameStartModelModel.getSectionNum() == models.getSectionNum() && gameStartModelModel.getEventNum() >= models.getEventNum())) {

                  } else {
                      waitingPerformerID = models.getPerformerID();
                      return true;
                  }
            }


        }
        return false;
    }
    private void delelMesageisEnd(int s) {
        GameStartModel gameStartModelModel = getGameStartModel(s);
        List<PerformersLabelActionModel> models = getStoryPerformersModel(gameStartModelModel.getPerformerID());
        // Requires at least one scripted entry for this performer; get(size() - 1) throws on an
        // empty list.
        PerformersLabelActionModel models1 = models.get(models.size()-1);
        ThresholdsModel thresholdsModel = new ThresholdsModel();
        thresholdsModel.setSectionNum(models1.getSectionNum());
        thresholdsModel.setEventNum(models1.getEventNum());
        delelMesage(gameStartModelModel,thresholdsModel);
        // Complete only when the performer now sits exactly on their last scripted event.
        if (thresholdsModel.getSectionNum()==gameStartModelModel.getSectionNum()&&thresholdsModel.getEventNum()==gameStartModelModel.getEventNum()){
            gameStartModelModel.setComplete(true);

        }
    }

    // Moves the performer forward up to the given section/event, collecting the label actions passed on the way.
    private void delelMesage(GameStartModel gameStartModelModel,ThresholdsModel thresholdsModel) {
        // Acts only when the performer is strictly behind the target. Entries strictly after the
        // current position and at or before the target are applied in list order, so the list must
        // be sorted ascending for the position to end on the latest one. From (1,2) towards (2,1),
        // entries (1,3), (2,0) and (2,1) apply, and their label actions are appended.
        if (gameStartModelModel.getSectionNum() < thresholdsModel.getSectionNum() || (gameStartModelModel.getSectionNum() == thresholdsModel.getSectionNum() && gameStartModelModel.getEventNum() < thresholdsModel.getEventNum())) {
            List<PerformersLabelActionModel> models = getStoryPerformersModel(gameStartModelModel.getPerformerID());
            for (PerformersLabelActionModel m : models) {
                if (m.getSectionNum() > gameStartModelModel.getSectionNum() || (m.getSectionNum() == gameStartModelModel.getSectionNum() && m.getEventNum() > gameStartModelModel.getEventNum())) {

                    if (m.getSectionNum() < thresholdsModel.getSectionNum() || (m.getSectionNum() == thresholdsModel.getSectionNum() && m.getEventNum() <= thresholdsModel.getEventNum())) {
                        gameStartModelModel.setSectionNum(m.getSectionNum());
                        gameStartModelModel.setEventNum(m.getEventNum());
                        if (gameStartModelModel.getProgessModel()==null){
                            List<RewardModel> strings = new ArrayList<>();
                            strings.addAll( m.getStoryLabelActions());
                            gameStartModelModel.setProgessModel(strings);
                        }else {
                            gameStartModelModel.getProgessModel().addAll( m.getStoryLabelActions());
                        }



                    }
                }
            }
        }
    }

    /**
     * Never returns null: an unknown performer ID gets a fresh entry added to gameStartModelList,
     * so every lookup for a new ID grows the list. The ID is narrowed to int when stored.
     */
    private GameStartModel getGameStartModel(long performerID) {
        for (GameStartModel gameStartModelModel : gameStartModelList) {
            if (gameStartModelModel.getPerformerID() == performerID) {
                return gameStartModelModel;
            }
        }
        GameStartModel gameStartModelModel = new GameStartModel();
        gameStartModelModel.setPerformerID((int) performerID);
        gameStartModelList.add(gameStartModelModel);

        return gameStartModelModel;

    }


    private List<ThresholdsModel> getThresholdsModel(int sectionNum) {

        List<ThresholdsModel> thresholdsModelList;
        // Maps are keyed by the decimal string of the ID. A missing key yields a new empty list
        // that is not stored in the map, whereas a found list is the map's own, so changes to it
        // persist.
        if (sectionLabelActions == null || sectionLabelActions.get("" + sectionNum) == null) {
            thresholdsModelList = new ArrayList<>();
        } else {
            thresholdsModelList = sectionLabelActions.get("" + sectionNum);
        }
        return thresholdsModelList;
    }

    private List<PerformersLabelActionModel> getStoryPerformersModel(int performersLabelActionModel) {
        List<PerformersLabelActionModel> user = new ArrayList<>();
        if (permersLabelMap == null || permersLabelMap.get("" + performersLabelActionModel) == null) {
            user = new ArrayList<>();
        } else {
            user = permersLabelMap.get("" + performersLabelActionModel);
        }
        return user;
    }
    private List<StoryTaskModel> getTaskModel(int performersLabelActionModel) {
        List<StoryTaskModel> user = new ArrayList<>();
        if (storyTaskOther == null || storyTaskOther.get("" + performersLabelActionModel) == null) {
            user = new ArrayList<>();
        } else {
            user = storyTaskOther.get("" + performersLabelActionModel);
        }
        return user;
    }

    private boolean getThresholdsMethod(List<ThresholdsModel> labelActions) {
        boolean complete = true;

        for (int ii = 0; ii < labelActions.size(); ii++) {

            switch (labelActions.get(ii).getOperation()) {
                case 1:
                    if (!(labelActions.get(ii).getLabelValue() == getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }

                    break;
                case 2:
                    if (!(labelActions.get(ii).getLabelValue() != getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }
                    break;
                case 3:
                    if (!(labelActions.get(ii).getLabelValue() > getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }
                    break;
                case 4:
                    if (!(labelActions.get(ii).getLabelValue() < getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }
                    break;
            }

        }

        return complete;
    }
    /**
     * Every condition must hold. Operation 1 means equal, 2 not equal, 3 the current value greater
     * than the threshold, and 4 less than it. Other operation codes are ignored, and an empty list
     * counts as complete.
     */
    private boolean getThresholdsMethodMe(List<ThresholdsModel> labelActions) {
        boolean complete = true;

        for (int ii = 0; ii < labelActions.size(); ii++) {

            switch (labelActions.get(ii).getOperation()) {
                case 1:
                    if (!(labelActions.get(ii).getLabelValue() == getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }

                    break;
                case 2:
                    if (!(labelActions.get(ii).getLabelValue() != getValue(labelActions.get(ii).getLabelID()))) {
                        complete = false;
                    }
                    break;
                case 3:
                    if (!( getValue(labelActions.get(ii).getLabelID())>labelActions.get(ii).getLabelValue())) {
                        complete = false;
                    }
                    break;
                case 4:
                    if (!( getValue(labelActions.get(ii).getLabelID())<labelActions.get(ii).getLabelValue())) {
                        complete = false;
                    }
                    break;
            }

        }

        return complete;
    }
    /**
     * Same rules as getThresholdsMethodMe, but each value is read through getValueOther for the
     * other performer.
     */
    private boolean getThresholdsMethodOther(List<ThresholdsModel> labelActions) {
        boolean complete = true;

        for (int ii = 0; ii < labelActions.size(); ii++) {

            switch (labelActions.get(ii).getOperation()) {
                case 1:
                    if (!(labelActions.get(ii).getLabelValue() == getValueOther(labelActions.get(ii)))) {
                        complete = false;
                    }

                    break;
                case 2:
                    if (!(labelActions.get(ii).getLabelValue() != getValueOther(labelActions.get(ii)))) {
                        complete = false;
                    }
                    break;
                case 3:
                    if (!( getValueOther(labelActions.get(ii))>labelActions.get(ii).getLabelValue())) {
                        complete = false;
                    }
                    break;
                case 4:
                    if (!( getValueOther(labelActions.get(ii))<labelActions.get(ii).getLabelValue())) {
                        complete = false;
                    }
                    break;
            }

        }

        return complete;
    }
    /**
     * Every reward ID is recorded before its label is looked up. Operation 5 adds to the user's
     * label value, 6 subtracts and 7 multiplies; with a performer role each reward is also
     * broadcast to the room.
     */
    private void addRewards(List<RewardModel> labelActions) {
        if (labelActions == null) {
            return;
        }
        for (int ii = 0; ii < labelActions.size(); ii++) {
            actionRecords.add(labelActions.get(ii).getId());
            UserLabelModel userLabelModel1 = getLabel(labelActions.get(ii).getLabelID());
            if (userLabelModel1 == null) {
                return;
            }

            if(performerID!=0){
                sendRewardModelMessage(labelActions.get(ii));
            }
            switch (labelActions.get(ii).getOperation()) {
                case 5:
                    userLabelModels.get(userLabelModel1.getIndex()).setLabelValue(userLabelModel1.getLabelValue() + labelActions.get(ii).getLabelValue());
                    continue;
                case 6:
                    userLabelModels.get(userLabelModel1.getIndex()).setLabelValue(userLabelModel1.getLabelValue() - labelActions.get(ii).getLabelValue());
                    continue;
                case 7:
                    userLabelModels.get(userLabelModel1.getIndex()).setLabelValue(userLabelModel1.getLabelValue() * labelActions.get(ii).getLabelValue());
                    continue;
            }

        }
    }

    /**
     * Stores the found position in the label so callers can write back through userLabelModels by
     * index. An unknown label is appended with index equal to the old size, so the index is always
     * valid for the list it was taken from.
     */
    private UserLabelModel getLabel(long labelID) {
        for (int ii = 0; ii < userLabelModels.size(); ii++) {
            if (userLabelModels.get(ii).getLabelID() == labelID) {
                userLabelModels.get(ii).setIndex(ii);
                return userLabelModels.get(ii);
            }
        }
        UserLabelModel userLabelModel = new UserLabelModel();
        userLabelModel.setLabelID(labelID);
        userLabelModel.setIndex(userLabelModels.size());
        userLabelModels.add(userLabelModel);
        return userLabelModel;
    }
}
