/*
 * Shows a bottom dialog with the comments of one video, a second-level panel listing the replies
 * to a chosen comment, and one input box that posts either a new comment or a reply. Each request
 * is a GraphQL-style query plus a JSON variables string, handed to executeTask with a tag;
 * onSuccess dispatches on that same tag and then reloads the affected list. The int editWho,
 * together with the parent and target fields filled by the click listeners, decides which mutation
 * publishComment sends and which list addReviewLike reads. The row, reply and like listeners of
 * both lists move that state between new-comment, reply and panel modes.
 */
package com.renvanix.hualu.dialog.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.HomePageVideoInfoCommentsAdapter;
import com.renvanix.hualu.callback.VideocommentItemClickListener;
import com.renvanix.hualu.dialog.AttachDialogFragment;
import com.renvanix.hualu.dialog.dianzan.DianZanDialog;
import com.renvanix.hualu.model.basehttp.HttpNetModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.comment.CommentsModel;
import com.renvanix.hualu.model.login.UserModel;
import com.renvanix.hualu.utils.AnimationUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;
import com.renvanix.hualu.utils.SoftKeyBoardListener;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoCommentsDialogFragment extends AttachDialogFragment {


    Unbinder unbinder;
    @BindView(R.id.video_info_comment_edit)
    EditText videoInfoCommentEdit;
    @BindView(R.id.video_info_comment_publish_btn)
    TextView videoInfoCommentPublishBtn;
    @BindView(R.id.item_video_info_actor_image)
    CircleView itemVideoInfoActorImage;
    @BindView(R.id.comment_user_name)
    TextView commentUserName;
    @BindView(R.id.comment_time)
    TextView commentTime;
    @BindView(R.id.item_video_info_actor_title)
    TextView itemVideoInfoActorTitle;
    @BindView(R.id.comment_like)
    TextView commentLike;
    @BindView(R.id.comment_huifu_number)
    TextView commentHuifuNumber;
    @BindView(R.id.account_all_rl)
    RelativeLayout accountAllRl;
    @BindView(R.id.video_erji_huifu_parent)
    LinearLayout videoErjiHuifuParent;
    @BindView(R.id.vertical_video_comments_title)
    TextView verticalVideoCommentsTitle;
    @BindView(R.id.video_info_comment_recycleview)
    RecyclerView videoInfoCommentRecycleview;
    @BindView(R.id.video_erji_close)
    ImageView videoErjiClose;
    @BindView(R.id.video_erji_rv)
    RecyclerView videoErjiRv;
    @BindView(R.id.video_no_comment)
    TextView videoNoComment;
    @BindView(R.id.video_info_edit_parent_ll)
    LinearLayout videoInfoEditParentLl;
    @BindView(R.id.erji_no_data)
    TextView erjiNoData;
    /**
     * Video whose comments are loaded; it is sent as associatedID in the list query, in new
     * comments and in replies.
     */
    private long videoID;
    /**
     * Top-level comments from the latest getReviewList response. The field is replaced on each
     * reload, and every listener of the main list and of the panel header reads positions from
     * this field.
     */
    private List<UserModel> userModels = new ArrayList<>();
    /**
     * Assigned in both initCommentsView and initErJiHuiFu, so after setup it holds the reply
     * list's manager; each RecyclerView keeps its own instance.
     */
    private LinearLayoutManager linearLayoutManager;
    private HomePageVideoInfoCommentsAdapter homePageVideoInfoCommentsAdapter;
    /**
     * Never reassigned in this class, so replies always go out with categoryType 0.
     */
    private int categoryType = 0;
    /**
     * Besides the listed values, 3 marks a reply to an entry in the panel. When the keyboard
     * hides, 1 falls back to 0 and 3 falls back to 2. A successful reply or closing the panel sets
     * it to 0.
     */
    private int editWho; //0表示用户回复，1表示回复楼主，2表示用户回复二级层主
    private String content;
    /**
     * These four values are filled together by a reply click and sent unchanged by the reply
     * branch of publishComment.
     */
    private long parentReviewID; //主评论的ID
    private long targetUserID; //被回复者的ID
    private long targetReviewID; // 被回复的评论ID
    private String targetReviewContent;//被回复的评论内容
    /**
     * Replies of the comment shown in the panel, replaced on each getReplyReviewList response; the
     * panel adapter's listeners index into this field.
     */
    private List<UserModel> getReplyReviewList = new ArrayList<>();
    private HomePageVideoInfoCommentsAdapter erjiHuifuAdapter;
    /**
     * Set by a row tap, a reply tap or the review-jump match. The panel header listeners, and the
     * reply reload after a successful reply, read userModels at this index.
     */
    private int reviewItemPosition; //评论条目下标
    /**
     * Checked on each getReviewList response until a matching comment is found. It is set to false
     * when that comment's panel opens or when the panel is closed, so the jump happens at most
     * once.
     */
    private boolean isFromReview; //从视频回复跳转过来的进行一次性的弹窗操作

    public VideoCommentsDialogFragment() {

    }

    /**
     * The values are written straight into fields. The video id is also put into the arguments
     * Bundle.
     */
    public static VideoCommentsDialogFragment newInstance(long id, boolean isReview) {
        // Only videoID goes into the arguments. A fragment rebuilt by the system through the empty
        // constructor therefore gets the id back in onCreate, while isFromReview returns to false.
        VideoCommentsDialogFragment videoCommentsDialogFragment = new VideoCommentsDialogFragment();
        videoCommentsDialogFragment.videoID = id;
        Bundle args = new Bundle();
        args.putLong("videoID", id);
        videoCommentsDialogFragment.setArguments(args);
        videoCommentsDialogFragment.isFromReview = isReview;
        return videoCommentsDialogFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field value serves as the default, so an instance made by newInstance keeps the
            // same id when the arguments are read back.
            videoID = getArguments().getLong("videoID", videoID);
        }
        // setStyle has to run here, before the dialog is created, for the VideoVerticalDialog
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.VideoVerticalDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the hide event does anything: it drops a pending reply state so the hint matches
        // what the next publishComment will send.
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Example: a reply started from the main list (1) is abandoned by hiding the
                // keyboard, so the next send becomes a new top-level comment (0).
                if (editWho == 1) {
                    videoInfoCommentEdit.setHint("请输入评论");
                    editWho = 0;
                } else if (editWho == 3) {
                    editWho = 2;
                    // Returns to the panel state for the comment at reviewItemPosition; the hint
                    // names that comment's author again, not the author of the reply that was
                    // dropped.
                    videoInfoCommentEdit.setHint("回复" + userModels.get(reviewItemPosition).getUserNickName());
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed and the window is anchored to the bottom centre before the
        // layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(lp);
        View view = inflater.inflate(R.layout.dialog_vertical_video_comments, container);
        // Binding must happen before initDataView, which reads the bound RecyclerViews and the
        // EditText.
        unbinder = ButterKnife.bind(this, view);
        initDataView();
        return view;
    }

    private void initDataView() {
        // The main adapter has to exist before the first getReviewList response reaches onSuccess,
        // which calls its update.
        initCommentsView();
        initGetReviewListNet();
        initErJiHuiFu();
        videoInfoCommentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    videoInfoCommentEdit.requestFocus();
                } else {
                    videoInfoCommentEdit.clearFocus();
                }
            }
        });
    }

    private void initErJiHuiFu() {
        // The panel list uses the same setup as the main list: vertical layout, with overscroll
        // and nested scrolling turned off.
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        videoErjiRv.setLayoutManager(linearLayoutManager);
        videoErjiRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        videoErjiRv.setHasFixedSize(true);
        videoErjiRv.setNestedScrollingEnabled(false);
        // The panel adapter starts on getReplyReviewList, which stays empty until the first reply
        // load.
        erjiHuifuAdapter = new HomePageVideoInfoCommentsAdapter(mContext, getReplyReviewList, false, new VideocommentItemClickListener() {
            @Override
            public void onItemClick(long id, int position) {

            }

            @Override
            public void onLikeClick(long id, int position) {
                // addReviewLike picks its list from editWho. The value is therefore forced to 2
                // for this call, so that it reads getReplyReviewList, and then restored, leaving
                // the input mode unchanged.
                int lastEditWho = editWho;
                editWho = 2;
                addReviewLike(position);
                editWho = lastEditWho;
            }

            @Override
            public void onReplyClick(long id, int position) {
                // 3 marks a reply to a reply; the keyboard-hide handler turns it back to 2.
                editWho = 3;
                // A top-level comment has parentReviewID 0, so its own id becomes the thread root;
                // for a reply the existing root is kept. Example: reply 57 under comment 12 gives
                // parentReviewID 12 and targetReviewID 57.
                parentReviewID = getReplyReviewList.get(position).getParentReviewID() == 0 ? getReplyReviewList.get(position).getId() : getReplyReviewList.get(position).getParentReviewID();
                targetReviewID = getReplyReviewList.get(position).getId();
                targetReviewContent = getReplyReviewList.get(position).getContent();
                targetUserID = getReplyReviewList.get(position).getCreator();
                videoInfoCommentEdit.setHint("回复" + getReplyReviewList.get(position).getUserNickName());
                // Focus is enabled and requested before showSoftInput, because the input method
                // opens only for a focused view.
                videoInfoCommentEdit.setFocusable(true);
                videoInfoCommentEdit.setFocusableInTouchMode(true);
                videoInfoCommentEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) videoInfoCommentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(videoInfoCommentEdit, 0);
            }
        });
        videoErjiRv.setAdapter(erjiHuifuAdapter);
    }

    /**
     * 给一级评论或回复添加点赞的方法
     *
     * @param position
     */
    void addReviewLike(int position) {
        // Every like is sent with categoryType 16. associatedID and targetUserID come from
        // userModels when editWho is 0 and from getReplyReviewList when it is 2. For any other
        // editWho the body carries only categoryType.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> mapBody = new HashMap<>();
        mapBody.put("categoryType", 16);
        if (editWho == 0) {
            mapBody.put("associatedID", userModels.get(position).getId());
            mapBody.put("targetUserID", userModels.get(position).getCreator());
        } else if (editWho == 2) {
            mapBody.put("associatedID", getReplyReviewList.get(position).getId());
            mapBody.put("targetUserID", getReplyReviewList.get(position).getCreator());
        }
        Gson gson = new Gson();
        // The variables are a JSON string produced by Gson, stored next to the query text in the
        // outer map.
        String strBody = gson.toJson(mapBody);
        map.put("query", "mutation addReviewLikeV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID:Long!,$parentCategoryType:Int!){\n" +
                "    addReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                "    }");
        map.put("variables", strBody);
        // onSuccess matches on this tag, and a confirmed like reloads the whole comment list so
        // that counts and liked flags come from the server.
        executeTask(mService.getHttpModel(map), "addReviewLike");
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置宽度为屏宽、高度为屏高的70%。
        int height = mContext.getResources().getDisplayMetrics().heightPixels;
        // Example: on a screen 2400 px tall the dialog is 1680 px high; the int cast drops any
        // fraction.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.7));
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onSuccess(String tag, HttpResult httpResult) {
        super.onSuccess(tag, httpResult);
        // Every branch runs only when the response code is the string "1"; any other code is
        // ignored here.
        if (httpResult.getCode().equals("1")) {
            if ("getReviewList".equals(tag)) {
                // The field is replaced by the response list, so positions stored by listeners now
                // index into the new list.
                userModels = ((CommentsModel) httpResult.getData()).getGetReviewList();
                // The title count is written only for a non-empty list. With zero comments the
                // title keeps its previous text and the empty view is shown.
                if (userModels.size() != 0) {
                    videoNoComment.setVisibility(View.GONE);
                    verticalVideoCommentsTitle.setText("共" + userModels.size() + "条评论");
                } else {
                    videoNoComment.setVisibility(View.VISIBLE);
                }
                homePageVideoInfoCommentsAdapter.update(userModels);
                // A jump from a review opens the panel for the comment whose id equals the stored
                // fromReviewToVideoId, repeating the row-tap setup of initCommentsView. With no
                // match nothing opens and the flag stays set for the next load.
                if (isFromReview) {
                    for (int i = 0; i < userModels.size(); i++) {
                        if (SharedPreferencesUtil.getInstance().getLong("fromReviewToVideoId") != userModels.get(i).getId()) {
                            continue;
                        } else {
                            editWho = 2;
                            reviewItemPosition = i;
                            Glide.with(mContext).load(userModels.get(i).getProfilePhoto()).into(itemVideoInfoActorImage);
                            // createdTime arrives as a string and is parsed to a long before
                            // formatting; a non-numeric value would throw NumberFormatException.
                            commentTime.setText(TimeFormatUtil.getTimePoint(Long.parseLong(userModels.get(i).getCreatedTime())));
                            commentUserName.setText(userModels.get(i).getUserNickName());
                            itemVideoInfoActorTitle.setText(userModels.get(i).getContent());
                            commentLike.setText(userModels.get(i).getLikeAmt() + "");
                            if (userModels.get(i).isLiked()) {
                                setDrawableLike(commentLike);
                            } else {
                                setDrawableDisLike(commentLike);
                            }
                            commentLike.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The comment is looked up by reviewItemPosition at click
                                    // time, so the check follows any later reload of userModels.
                                    if (userModels.get(reviewItemPosition).isLiked()) {
                                        ToastUtils.showToast("不可重复点赞");
                                    } else {
                                        final DianZanDialog dianZanDialog = new DianZanDialog(mContext);
                                        dianZanDialog.ad.setCanceledOnTouchOutside(false);
                                        // The like animation dialog is closed by a handler on the
                                        // current thread's looper 1200 ms after it opens.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                dianZanDialog.dismiss();
                                            }
                                        }, 1200);
                                        // The icon and count change at once, before the server
                                        // answers. The shown count is the stored amount plus one,
                                        // for example 9 becomes 10.
                                        setDrawableLike(commentLike);
                                        commentLike.setText((userModels.get(reviewItemPosition).getLikeAmt() + 1) + "");
                                        Map<String, Object> map = new HashMap<>();
                                        Map<String, Object> mapBody = new HashMap<>();
                                        mapBody.put("categoryType", 16);
                                        mapBody.put("associatedID", userModels.get(reviewItemPosition).getId());
                                        mapBody.put("targetUserID", userModels.get(reviewItemPosition).getCreator());
                                        Gson gson = new Gson();
                                        String strBody = gson.toJson(mapBody);
                                        map.put("query", "mutation addReviewLikeV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID:Long!,$parentCategoryType:Int!){\n" +
                                                "    addReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                                                "    }");
                                        map.put("variables", strBody);
                                        executeTask(mService.getHttpModel(map), "addReviewLike");
                                    }
                                }
                            });
                            commentHuifuNumber.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same root rule as the reply-list click. editWho stays 2
                                    // here, so publishComment takes its reply branch with these
                                    // fields.
                                    parentReviewID = userModels.get(reviewItemPosition).getParentReviewID() == 0 ? userModels.get(reviewItemPosition).getId() : userModels.get(reviewItemPosition).getParentReviewID();
                                    targetReviewID = userModels.get(reviewItemPosition).getId();
                                    targetReviewContent = userModels.get(reviewItemPosition).getContent();
                                    targetUserID = userModels.get(reviewItemPosition).getCreator();
                                    videoInfoCommentEdit.setHint("回复" + userModels.get(reviewItemPosition).getUserNickName());
                                    videoInfoCommentEdit.setFocusable(true);
                                    videoInfoCommentEdit.setFocusableInTouchMode(true);
                                    videoInfoCommentEdit.requestFocus();
                                    InputMethodManager inputManager = (InputMethodManager) videoInfoCommentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    inputManager.showSoftInput(videoInfoCommentEdit, 0);
                                }
                            });
                            videoErjiHuifuParent.setVisibility(View.VISIBLE);
                            AnimationUtil.setImageAnimationInBottomAtCenter(mContext, videoErjiHuifuParent);
                            //进行二级刷新
                            getReplyReviewList(userModels.get(i).getId(), 1, 100);
                            videoInfoCommentEdit.setHint("回复" + userModels.get(i).getUserNickName());
                            // Cleared after the first match so that later reloads do not reopen
                            // the panel.
                            isFromReview = false;
                            break;
                        }
                    }
                }
            } else if ("addReivew".equals(tag)) {
                int addReview = ((CommentsModel) httpResult.getData()).getAddReview();
                if (addReview == 1) {
                    videoInfoCommentEdit.setText("");
                    videoInfoCommentEdit.clearFocus();
                    // The keyboard is hidden through the comment field's window token.
                    InputMethodManager inputMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMgr.hideSoftInputFromWindow(videoInfoCommentEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏
                    // Reloaded so that the new comment and the updated title count appear.
                    initGetReviewListNet();
                }
            } else if ("addReviewLike".equals(tag)) {
                if (((HttpNetModel) httpResult.getData()).getAddReviewLike() == 1) {
                    initGetReviewListNet();
                }

            } else if ("getReplyReviewList".equals(tag)) {
                // The field is replaced, and the panel adapter's listeners read from it. On an
                // empty result the adapter is not updated; the list is only hidden behind the
                // no-data view.
                getReplyReviewList = ((HttpNetModel) httpResult.getData()).getGetReplyReviewList();
                if (getReplyReviewList.size() == 0) {
                    erjiNoData.setVisibility(View.VISIBLE);
                    videoErjiRv.setVisibility(View.GONE);
                } else {
                    videoErjiRv.setVisibility(View.VISIBLE);
                    erjiNoData.setVisibility(View.GONE);
                    erjiHuifuAdapter.update(getReplyReviewList);
                }

            } else if ("replyReview".equals(tag)) {
                //回复评论
                if (((HttpNetModel) httpResult.getData()).getReplyReview() == 1) {
                    // Both lists reload: the main one for reply counts, and the panel for the
                    // comment at reviewItemPosition, whose id is taken from the current userModels
                    // before the main reload returns.
                    initGetReviewListNet();
                    getReplyReviewList(userModels.get(reviewItemPosition).getId(), 1, 100);
                    // The input returns to new-comment mode while the panel stays open.
                    editWho = 0;
                    videoInfoCommentEdit.setText("");
                    videoInfoCommentEdit.setCursorVisible(false);
                    videoInfoCommentEdit.clearFocus();
                    videoInfoCommentEdit.setHint("请输入评论");
                    //隐藏软键盘
                    InputMethodManager inputMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMgr.hideSoftInputFromWindow(videoInfoCommentEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏
                }

            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable t) {
        // Failures are left to the base class; no input state is reset, so a pending reply mode
        // stays as it was.
        super.onFailure(tag, t);
    }

    /**
     * 获取评论的数据
     */
    void initGetReviewListNet() {
        // Loads one page of up to 100 top-level comments for videoID, each with its like state and
        // a preview of replies.
        Map<String, Object> map = new HashMap<>();
        map.put("query", " query getReviewList($associatedID :Long!,$cursor : Long!,$after :Int!,$categoryType :Int!) {\n" +
                "        getReviewList(associatedID :$associatedID,cursor:$cursor,after: $after,categoryType :$categoryType){\n" +
                "            id,\n" +
                "            creator,\n" +
                "            content,\n" +
                "            createdTime,\n" +
                "            userNickName,\n" +
                "            profilePhoto,\n" +
                "            parentReviewID,\n" +
                "            replyAmt,\n" +
                "            isVIP,\n" +
                "            categoryType,\n" +
                "            likeView{\n" +
                "               hateAmount,\n" +
                "               isHated,\n" +
                "               likeHateAmount,\n" +
                "               likeAmount,\n" +
                "               isLiked\n" +
                "            },\n" +
                "            targetUserNickName,\n" +
                "            targetProfilePhoto,\n" +
                "            targetReviewContent,\n" +
                "            targetReviewID,\n" +
                "            targetUserID,\n" +
                "            repliedReviews{\n" +
                "               userNickName,\n" +
                "               content,\n" +
                "               profilePhoto,\n" +
                "               isVIP,\n" +
                "               createdTime\n" +
                "            }\n" +
                "        }\n" +
                "    }");
        // Built by string concatenation with only videoID inserted. Example: videoID 42 yields
        // "associatedID": 42 with categoryType 0, cursor 1 and after 100.
        map.put("variables", "{\n" +
                "  \"associatedID\": " + videoID + ",\n" +
                "                \"categoryType\": 0,\n" +
                "                \"cursor\": 1,\n" +
                "                \"after\": 100\n" +
                "}");
        // Sent through getReviewList instead of getHttpModel; onSuccess reads this response's data
        // as CommentsModel.
        executeTask(mService.getReviewList(map), "getReviewList");
    }

    /**
     * 发布评论的方法
     */
    void publishComment() {
        // Only text of length zero is refused with a toast; text made only of spaces passes this
        // check.
        if (!TextUtils.isEmpty(videoInfoCommentEdit.getText().toString())) {
            // editWho 0 posts a top-level comment; any other value posts a reply built from the
            // stored parent and target fields.
            if (editWho == 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("query", " mutation addReview($associatedID:Long!,$categoryType:Int!,$content:String!,$targetUserID:Long){\n" +
                        "        addReview(associatedID:$associatedID,categoryType:$categoryType,content:$content,targetUserID:$targetUserID)\n" +
                        "    }");
                // 由Gson生成变量，评论内容中的引号等字符会被正确转义
                Map<String, Object> addReviewMap = new HashMap<>();
                addReviewMap.put("associatedID", videoID);
                addReviewMap.put("categoryType", 0);
                addReviewMap.put("content", videoInfoCommentEdit.getText().toString());
                map.put("variables", new Gson().toJson(addReviewMap));
                // Also sent through getReviewList, since onSuccess reads this result as
                // CommentsModel to get addReview.
                executeTask(mService.getReviewList(map), "addReivew");
            } else if (editWho != 0) {
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> reviewMap = new HashMap<>();
                Map<String, Object> mapBody = new HashMap<>();
                reviewMap.put("associatedID", videoID);
                reviewMap.put("categoryType", categoryType);
                reviewMap.put("content", videoInfoCommentEdit.getText().toString());
                reviewMap.put("parentReviewID", parentReviewID);
                reviewMap.put("targetReviewID", targetReviewID);
                reviewMap.put("targetReviewContent", targetReviewContent);
                reviewMap.put("targetUserID", targetUserID);
                // The reply fields are nested under a single review key to match the $review input
                // variable of the mutation.
                mapBody.put("review", reviewMap);
                Gson gson = new Gson();
                String strBody = gson.toJson(mapBody);
                map.put("query", "mutation replyReview($review : ReviewInput!){\n" +
                        "    replyReview(review:$review)\n" +
                        "    }");
                map.put("variables", strBody);
                executeTask(mService.getHttpModel(map), "replyReview");
            }
        } else {
            ToastUtils.showToast("请输入评论内容");
        }
    }

    void initCommentsView() {
        // Builds the main list. The adapter receives the initial empty userModels list, and its
        // callbacks set editWho and the reply targets.
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        videoInfoCommentRecycleview.setLayoutManager(linearLayoutManager);
        videoInfoCommentRecycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        videoInfoCommentRecycleview.setHasFixedSize(true);
        videoInfoCommentRecycleview.setNestedScrollingEnabled(false);
        homePageVideoInfoCommentsAdapter = new HomePageVideoInfoCommentsAdapter(mContext, userModels, false, new VideocommentItemClickListener() {
            @Override
            public void onItemClick(long id, int position) {
                // A row tap opens the panel for that comment: editWho becomes 2,
                // reviewItemPosition records the row, and the header shows its avatar, time,
                // author, text and like state.
                editWho = 2;
                reviewItemPosition = position;
                Glide.with(mContext).load(userModels.get(position).getProfilePhoto()).into(itemVideoInfoActorImage);
                commentTime.setText(TimeFormatUtil.getTimePoint(Long.valueOf(Long.parseLong(userModels.get(position).getCreatedTime()))));
                commentUserName.setText(userModels.get(position).getUserNickName());
                itemVideoInfoActorTitle.setText(userModels.get(position).getContent());
                commentLike.setText(userModels.get(position).getLikeAmt() + "");
                if (userModels.get(position).isLiked()) {
                    setDrawableLike(commentLike);
                } else {
                    setDrawableDisLike(commentLike);
                }
                // The header listeners are replaced on every row tap. They read reviewItemPosition
                // at click time instead of capturing position.
                commentLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userModels.get(reviewItemPosition).isLiked()) {
                            ToastUtils.showToast("不可重复点赞");
                        } else {
                            final DianZanDialog dianZanDialog = new DianZanDialog(mContext);
                            dianZanDialog.ad.setCanceledOnTouchOutside(false);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dianZanDialog.dismiss();
                                }
                            }, 1200);
                            setDrawableLike(commentLike);
                            // The count shown is the stored likeAmt plus one; the real value
                            // arrives with the reload that follows a confirmed like.
                            commentLike.setText((userModels.get(reviewItemPosition).getLikeAmt() + 1) + "");
                            Map<String, Object> map = new HashMap<>();
                            Map<String, Object> mapBody = new HashMap<>();
                            mapBody.put("categoryType", 16);
                            mapBody.put("associatedID", userModels.get(reviewItemPosition).getId());
                            mapBody.put("targetUserID", userModels.get(reviewItemPosition).getCreator());
                            Gson gson = new Gson();
                            String strBody = gson.toJson(mapBody);
                            map.put("query", "mutation addReviewLikeV1($categoryType :Int!,$associatedID:Long!,$targetUserID : Long!,$parentAssociatedID:Long!,$parentCategoryType:Int!){\n" +
                                    "    addReviewLikeV1(categoryType :$categoryType ,associatedID:$associatedID, targetUserID :$targetUserID,parentAssociatedID :$parentAssociatedID,parentCategoryType :$parentCategoryType)\n" +
                                    "    }");
                            map.put("variables", strBody);
                            executeTask(mService.getHttpModel(map), "addReviewLike");
                        }
                    }
                });
                commentHuifuNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same root rule as in the reply-list click; a comment with parentReviewID
                        // 0 is its own root.
                        parentReviewID = userModels.get(reviewItemPosition).getParentReviewID() == 0 ? userModels.get(reviewItemPosition).getId() : userModels.get(reviewItemPosition).getParentReviewID();
                        targetReviewID = userModels.get(reviewItemPosition).getId();
                        targetReviewContent = userModels.get(reviewItemPosition).getContent();
                        targetUserID = userModels.get(reviewItemPosition).getCreator();
                        videoInfoCommentEdit.setHint("回复" + userModels.get(reviewItemPosition).getUserNickName());
                        videoInfoCommentEdit.setFocusable(true);
                        videoInfoCommentEdit.setFocusableInTouchMode(true);
                        videoInfoCommentEdit.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) videoInfoCommentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(videoInfoCommentEdit, 0);
                    }
                });
                videoErjiHuifuParent.setVisibility(View.VISIBLE);
                AnimationUtil.setImageAnimationInBottomAtCenter(mContext, videoErjiHuifuParent);
                //进行二级刷新
                getReplyReviewList(userModels.get(position).getId(), 1, 100);
                videoInfoCommentEdit.setHint("回复" + userModels.get(position).getUserNickName());
            }

            @Override
            public void onLikeClick(long id, int position) {
                // The position is passed with editWho as it currently stands; addReviewLike reads
                // userModels only when editWho is 0.
                addReviewLike(position);
            }

            @Override
            public void onReplyClick(long id, int position) {
                // A reply from the main list records the row and its target fields and sets
                // editWho to 1, which reverts to 0 when the keyboard hides.
                reviewItemPosition = position;
                parentReviewID = userModels.get(reviewItemPosition).getParentReviewID() == 0 ? userModels.get(reviewItemPosition).getId() : userModels.get(reviewItemPosition).getParentReviewID();
                targetReviewID = userModels.get(position).getId();
                targetReviewContent = userModels.get(position).getContent();
                targetUserID = userModels.get(position).getCreator();
                editWho = 1;
                videoInfoCommentEdit.setHint("回复" + userModels.get(position).getUserNickName());
                videoInfoCommentEdit.setFocusable(true);
                videoInfoCommentEdit.setFocusableInTouchMode(true);
                videoInfoCommentEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) videoInfoCommentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(videoInfoCommentEdit, 0);
            }
        });
        videoInfoCommentRecycleview.setAdapter(homePageVideoInfoCommentsAdapter);
    }

    /**
     * Requests one page of replies under parentReviewID. The variables are serialized by Gson, and
     * the response is handled under the getReplyReviewList tag.
     */
    private void getReplyReviewList(long parentReviewID, int cursor, int after) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> replyReviewMap = new HashMap<>();
        replyReviewMap.put("parentReviewID", parentReviewID);
        replyReviewMap.put("cursor", cursor);
        replyReviewMap.put("after", after);
        Gson gson = new Gson();
        String strBody = gson.toJson(replyReviewMap);
        map.put("query", "query getReplyReviewList($parentReviewID:Long!,$cursor : Long!,$after :Int!,$parentAssociatedID : Long!,$parentCategoryType : Int!) {\n" +
                "    getReplyReviewList(parentReviewID :$parentReviewID,cursor:$cursor,after: $after,parentAssociatedID:$parentAssociatedID,parentCategoryType:$parentCategoryType){\n" +
                "    id,\n" +
                "    creator,\n" +
                "    content,\n" +
                "    createdTime,\n" +
                "    userNickName,\n" +
                "    profilePhoto,\n" +
                "    parentReviewID,\n" +
                "    replyAmt,\n" +
                "    isVIP,\n" +
                "    categoryType,\n" +
                "    likeView{\n" +
                "    likeAmount,\n" +
                "    isLiked\n" +
                "    hateAmount\n" +
                "    isHated\n" +
                "    likeHateAmount\n" +
                "    },\n" +
                "    targetUserNickName,\n" +
                "    targetProfilePhoto,\n" +
                "    targetReviewContent,\n" +
                "    targetReviewID,\n" +
                "    targetUserID\n" +
                "    }\n" +
                "    }");
        map.put("variables", strBody);
        executeTask(mService.getHttpModel(map), "getReplyReviewList");
    }

    /**
     * Sets drawable like.
     *
     * @param tvLike the tv like
     */
    private void setDrawableLike(TextView tvLike) {
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would not be drawn.
        Drawable drawableLeft = getResources().getDrawable(R.drawable.like);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tvLike.setCompoundDrawables(drawableLeft, null, null, null);
    }

    /**
     * Sets drawable dislike.
     *
     * @param tvLike the tv like
     */
    private void setDrawableDisLike(TextView tvLike) {
        // Uses the same bounds handling as setDrawableLike, with the unliked icon.
        Drawable drawableLeft = getResources().getDrawable(R.drawable.dislike);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tvLike.setCompoundDrawables(drawableLeft, null, null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound views must not be touched after this.
        unbinder.unbind();
    }

    @OnClick({R.id.video_erji_close, R.id.video_info_comment_publish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing the panel hides it, ends any pending review jump and returns the input to
            // new-comment mode with the default hint.
            case R.id.video_erji_close:
                if (isFromReview) {
                    isFromReview = false;
                }
                videoErjiHuifuParent.setVisibility(View.GONE);
                editWho = 0;
                videoInfoCommentEdit.setHint("请输入评论");
                break;
            case R.id.video_info_comment_publish_btn:
                // Publishing needs a logged-in user; otherwise the login screen opens and the
                // typed text stays in the box.
                if (JumpUtil.getIsLogin()) {
                    publishComment();
                } else {
                    JumpUtil.startLoginActivity(mContext, 0);
                }

                break;
        }
    }
}
