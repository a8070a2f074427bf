/*
 * Runs the waiting room of a multiplayer story chapter: it finds or creates a room through GraphQL
 * calls, connects to RongCloud with a cached token, joins the room's chat room and keeps clients
 * in step by broadcasting whole GameDataModel snapshots. Server results arrive in onSuccess, keyed
 * by the tag given to executeTask, and each one starts the next step of the join, change, quit or
 * start flow. Chat echoes and other clients' messages reach handleMessage through the Handler
 * registered with RongCloudManager. Three inner adapters draw the players, the performer slots and
 * the role texts from the applied snapshot.
 */
package com.renvanix.hualu.activity.story;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.sina.weibo.sdk.utils.LogUtil;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseNoStatusBarActivity;
import com.renvanix.hualu.dialog.story.RoomShareDialog;
import com.renvanix.hualu.constant.Common;
import com.renvanix.hualu.manager.RongCloudManager;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.storygame.GameDataModel;
import com.renvanix.hualu.model.storygame.GamePerformersModel;
import com.renvanix.hualu.model.storygame.GameUserModel;
import com.renvanix.hualu.model.storygame.RongYunTokenModel;
import com.renvanix.hualu.model.storygame.StoryRoomInfoModel;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.recycleview.LeftAndRightSpaceItemDecoration;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Handler.Callback so that the handler field passes RongCloudManager events to
 * handleMessage.
 */
public class StoryGameRoomActivity extends BaseNoStatusBarActivity implements Handler.Callback {
    @BindView(R.id.room_bg)
    ImageView roomBg;
    @BindView(R.id.room_user_rv)
    RecyclerView roomUserRv;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.room_id_number)
    TextView roomIdNumber;
    @BindView(R.id.page_close)
    ImageView pageClose;
    @BindView(R.id.room_title)
    TextView roomTitle;
    @BindView(R.id.header_rl)
    RelativeLayout headerRl;
    @BindView(R.id.room_user_select_rv)
    RecyclerView roomUserSelectRv;
    @BindView(R.id.room_user_introduce_rv)
    RecyclerView roomUserIntroduceRv;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;
    @BindView(R.id.room_change_room)
    TextView roomChangeRoom;
    @BindView(R.id.room_exit_user)
    TextView roomExitUser;
    @BindView(R.id.room_open_room)
    TextView roomOpenRoom;
    @BindView(R.id.room_yaoqing)
    TextView roomYaoqing;
    @BindView(R.id.game_start)
    TextView gameStart;

    /**
     * Set from roomId in initFrist, and switched to true when a GameExit or HandedRoom snapshot
     * lists this user first; it chooses the bottom buttons, the welcome path and the quit message.
     */
    private boolean isHouseOwner = true;

    private StoryGameUsersAdapter storyGameUsersAdapter;
    /**
     * The adapters start from these two empty lists; update() later swaps in the lists of each
     * applied snapshot, so these fields are not kept current.
     */
    private List<GameUserModel> gameUserModels = new ArrayList<>();
    private List<GamePerformersModel> gamePerformersModels = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private StoryGameUsersSelectAdapter storyGameUsersSelectAdapter;
    private StoryGameRoleIntroduceAdapter storyGameRoleIntroduceAdapter;

    /**
     * Id of the signed-in user, read in initFrist; it is compared with snapshot user ids to find
     * this client's own entry.
     */
    private long userId;

    /**
     * Registered with RongCloudManager in initView; removed again in onDestroy and before the
     * game-start and room-full exits.
     */
    private Handler handler = new Handler(this);
    /**
     * Gson copy of the last snapshot applied by bindingDataAndView, or the one set in
     * sendMessageWelcome; null until then, which quitRoom checks.
     */
    private GameDataModel gameDataModel;
    /**
     * Scratch snapshot for outgoing messages. sendMessageToRong fills it with a Gson copy, while
     * the performer click makes it the same object as gameDataModel; removeUser and
     * removeSelectUser edit whichever one it currently holds.
     */
    private GameDataModel gameDataModelTemp;
    /**
     * Launch mode from the intent: "ListInRoom" joins a given or server-chosen room, and
     * "openRoom" goes straight to initFrist with the intent's room id.
     */
    private String type;
    /**
     * Performer this client last picked; it is handed to the play screen when the game starts.
     */
    private int performerID;

    /**
     * Chapter room info from getStoryRoomInfoView; the owner seeds the first snapshot with it.
     */
    private StoryRoomInfoModel storyRoomInfoModel;
    /**
     * 0 until the first applied snapshot sets up the three RecyclerViews, then 1, so the setup and
     * item decorations are added once.
     */
    private int initNum = 0;
    private long storyChapterID;
    private long roomId;
    private long storyID;
    private int chapterNum;
    /**
     * Taken from the performer count of the first snapshot that has room info; the players strip
     * is padded to this many slots.
     */
    private int peopleNumber;     //人数，页面数量

    /**
     * Delete-mode toggle for the players strip: 0 off, 1 on.
     */
    int room_exit_user = 0;

    private int quitRoomType;   //0退出房间 1更换房间 2开房间

    /**
     * Room id returned by changeRoom; the quitRoom response opens it when quitRoomType is 1.
     */
    private long changeRoomID;
    /**
     * Id of the user who receives the room at hand-over; changeRoomCreator sends it to the server.
     */
    private long nextCreator;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_game_room;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered before any connect or send, so echoes of the first messages reach
        // handleMessage.
        RongCloudManager.addEventHandler(handler);
        // Looks up the expandable text again inside the R.id.sample1 include, replacing the view
        // ButterKnife bound; the expand listener does nothing.
        expandTextView = (ExpandableTextView) findViewById(R.id.sample1).findViewById(R.id.expand_text_view);
        expandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Swipe-back is turned off; the back key and the close button run quitRoom instead.
        getSwipeBackLayout().setEnableGesture(false);
        Intent intent = getIntent();
        storyChapterID = intent.getLongExtra("chapter", 0);
        roomId = intent.getLongExtra("roomId", 0);
        storyID = intent.getLongExtra("storyID", 0);
        chapterNum = intent.getIntExtra("chapterNum", 0);
        type = intent.getStringExtra("type");
        // ListInRoom with roomId 0 first asks the server for an open room, and that response sets
        // roomId and then calls initFrist. With a room id it goes straight to initFrist. Other
        // types start nothing here.
        if (type.equals("ListInRoom")) {
            if (roomId == 0) {
                availableRoom();
            } else {
                initFrist();
            }
        } else if (type.equals("openRoom")) {
            initFrist();
        }
        // Invite, change-room and open-room stay unclickable, and start stays off, until
        // bindingDataAndView applies a snapshot; the invite handler reads gameDataModel, which is
        // null before that.
        notClickBottomViews();
        gameStart.setClickable(false);
    }

    /**
     * Decides ownership and starts the connection chain: roomId 0 means this client creates and
     * owns the room, any other id means joining as a guest. Without a cached RongCloud token it
     * fetches one first, and that response continues the same way. The owner loads chapter room
     * info before connecting; a guest connects at once. Nothing happens when no user is signed in.
     */
    void initFrist() {
        if (roomId == 0) {
            isHouseOwner = true;
        } else {
            isHouseOwner = false;
        }
        changeDataAndBottomView();
        //获取userid
        if (MainApplication.getInstance().getUserInfo() != null) {
            RongCloudManager.setCurrentUser(MainApplication.getInstance().getUserInfo());//设置用户名称和头像
            userId = RongCloudManager.getCurrentUser().getId();
            if (SharedPreferencesUtil.getInstance().getString("RongToken") == null) {
                Map<String, Object> params = new HashMap<>();
                // The user's id, photo and nickname go in as the UserViewInput variable,
                // serialised to JSON as the variables string.
                String query = "query getRongCloudToken($user : UserViewInput!) {\n" +
                        "    getRongCloudToken(user:$user)\n" +
                        "    }";
                Map<String, Object> userMap = new HashMap<>();
                Map<String, Object> userMapTemp = new HashMap<>();
                userMap.put("id", MainApplication.getInstance().getUserInfo().getId());
                userMap.put("profilePhoto", MainApplication.getInstance().getUserInfo().getProfilePhoto());
                userMap.put("userNickName", MainApplication.getInstance().getUserInfo().getUserNickName());
                userMapTemp.put("user", userMap);
                Gson gson = new Gson();
                String variables = gson.toJson(userMapTemp);
                params.put("query", query);
                params.put("variables", variables);
                executeTask(mService.getHttpModel(params), "getRongCloudToken");
            } else {
                if (isHouseOwner) {
                    getRoomInfoNet();
                } else {
                    rongYunConnectReady();
                }
            }
        }
    }

    /**
     * Connects with the stored token unless RongCloud already reports CONNECTED, then continues in
     * rongYunConnectSuccess.
     */
    void rongYunConnectReady() {
        if (RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            RongCloudManager.connect(SharedPreferencesUtil.getInstance().getString("RongToken"), new RongIMClient.ConnectCallback() {
                // A rejected token triggers a new getRongCloudToken request; its response stores
                // the new token and comes back here through the owner or guest path.
                @Override
                public void onTokenIncorrect() {
                    Map<String, Object> params = new HashMap<>();
                    String query = "query getRongCloudToken($user : UserViewInput!) {\n" +
                            "    getRongCloudToken(user:$user)\n" +
                            "    }";
                    Map<String, Object> userMap = new HashMap<>();
                    Map<String, Object> userMapTemp = new HashMap<>();
                    userMap.put("id", MainApplication.getInstance().getUserInfo().getId());
                    userMap.put("profilePhoto", MainApplication.getInstance().getUserInfo().getProfilePhoto());
                    userMap.put("userNickName", MainApplication.getInstance().getUserInfo().getUserNickName());
                    userMapTemp.put("user", userMap);
                    Gson gson = new Gson();
                    String variables = gson.toJson(userMapTemp);
                    params.put("query", query);
                    params.put("variables", variables);
                    executeTask(mService.getHttpModel(params), "getRongCloudToken");
                }

                @Override
                public void onSuccess(String s) {
                    rongYunConnectSuccess();
                }

                // Any other connect error ends the page after a toast.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.i("rongyun-error", errorCode.getMessage());
                    ToastUtils.showToast("加入房间失败");
                    finish();
                }
            });
        } else {
            rongYunConnectSuccess();
        }
    }

    /**
     * With roomId 0 the owner creates the room once connected, and otherwise retries the connect.
     * A non-zero id goes to joinRoom. The createRoom response also ends in joinRoom, so both paths
     * reach joinExistChatRoom.
     */
    void rongYunConnectSuccess() {
        if (roomId == 0) {
            if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                createRoom();
            } else {
                rongYunConnectReady();
            }

        } else {
            joinRoom(roomId);
        }
    }

    /**
     * Starts leaving the room. Before any snapshot exists no members need telling, so it calls the
     * quitRoom mutation when a room id is known, or just finishes. Otherwise an owner with at
     * least one other player sends HandedRoom and everyone else sends GameExit. The echo in
     * handleMessage then leaves the chat room and calls exitRoom, whose response picks the next
     * screen by quitRoomType.
     */
    void quitRoom() {
        if (gameDataModel == null) {
            if (roomId != 0) {
                exitRoom(roomId);
            } else {
                finish();
            }
            return;
        }
        if (isHouseOwner) {
            if (gameDataModel.getUsers() != null && gameDataModel.getUsers().size() > 1) {
                sendMessageToRong("HandedRoom", userId);
            } else {
                sendMessageToRong("GameExit", userId);
            }
        } else {
            sendMessageToRong("GameExit", userId);
        }

    }

    /**
     * Joins the chat room for id, then reads its newest message to learn the room state. The owner
     * ignores history and builds a fresh snapshot. A guest adopts the message only if it is a
     * GameDataModel with a users list; otherwise it sends nothing and waits, and the first
     * snapshot arriving in handleMessage goes through sendMessageWelcome.
     */
    void joinExistChatRoom(Long id) {
        RongCloudManager.joinChatRoom("" + id, 1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // Only the single newest message is fetched.
                RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.CHATROOM, "" + String.valueOf(id), 1, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> list) {
                        if (isHouseOwner) {
                            sendMessageWelcome(new GameDataModel());
                        } else {
                            if (list.size() != 0) {
                                if (list.get(0).getContent() instanceof GameDataModel) {
                                    GameDataModel gameDataModelTemp = (GameDataModel) list.get(0).getContent();
                                    if (gameDataModelTemp != null) {
                                        if (gameDataModelTemp.getUsers() != null) {
                                            sendMessageWelcome(gameDataModelTemp);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A failed history read does not stop the owner, who builds the state itself;
                    // a guest gives up and calls the quitRoom mutation.
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (isHouseOwner) {
                            sendMessageWelcome(new GameDataModel());
                        } else {
                            ToastUtils.showToast("加入房间失败");
                            exitRoom(id);
                        }
                    }
                });
            }

            // A failed chat-room join only shows a toast; the page stays open.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.showToast("加入房间失败");
            }
        });
    }

    /**
     * Sets gameDataModel to the state this client announces itself into, then broadcasts Welcome.
     * The owner's snapshot has only creator, room id and chapter info, and sendMessageToRong adds
     * the owner as the first user. A guest takes the received snapshot as it is, provided it has
     * at least one user and room info.
     */
    void sendMessageWelcome(GameDataModel gameDataModelTemp) {
        if (isHouseOwner) {
            // roomId is read again from RongCloudManager's current chat room id, which must be
            // numeric for parseLong.
            roomId = Long.parseLong(RongCloudManager.getCurrentRoomId());
            gameDataModel = new GameDataModel();
            gameDataModel.setCreatorId(userId);
            gameDataModel.setRoomId(RongCloudManager.getCurrentRoomId());
            gameDataModel.setStoryRoomInfoView(storyRoomInfoModel);
        } else {
            if (gameDataModelTemp.getUsers() != null && gameDataModelTemp.getUsers().size() > 0 && gameDataModelTemp.getStoryRoomInfoView() != null) {
                gameDataModel = new GameDataModel();
                gameDataModel = gameDataModelTemp;

                // When the received list already starts with this user, the bottom buttons are
                // redrawn for the current isHouseOwner value.
                if (gameDataModel.getUsers().get(0).getId() == userId) {
                    changeDataAndBottomView();
                }
            } else {
                // A snapshot without users or room info only refreshes the buttons; no Welcome is
                // sent.
                changeDataAndBottomView();
                return;
            }
        }
        sendMessageToRong("Welcome", userId);
    }

    /**
     * Builds and broadcasts one room-state message without editing gameDataModel. It copies the
     * state into gameDataModelTemp, applies the change for messageType there, stamps time and
     * type, and sends it with the matching Common code. Local state changes when the echo returns
     * for Welcome and KickedOut. GameExit and HandedRoom echoes lead out of the room instead.
     */
    void sendMessageToRong(String messageType, long change_id) {
        // Nothing is sent before a room id exists, and nothing for a snapshot that has neither
        // users nor room info.
        if (roomId == 0) {
            return;
        }
        if (gameDataModel.getUsers() == null || gameDataModel.getUsers().size() == 0) {
            if (gameDataModel.getStoryRoomInfoView() == null) {
                return;
            }
        }
        int type = 0;
        // The JSON round trip is a deep copy, so the edits below leave gameDataModel untouched.
        String myJsonStr = new Gson().toJson(gameDataModel);
        gameDataModelTemp = new Gson().fromJson(myJsonStr, GameDataModel.class);
        List<GameUserModel> list = new ArrayList<>();
        if (messageType.equals("Welcome")) {
            type = Common.WELCOME_Int;
            GameUserModel gameUserModelTemp = new GameUserModel();
            gameUserModelTemp.setId(MainApplication.getInstance().getUserInfo().getId());
            gameUserModelTemp.setProfilePhoto(MainApplication.getInstance().getUserInfo().getProfilePhoto());
            gameUserModelTemp.setUserNickName(MainApplication.getInstance().getUserInfo().getUserNickName());
            gameUserModelTemp.setData(true);
            // A guest appends itself unless an entry with its id is already there, so a repeated
            // Welcome does not duplicate it. Example: for users [5, 9], user 9 changes nothing,
            // while user 12 gives [5, 9, 12].
            if (!isHouseOwner) {
                list = gameDataModelTemp.getUsers();
                boolean bool = true;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == gameUserModelTemp.getId()) {
                        bool = false;
                        break;
                    }
                }
                if (bool) {
                    list.add(gameUserModelTemp);
                }
            } else {
                // The owner starts a new list holding only itself, marked with role, and sets
                // creator, room id and chapter info on the copy.
                gameUserModelTemp.setRole(true);
                gameDataModelTemp.setCreatorId(MainApplication.getInstance().getUserInfo().getId());
                gameDataModelTemp.setRoomId(roomId + "");
                list.add(gameUserModelTemp);
                gameDataModelTemp.setStoryRoomInfoView(storyRoomInfoModel);
            }
            gameDataModelTemp.setUsers(list);
        } else if (messageType.equals("GameExit")) {    //退出房间
            // The leaving user, change_id, is dropped from users and from any performer slot it
            // held.
            type = Common.GameExit_Int;
            removeUser(change_id);
            removeSelectUser(change_id);
        } else if (messageType.equals("GamePrepare")) {
            //准备消息按默认类型发送
        } else if (messageType.equals("GameStart")) {
            // GameStart is sent with its own code and returns early, skipping the shared stamping
            // below.
            gameDataModelTemp.setStart(true);
            gameDataModelTemp.setTimeSp(new Date().getTime());
            gameDataModelTemp.setType(messageType);
            RongCloudManager.sendMessage(gameDataModelTemp, Common.GameStart_Int);
            return;
        } else if (messageType.equals("KickedOut")) {                         //踢出房间
            type = Common.KickedOut_Int;
            removeUser(change_id);
            removeSelectUser(change_id);
        } else if (messageType.equals("HandedRoom")) {
            type = Common.HandedRoom_Int;
            // Index 1 becomes the next owner, which relies on the owner being users[0], as the
            // owner's Welcome places it. Example: users [5, 9, 12] with change_id 5 becomes [9,
            // 12], with 9 marked as role and creator. Receivers whose id equals users[0] then take
            // ownership, and changeRoomCreator informs the server.
            nextCreator = gameDataModelTemp.getUsers().get(1).getId();
            gameDataModelTemp.getUsers().get(1).setRole(true);
            gameDataModelTemp.setCreatorId(nextCreator);
            removeUser(change_id);
            removeSelectUser(change_id);
            changeRoomCreator();
        }
        //上报时间
        gameDataModelTemp.setTimeSp(new Date().getTime());
        // Together with the timestamp just set, the type tells receivers how to handle the
        // snapshot and lets operationModel drop stale GamePrepare ones.
        gameDataModelTemp.setType(messageType);
        RongCloudManager.sendMessage(gameDataModelTemp, type);
    }

    /**
     * Removes the first user whose id is change_id from gameDataModelTemp; a null list or an
     * absent id leaves it unchanged.
     */
    void removeUser(long change_id) {
        if (gameDataModelTemp.getUsers() != null) {
            for (int k = 0; k < gameDataModelTemp.getUsers().size(); k++) {
                if (change_id == gameDataModelTemp.getUsers().get(k).getId()) {
                    gameDataModelTemp.getUsers().remove(k);
                    break;
                }
            }
        }
    }

    /**
     * Frees the first performer slot held by change_id. When room info is present, its performer
     * list must not be null.
     */
    void removeSelectUser(long change_id) {
        if (gameDataModelTemp.getStoryRoomInfoView() != null) {
            for (int k = 0; k < gameDataModelTemp.getStoryRoomInfoView().getStoryPerformers().size(); k++) {
                if (gameDataModelTemp.getStoryRoomInfoView().getStoryPerformers().get(k).getUser() != null) {
                    if (change_id == gameDataModelTemp.getStoryRoomInfoView().getStoryPerformers().get(k).getUser().getId()) {
                        gameDataModelTemp.getStoryRoomInfoView().getStoryPerformers().get(k).setUser(null);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Gates invite, change-room and open-room until a snapshot is bound; clickBottomViews opens
     * them again.
     */
    void notClickBottomViews() {
        roomChangeRoom.setClickable(false);
        roomOpenRoom.setClickable(false);
        roomYaoqing.setClickable(false);
    }

    void clickBottomViews() {
        roomChangeRoom.setClickable(true);
        roomOpenRoom.setClickable(true);
        roomYaoqing.setClickable(true);
    }

    /**
     * Each button first passes AppUtils.isFastClick and a network check, and taps that fail either
     * check do nothing. quitRoomType is set before leaving and read when the quitRoom response
     * arrives.
     */
    @OnClick({R.id.room_yaoqing, R.id.page_close, R.id.room_exit_user, R.id.room_change_room, R.id.room_open_room, R.id.game_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.room_yaoqing:
                if (AppUtils.isFastClick() && AppUtils.getActiveNetworkInfo(mContext)) {
                    // Besides opening the share dialog, the invite copies a text with the chapter
                    // subject and room id to the clipboard; gameDataModel must carry room info.
                    new RoomShareDialog(mContext);

                    String TempClip = "在花路APP，碎片时间看5分钟超赞的小剧！和朋友一起组队来玩【" + gameDataModel.getStoryRoomInfoView().getStoryChapter().getSubject() + "】，你的口令#花路故事/" + gameDataModel.getRoomId() + ",复制此文本，打开【花路】，一起来玩吧！";
                    ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                    cm.setText(TempClip);
                }
                break;
            case R.id.page_close:
                if (AppUtils.isFastClick() && AppUtils.getActiveNetworkInfo(mContext)) {
                    quitRoomType = 0;
                    quitRoom();
                }
                break;
            case R.id.room_change_room:
                if (AppUtils.isFastClick() && AppUtils.getActiveNetworkInfo(mContext)) {
                    quitRoomType = 1;
                    // Changing room first asks the server for another room; the leave flow starts
                    // only from that response.
                    changeRoom(roomId);
                }

                break;
            case R.id.room_open_room:
                if (AppUtils.isFastClick() && AppUtils.getActiveNetworkInfo(mContext)) {
                    quitRoomType = 2;
                    quitRoom();
                }
                break;
            case R.id.room_exit_user:
                if (AppUtils.isFastClick() && AppUtils.getActiveNetworkInfo(mContext)) {
                    // Each tap flips delete mode on the players strip; in that mode, tapping a
                    // non-owner's badge sends KickedOut.
                    if (room_exit_user == 0) {
                        room_exit_user = 1;
                        storyGameUsersAdapter.deleteUser(true);
                    } else {
                        room_exit_user = 0;
                        storyGameUsersAdapter.deleteUser(false);
                    }
                }
                break;
            case R.id.game_start:
                if (AppUtils.isFastClick() && AppUtils.getActiveNetworkInfo(mContext)) {
                    // roomStart calls the server first; the GameStart broadcast goes out only when
                    // its response is positive.
                    roomStart();
                }
                break;
            default:
                break;
        }
    }

    /**
     * MESSAGE_SENT is the echo of this client's own send, with the Common code in arg1.
     * MESSAGE_ARRIVED carries other clients' snapshots. MESSAGE_SEND_ERROR carries an error code
     * in arg1. Every branch returns false.
     */
    @Override
    public boolean handleMessage(android.os.Message msg) {
        Message message = null;
        switch (msg.what) {
            case RongCloudManager.MESSAGE_SENT:
                // Welcome, KickedOut and GamePrepare echoes are applied locally only now, so the
                // sender's screen is drawn from the same snapshot the others receive.
                if (msg.arg1 == Common.WELCOME_Int || msg.arg1 == Common.KickedOut_Int || msg.arg1 == Common.GamePrepare_Int) {
                    message = (Message) msg.obj;
                    MessageContent content = message.getContent();
                    if (content instanceof GameDataModel) {
                        bindingDataAndView((GameDataModel) content);
                    }
                } else if (msg.arg1 == Common.GameExit_Int || msg.arg1 == Common.HandedRoom_Int) {   //退出或房主移交后离开聊天室
                    // After a GameExit or HandedRoom echo the client leaves the chat room and
                    // calls the quitRoom mutation; its response chooses the next screen.
                    RongCloudManager.quitChatRoom(new RongIMClient.OperationCallback() {
                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                    exitRoom(roomId);
                    return false;
                } else if (msg.arg1 == Common.GameStart_Int) {
                    // Once its GameStart broadcast is confirmed, the owner opens the play screen
                    // with its last snapshot and chosen performer.
                    JumpUtil.startRoomToPlayStory(mContext, storyID, storyChapterID, chapterNum, roomId, performerID, gameDataModel);
                    RongCloudManager.removeEventHandler(handler);
                    finish();
                    return false;
                }

                break;
            case RongCloudManager.MESSAGE_ARRIVED:
                message = (Message) msg.obj;
                MessageContent content = message.getContent();
                if (content instanceof GameDataModel) {
                    GameDataModel gameDataModelTemp = (GameDataModel) content;
                    // Snapshots are handled by type only when this client already has users and
                    // the incoming one has users and room info. A client with no state yet takes
                    // the first arriving snapshot as the room state and announces itself.
                    if (gameDataModel != null && gameDataModel.getUsers() != null && gameDataModel.getUsers().size() > 0) {
                        if (gameDataModelTemp.getUsers() != null) {
                            if (gameDataModelTemp.getStoryRoomInfoView() != null) {
                                if (gameDataModelTemp.getType().equals("Welcome")) {

                                } else if (gameDataModelTemp.getType().equals("GameExit")) {         //退出游戏处理
                                    // After a GameExit, the first remaining user becomes owner;
                                    // each client checks this for itself.
                                    if (userId == gameDataModelTemp.getUsers().get(0).getId()) {     //成为房主
                                        isHouseOwner = true;
                                        changeDataAndBottomView();
                                    }
                                } else if (gameDataModelTemp.getType().equals("GamePrepare")) {

                                } else if (gameDataModelTemp.getType().equals("GameStart")) {
                                    JumpUtil.startRoomToPlayStory(mContext, storyID, storyChapterID, chapterNum, roomId, performerID, gameDataModel);
                                    RongCloudManager.removeEventHandler(handler);
                                    finish();
                                } else if (gameDataModelTemp.getType().equals("KickedOut")) {        //被踢出游戏
                                    // A KickedOut snapshot that no longer lists this user means
                                    // this client was removed, so it calls the quitRoom mutation
                                    // and leaves the chat room. The snapshot is still applied
                                    // below.
                                    boolean bool = true;
                                    for (int i = 0; i < gameDataModelTemp.getUsers().size(); i++) {
                                        if (userId == gameDataModelTemp.getUsers().get(i).getId()) {
                                            bool = false;
                                            break;
                                        }
                                    }
                                    if (bool) {
                                        exitRoom(roomId);
                                        RongCloudManager.quitChatRoom(new RongIMClient.OperationCallback() {
                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }

                                            @Override
                                            public void onSuccess() {

                                            }
                                        });
                                    }
                                } else if (gameDataModelTemp.getType().equals("HandedRoom")) {
                                    if (userId == gameDataModelTemp.getUsers().get(0).getId()) {     //成为房主
                                        isHouseOwner = true;
                                        changeDataAndBottomView();
                                    }
                                }

                                // Every type passes except stale GamePrepare snapshots, and
                                // passing snapshots are drawn, Welcome included.
                                if (operationModel(gameDataModelTemp)) {
                                    bindingDataAndView(gameDataModelTemp);
                                }
                            }
                        }
                    } else {
                        if (gameDataModelTemp != null) {
                            sendMessageWelcome(gameDataModelTemp);
                        }
                    }

                }
                break;
            case RongCloudManager.MESSAGE_SEND_ERROR:
                // 23410 shows a toast and finishes, 20604 is only logged and the page stays, and
                // any other send error shows a toast and finishes.
                if (msg.arg1 == 23410) {  //游戏已经结束
                    ToastUtils.showToast("游戏已结束");
                    finish();
                } else if (msg.arg1 == 20604) {
                    LogUtil.i("融云故事中", "发送消息频繁");
                } else {
                    ToastUtils.showToast("发送消息失败");
                    finish();
                }
                break;
        }
        return false;
    }


    /**
     * Applies one snapshot to the screen and makes a copy of it the current state. The first call
     * sets up the three RecyclerViews. Each call then refreshes the adapters, header and
     * background, re-checks the start button and opens the gated buttons. Snapshots without users
     * are ignored, and room info is read without a null check, so the snapshot must carry it.
     */
    private void bindingDataAndView(GameDataModel gameDataModel) {
        if (gameDataModel.getUsers() == null || gameDataModel.getUsers().size() == 0) {
            return;
        }
        if (initNum == 0) {
            initNum = 1;
            //用户
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            roomUserRv.setLayoutManager(linearLayoutManager);
            roomUserRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            storyGameUsersAdapter = new StoryGameUsersAdapter(gameUserModels);
            roomUserRv.setAdapter(storyGameUsersAdapter);
            roomUserRv.setHasFixedSize(true);
            roomUserRv.setNestedScrollingEnabled(false);
            //玩家剧本
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            roomUserSelectRv.setLayoutManager(linearLayoutManager);
            roomUserSelectRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            storyGameUsersSelectAdapter = new StoryGameUsersSelectAdapter(gamePerformersModels);
            roomUserSelectRv.setAdapter(storyGameUsersSelectAdapter);
            roomUserSelectRv.setHasFixedSize(true);
            roomUserSelectRv.setNestedScrollingEnabled(false);
            // Spacing depends on the performer count of the first snapshot: 2 slots use 80, 3 use
            // 50, any other count 1. It is never recomputed, because this block runs once.
            if (gameDataModel.getStoryRoomInfoView() != null) {
                peopleNumber = gameDataModel.getStoryRoomInfoView().getStoryPerformers().size();
                if (gameDataModel.getStoryRoomInfoView().getStoryPerformers().size() == 2) {
                    roomUserSelectRv.addItemDecoration(new LeftAndRightSpaceItemDecoration(80, 0));
                } else if (gameDataModel.getStoryRoomInfoView().getStoryPerformers().size() == 3) {
                    roomUserSelectRv.addItemDecoration(new LeftAndRightSpaceItemDecoration(50, 0));
                } else {
                    roomUserSelectRv.addItemDecoration(new LeftAndRightSpaceItemDecoration(1, 0));
                }
            }
            //角色介绍
            linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            roomUserIntroduceRv.setLayoutManager(linearLayoutManager);
            storyGameRoleIntroduceAdapter = new StoryGameRoleIntroduceAdapter(gamePerformersModels);
            roomUserIntroduceRv.setAdapter(storyGameRoleIntroduceAdapter);
            roomUserIntroduceRv.setHasFixedSize(true);
            roomUserIntroduceRv.setNestedScrollingEnabled(false);
        }
        //Gson深拷贝
        String myJsonStr = new Gson().toJson(gameDataModel);
        this.gameDataModel = new Gson().fromJson(myJsonStr, GameDataModel.class);


        // Padding is applied to the passed snapshot after the copy, so gameDataModel keeps only
        // real users for isStartAndView and later broadcasts. Example: 2 users and 4 performers
        // leave gameDataModel with 2 users, while the strip shows 2 players and 2 add slots.
        for (int i = gameDataModel.getUsers().size(); i < peopleNumber; i++) {
            gameDataModel.getUsers().add(new GameUserModel());
        }
        storyGameUsersAdapter.update(gameDataModel.getUsers());
        storyGameUsersSelectAdapter.update(gameDataModel.getStoryRoomInfoView().getStoryPerformers());
        storyGameRoleIntroduceAdapter.update(gameDataModel.getStoryRoomInfoView().getStoryPerformers());

        roomIdNumber.setText("房间号:" + gameDataModel.getRoomId());
        expandTextView.setText(gameDataModel.getStoryRoomInfoView().getStoryChapter().getLastChapterDesc());
        roomTitle.setText(gameDataModel.getStoryRoomInfoView().getStoryChapter().getSubject());
        Glide.with(mContext)
                .load(gameDataModel.getStoryRoomInfoView().getStoryChapter().getRoomWaitingBgImg())
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(roomBg);

        isStartAndView();
        clickBottomViews();
    }

    /**
     * Non-GamePrepare types always pass; a GamePrepare passes only if its timeSp is newer than the
     * current state's. Example: with a current timeSp of 1000, a GamePrepare at 900 is dropped,
     * one at 1000 is dropped, and one at 1100 is applied.
     */
    boolean operationModel(GameDataModel gameDataModel) {

        boolean bool = false;
        if (gameDataModel.getTimeSp() > this.gameDataModel.getTimeSp() && gameDataModel.getType().equals("GamePrepare")) {
            bool = true;
        } else if (!gameDataModel.getType().equals("GamePrepare")) {
            bool = true;
        }
        return bool;
    }

    /**
     * The owner gets start, change-room and the delete toggle; a guest gets open-room and
     * change-room, with start and the delete toggle hidden.
     */
    private void changeDataAndBottomView() {
        if (isHouseOwner) {
            gameStart.setVisibility(View.VISIBLE);
            roomChangeRoom.setVisibility(View.VISIBLE);
            roomOpenRoom.setVisibility(View.GONE);      //房主不可以开房间
            roomExitUser.setVisibility(View.VISIBLE);
        } else {
            roomExitUser.setVisibility(View.GONE);
            roomOpenRoom.setVisibility(View.VISIBLE);
            roomChangeRoom.setVisibility(View.VISIBLE);
            gameStart.setVisibility(View.GONE);
        }
    }

    /**
     * Start is clickable only when every user in gameDataModel is prepared, which a user becomes
     * by picking a performer. Example: 3 users with 2 prepared keep it disabled with the not-ready
     * color. An empty list enables it, since the loop finds no unprepared user.
     */
    void isStartAndView() {
        boolean bool = true;
        for (int i = 0; i < gameDataModel.getUsers().size(); i++) {
            if (gameDataModel.getUsers().get(i).isPrepare() == false) {
                bool = false;
                break;
            }
        }
        if (bool) {
            gameStart.setClickable(true);
            gameStart.setBackgroundColor(getResources().getColor(R.color.room_start_bg));
        } else {
            gameStart.setClickable(false);
            gameStart.setBackgroundColor(getResources().getColor(R.color.room_start_not_bg));
        }
    }

    /**
     * Loads performers and chapter texts for storyChapterID. The owner calls it before connecting,
     * and its response stores storyRoomInfoModel and moves on to rongYunConnectReady.
     */
    void getRoomInfoNet() {
        Map<String, Object> params = new HashMap<>();
        String query = "query getStoryRoomInfoView($storyChapterID  : Long!) {\n" +
                "    getStoryRoomInfoView(storyChapterID :$storyChapterID ){\n" +
                "    storyPerformers{\n" +
                "    updatedTime,\n" +
                "    creator,\n" +
                "    userNickName,\n" +
                "    performerSelectedPic,\n" +
                "    profilePhoto,\n" +
                "    performerDesc,\n" +
                "    performerUnselectedPic,\n" +
                "    createdTime,\n" +
                "    id\n" +
                "    }\n" +
                "    storyChapter{\n" +
                "    lastChapterDesc,\n" +
                "    subject,\n" +
                "    roomWaitingBgImg\n" +
                "    }\n" +
                "    }\n" +
                "    }";
        Map<String, Object> variablesMap = new HashMap<>();
        variablesMap.put("storyChapterID", storyChapterID);
        String myJsonStr = new Gson().toJson(variablesMap);
        params.put("query", query);
        params.put("variables", myJsonStr);
        executeTask(mService.getHttpModel(params), "getStoryRoomInfoView");
    }

    /**
     * Asks the server for an open room in this chapter; a result of 0 means none, and the response
     * handler then leads to creating one.
     */
    void availableRoom() {   //可用房间
        Map<String, Object> params = new HashMap<>();
        String query = "mutation availableRoom($storyChapterID  : Long!){\n" +
                "    availableRoom(storyChapterID  :$storyChapterID )\n" +
                "    }";
        Map<String, Object> variablesMap = new HashMap<>();
        variablesMap.put("storyChapterID", storyChapterID);
        String myJsonStr = new Gson().toJson(variablesMap);
        params.put("query", query);
        params.put("variables", myJsonStr);
        executeTask(mService.getHttpModel(params), "availableRoom");
    }

    /**
     * Creates a room for the chapter; the response stores its id and joins it.
     */
    void createRoom() {    //创建房间
        Map<String, Object> params = new HashMap<>();
        String query = "mutation createRoom($storyChapterID : Long!) {\n" +
                "    createRoom(storyChapterID:$storyChapterID){\n" +
                "    id\n" +
                "    }\n" +
                "    }";
        Map<String, Object> variablesMap = new HashMap<>();
        variablesMap.put("storyChapterID", storyChapterID);
        String myJsonStr = new Gson().toJson(variablesMap);
        params.put("query", query);
        params.put("variables", myJsonStr);
        executeTask(mService.getHttpModel(params), "createRoom");
    }

    /**
     * Registers this user in room id on the server; a result of 0 is handled as a full room.
     */
    void joinRoom(Long id) {      //加入房间
        Map<String, Object> params = new HashMap<>();
        String query = "mutation joinRoom($roomId : Long!){\n" +
                "    joinRoom(roomId :$roomId)\n" +
                "    }";
        Map<String, Object> variablesMap = new HashMap<>();
        variablesMap.put("roomId", id);
        String myJsonStr = new Gson().toJson(variablesMap);
        params.put("query", query);
        params.put("variables", myJsonStr);
        executeTask(mService.getHttpModel(params), "joinRoom");
    }

    /**
     * Server-side leave; the response handler decides through quitRoomType whether another room
     * opens before finishing.
     */
    void exitRoom(Long id) {      //退出房间
        Map<String, Object> params = new HashMap<>();
        String query = "mutation quitRoom($roomId : Long!){\n" +
                "    quitRoom(roomId :$roomId)\n" +
                "    }";
        Map<String, Object> variablesMap = new HashMap<>();
        variablesMap.put("roomId", id);
        String myJsonStr = new Gson().toJson(variablesMap);
        params.put("query", query);
        params.put("variables", myJsonStr);
        executeTask(mService.getHttpModel(params), "quitRoom");
    }

    /**
     * Asks for a different room, passing the current one; a 0 result means none is available.
     */
    void changeRoom(Long id) {      //更换房间
        Map<String, Object> params = new HashMap<>();
        String query = "mutation changeRoom($roomId : Long!){\n" +
                "    changeRoom(roomId :$roomId)\n" +
                "    }";
        Map<String, Object> variablesMap = new HashMap<>();
        variablesMap.put("roomId", id);
        String myJsonStr = new Gson().toJson(variablesMap);
        params.put("query", query);
        params.put("variables", myJsonStr);
        executeTask(mService.getHttpModel(params), "changeRoom");
    }

    /**
     * Tells the server that nextCreator, set while building the HandedRoom broadcast, now owns
     * roomId; the response value is read and discarded.
     */
    void changeRoomCreator() {      //房间更换房主
        Map<String, Object> params = new HashMap<>();
        String query = "mutation changeRoomCreator($roomId : Long!,$creator : Long!){\n" +
                "    changeRoomCreator(roomId :$roomId,creator :$creator)\n" +
                "    }";
        Map<String, Object> variablesMap = new HashMap<>();
        variablesMap.put("roomId", roomId);
        variablesMap.put("creator", nextCreator);
        String myJsonStr = new Gson().toJson(variablesMap);
        params.put("query", query);
        params.put("variables", myJsonStr);
        executeTask(mService.getHttpModel(params), "changeRoomCreator");
    }

    /**
     * Sends performer assignments to the server, with the room id taken from RongCloudManager's
     * current chat room.
     */
    void roomStart() {                                                            // 开始游戏
        Map<String, Object> params = new HashMap<>();
        String query = "mutation roomStart($roomStartVo : StoryRoomStartVoInput!){\n" +
                "    roomStart(roomStartVo :$roomStartVo)\n" +
                "    }";
        Map<String, Object> variablesMap = new HashMap<>();
        Map<String, Object> roomStartVo = new HashMap<>();
        Map<String, Object> userPerformerMap = new HashMap<>();

        // Only performers with a user enter userPerformerMap, keyed by performer id with the user
        // id as value, e.g. {"3": 9, "4": 12}; free performers are left out.
        for (int i = 0; i < gameDataModel.getStoryRoomInfoView().getStoryPerformers().size(); i++) {
            if (gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i).getUser() != null) {
                userPerformerMap.put(gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i).getId(), gameDataModel.getStoryRoomInfoView().getStoryPerformers().get(i).getUser().getId());
            }
        }

        roomStartVo.put("roomId", Long.parseLong(RongCloudManager.getCurrentRoomId()));
        roomStartVo.put("userPerformerMap", userPerformerMap);
        variablesMap.put("roomStartVo", roomStartVo);
        String myJsonStr = new Gson().toJson(variablesMap);
        params.put("query", query);
        params.put("variables", myJsonStr);
        executeTask(mService.getHttpModel(params), "roomStart");
    }

    /**
     * Continues each flow by tag after the base class has handled the result; results whose code
     * is not "1" do nothing here.
     */
    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        if ("1".equals(result.getCode())) {
            if ("getStoryRoomInfoView".equals(tag)) {
                storyRoomInfoModel = ((HttpNetModel) result.getData()).getGetStoryRoomInfoView();
                rongYunConnectReady();
            } else if ("roomStart".equals(tag)) {
                if (((HttpNetModel) result.getData()).getRoomStart() > 0) {
                    sendMessageToRong("GameStart", userId);
                } else {
                    ToastUtils.showToast("网络不佳");
                }
            } else if ("changeRoom".equals(tag)) {
                HttpNetModel data = (HttpNetModel) result.getData();
                // A non-zero id is kept and stored app-wide, then the normal quit flow runs with
                // quitRoomType 1, so its end opens that room.
                if (data.getChangeRoom() != 0) {
                    changeRoomID = data.getChangeRoom();
                    MainApplication.getInstance().setRoomID(changeRoomID + "");
                    quitRoom();
                } else {
                    ToastUtils.showToast("暂无房间可更换～");
                }
            } else if ("availableRoom".equals(tag)) {
                HttpNetModel data = (HttpNetModel) result.getData();
                // Either way initFrist follows, and it treats roomId 0 as owning a new room and
                // any other id as joining.
                if (data.getAvailableRoom() == 0) {
                    roomId = 0;                     //创建房间
                } else {
                    roomId = data.getAvailableRoom();    //加入服务器分配的房间
                    MainApplication.getInstance().setRoomID(roomId + "");
                }
                initFrist();
            } else if ("quitRoom".equals(tag)) {
                RongCloudManager.removeEventHandler(handler);
                // quitRoomType 1 reopens this screen in ListInRoom mode for changeRoomID, 2
                // reopens it in openRoom mode with room 0 so this user creates and owns a new
                // room, and 0 only finishes.
                if (quitRoomType == 1) {
                    if (changeRoomID != 0) {
                        JumpUtil.startStoryGameRoomActivity(mContext, storyID, storyChapterID, chapterNum, changeRoomID, "ListInRoom");
                    }
                } else if (quitRoomType == 2) {
                    JumpUtil.startStoryGameRoomActivity(mContext, storyID, storyChapterID, chapterNum, 0, "openRoom");
                }
                finish();
            } else if ("createRoom".equals(tag)) {  //这之后需要加入融云房间
                // The header shows the new id at once; joining continues only for a positive id.
                roomId = ((HttpNetModel) result.getData()).getCreateRoom().getId();
                MainApplication.getInstance().setRoomID(roomId + "");
                roomIdNumber.setText("房间号:" + roomId);
                if (roomId > 0) {
                    joinRoom(roomId);
                }
            } else if ("joinRoom".equals(tag)) {
                // Zero means the server did not admit the user; the handler is removed before
                // finishing.
                if (((HttpNetModel) result.getData()).getJoinRoom() == 0) {
                    ToastUtils.showToast("房间已满");
                    RongCloudManager.removeEventHandler(handler);
                    finish();
                } else {
                    //加入融云房间
                    joinExistChatRoom(roomId);
                }
            } else if ("changeRoomCreator".equals(tag)) {
                ((HttpNetModel) result.getData()).getChangeRoomCreator();
            } else if ("getRongCloudToken".equals(tag)) {
                HttpNetModel data = (HttpNetModel) result.getData();
                // The token field is itself a JSON string parsed into RongYunTokenModel; the token
                // is cached under RongToken so later launches skip this request, and a null field
                // ends the page.
                if (data.getGetRongCloudToken() != null) {
                    RongYunTokenModel rongYunTokenModel = new Gson().fromJson(data.getGetRongCloudToken(), RongYunTokenModel.class);
                    SharedPreferencesUtil.getInstance().putString("RongToken", rongYunTokenModel.getToken());
                    if (isHouseOwner) {
                        getRoomInfoNet();
                    } else {
                        rongYunConnectReady();
                    }
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Any failed request, whatever its tag, ends the page.
     */
    @Override
    public void onFailure(String tag, Throwable msg) {
        super.onFailure(tag, msg);
        finish();
    }

    /**
     * Draws the players strip from a snapshot's users list, including the empty padding slots that
     * bindingDataAndView adds.
     */
    class StoryGameUsersAdapter extends RecyclerView.Adapter<StoryGameUsersAdapter.ItemView> {
        private List<GameUserModel> mList;

        public StoryGameUsersAdapter(List<GameUserModel> list) {
            this.mList = list;
        }

        /**
         * Replaces the list reference, not its contents.
         */
        public void update(List<GameUserModel> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        /**
         * Sets the delete flag on each entry; only real non-owner users then show it, as the
         * badge.
         */
        public void deleteUser(boolean bool) {                //删除用户
            for (int i = 0; i < mList.size(); i++) {
                if (bool) {
                    mList.get(i).setShowDeletel(true);
                } else {
                    mList.get(i).setShowDeletel(false);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ItemView(inflater.inflate(R.layout.item_rv_story_room_users, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemView holder, int position) {
            final GameUserModel gameUserModel = mList.get(position);
            // Real users (isData true) show avatar and name, and the owner gets the owner badge
            // image. Other users show the badge only in delete mode. Empty slots show the add icon
            // and a click handler that does nothing.
            if (gameUserModel.isData()) {
                holder.storyGameRoomUsersUsername.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(gameUserModel.getProfilePhoto())
                        .into(holder.storyGameRoomUsersIcon);
                holder.storyGameRoomUsersUsername.setText(gameUserModel.getUserNickName());
                if (gameUserModel.isRole()) {
                    holder.storyGameRoomUsersLabel.setVisibility(View.VISIBLE);
                    holder.storyGameRoomUsersLabel.setImageResource(R.drawable.story_game_fangzhu);
                } else {
                    if (gameUserModel.isShowDeletel()) {
                        holder.storyGameRoomUsersLabel.setVisibility(View.VISIBLE);
                    } else {
                        holder.storyGameRoomUsersLabel.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.storyGameRoomUsersLabel.setVisibility(View.GONE);
                holder.storyGameRoomUsersUsername.setVisibility(View.INVISIBLE);
                holder.storyGameRoomUsersIcon.setImageResource(R.drawable.story_game_user_add);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
            // The badge works as the kick button; tapping the owner's badge does nothing, while
            // any other sends KickedOut, which removes that user for all clients.
            holder.storyGameRoomUsersLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!gameUserModel.isRole()) {
                        sendMessageToRong("KickedOut", gameUserModel.getId());
                    }
                }
            });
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
            @BindView(R.id.story_game_room_users_icon)
            CircleView storyGameRoomUsersIcon;
            @BindView(R.id.story_game_room_users_label)
            ImageView storyGameRoomUsersLabel;
            @BindView(R.id.story_game_room_users_username)
            TextView storyGameRoomUsersUsername;

            public ItemView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Draws one slot per performer and lets this user claim a free one.
     */
    class StoryGameUsersSelectAdapter extends RecyclerView.Adapter<StoryGameUsersSelectAdapter.ItemView> {
        private List<GamePerformersModel> mList;

        public StoryGameUsersSelectAdapter(List<GamePerformersModel> list) {
            this.mList = list;
        }

        public void update(List<GamePerformersModel> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        @Override
        public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ItemView(inflater.inflate(R.layout.item_rv_story_room_users_ready, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemView holder, final int position) {
            final GamePerformersModel gamePerformersModel = mList.get(position);
            holder.roomUsersReadyTitle.setText(gamePerformersModel.getUserNickName());
            // A free performer shows its unselected picture and hides the player views. A taken
            // one shows the selected picture with the player's name and avatar, highlighted when
            // the player is this user.
            if (gamePerformersModel.getUser() == null) {
                holder.roomUsersSelectRl.setBackgroundColor(getResources().getColor(R.color.white));
                holder.roomUsersReadyImg.setImageResource(R.drawable.placeholder);
                Glide.with(mContext)
                        .load(gamePerformersModel.getPerformerUnselectedPic())
                        .placeholder(R.drawable.placeholder)
                        .dontAnimate()
                        .into(holder.roomUsersReadyImg);
                holder.roomUsersReadyUsername.setVisibility(View.INVISIBLE);
                holder.roomUsersReadyIcon.setVisibility(View.INVISIBLE);
                holder.readyIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.readyIcon.setVisibility(View.VISIBLE);
                holder.roomUsersReadyUsername.setVisibility(View.VISIBLE);
                holder.roomUsersReadyIcon.setVisibility(View.VISIBLE);
                holder.roomUsersReadyImg.setImageResource(R.drawable.placeholder);
                Glide.with(mContext)
                        .load(gamePerformersModel.getPerformerSelectedPic())
                        .placeholder(R.drawable.placeholder)
                        .dontAnimate()
                        .into(holder.roomUsersReadyImg);
                holder.roomUsersReadyUsername.setText(gamePerformersModel.getUser().getUserNickName());
                Glide.with(mContext)
                        .load(gamePerformersModel.getUser().getProfilePhoto())
                        .placeholder(R.drawable.icon_head)
                        .dontAnimate()
                        .into(holder.readyIcon);
                if (gamePerformersModel.getUser().getId() == userId) {
                    holder.roomUsersSelectRl.setBackgroundColor(getResources().getColor(R.color.room_user_select));
                } else {
                    holder.roomUsersSelectRl.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only free performers react. gameDataModelTemp is set to the same object as
                    // gameDataModel, so the edits below change the current state in place before
                    // the GamePrepare broadcast.
                    if (gamePerformersModel.getUser() == null) {
                        if (gameDataModel.getUsers() != null && gameDataModel.getUsers().size() > 0) {
                            gameDataModelTemp = gameDataModel;
                            performerID = Integer.parseInt(gamePerformersModel.getId());

                            for (int i = 0; i < gameDataModelTemp.getUsers().size(); i++) {
                                if (userId == gameDataModelTemp.getUsers().get(i).getId()) {
                                    GameUserModel gameUserModelTemp = gameDataModelTemp.getUsers().get(i);
                                    // A user who already picked a performer is first cleared from
                                    // that slot, so switching moves the user rather than holding
                                    // both. Example: user 9 on performer A taps performer B,
                                    // leaving A free and B holding user 9.
                                    if (gameDataModelTemp.getUsers().get(i).isPrepare()) {
                                        removeSelectUser(userId);
                                    }
                                    gameUserModelTemp.setPerformerUserNickName(gamePerformersModel.getUserNickName());
                                    gameUserModelTemp.setPerformerID(performerID);
                                    gameUserModelTemp.setPrepare(true);
                                    gameDataModelTemp.getStoryRoomInfoView().getStoryPerformers().get(position).setUser(gameUserModelTemp);
                                    break;
                                }
                            }
                            // The timestamp lets receivers drop older GamePrepare snapshots; the
                            // echo redraws this client's own screen.
                            gameDataModelTemp.setTimeSp(new Date().getTime());
                            gameDataModelTemp.setType("GamePrepare");
                            RongCloudManager.sendMessage(gameDataModelTemp, Common.GamePrepare_Int);
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // With no list the count falls back to peopleNumber.
            if (mList == null) {
                return peopleNumber;
            } else {
                return mList.size();
            }
        }

        class ItemView extends RecyclerView.ViewHolder {
            @BindView(R.id.room_users_ready_img)
            ImageView roomUsersReadyImg;
            @BindView(R.id.room_users_ready_username)
            TextView roomUsersReadyUsername;
            @BindView(R.id.ready_icon)
            CircleView readyIcon;
            @BindView(R.id.room_users_ready_icon)
            ImageView roomUsersReadyIcon;
            @BindView(R.id.room_users_select_rl)
            RelativeLayout roomUsersSelectRl;
            @BindView(R.id.room_users_ready_title)
            TextView roomUsersReadyTitle;

            public ItemView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows one description row per performer in the current snapshot.
     */
    class StoryGameRoleIntroduceAdapter extends RecyclerView.Adapter<StoryGameRoleIntroduceAdapter.ItemView> {
        private List<GamePerformersModel> mList;

        public StoryGameRoleIntroduceAdapter(List<GamePerformersModel> list) {
            this.mList = list;
        }

        public void update(List<GamePerformersModel> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        @Override
        public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new ItemView(inflater.inflate(R.layout.item_rv_story_room_role_select, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemView holder, int position) {
            // Joins name and description, e.g. a performer named Guard described as a watchman
            // shows "Guard: a watchman".
            holder.roleSub.setText(mList.get(position).getUserNickName() + ": " + mList.get(position).getPerformerDesc());
        }

        @Override
        public int getItemCount() {
            if (mList == null) {
                return 0;
            } else {
                return mList.size();
            }
        }

        class ItemView extends RecyclerView.ViewHolder {
            @BindView(R.id.role_sub)
            TextView roleSub;

            public ItemView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Back leaves through quitRoom with quitRoomType 0 and returns false without calling super;
     * other keys also return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quitRoomType = 0;
            quitRoom();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The handler is removed here too, so events stop reaching this activity, and the app-wide
        // room id stored on create, join and change is cleared.
        RongCloudManager.removeEventHandler(handler);
        MainApplication.getInstance().setRoomID(null);
        super.onDestroy();
    }
}
