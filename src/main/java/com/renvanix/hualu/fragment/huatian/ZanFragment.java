/*
 * Shows a paged list of the users who liked ("zan") or disliked ("cai") one object, picked by the
 * "wcjtype" argument, with pull-to-refresh and pull-up paging through an XRefreshView. initView
 * reads the object id and category from the arguments, builds the list and sends the first
 * request. initNet sends a GraphQL query through executeTask, tagged with the query name plus ""
 * or "More". onSuccess routes on that tag, replacing the list for a first page or appending for
 * "More", while the shared cursor is moved by the refresh listener and stepped back by onFailure.
 */
package com.renvanix.hualu.fragment.huatian;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.message.MessageLikeAdapter;
import com.renvanix.hualu.fragment.BaseHuaLuFragment;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.mine.message.LikeListModel;
import com.renvanix.hualu.widget.DividerItemDecoration;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZanFragment extends BaseHuaLuFragment
{

    /**
     * Page cursor sent with every query; it starts at 1, goes back to 1 on refresh and rises by
     * one on each load-more.
     */
    private int cursor=1;


    /**
     * Read once from the arguments (0 when absent) and sent unchanged in every request, together
     * with categoryType.
     */
    private long objectID;
    private int categoryType;
    /**
     * "zan" or "cai"; it chooses both the adapter mode and the query initNet sends, and any other
     * value sends no request.
     */
    private String type;
    private List<LikeListModel> likeListModelList;
    private MessageLikeAdapter messageLikeAdapter;

     /**
      * Assigned by ZanFragment_ViewBinding during ButterKnife.bind in onCreateView, and set to
      * null by unbind in onDestroyView.
      */
     RecyclerView messageLikeRv;
    XRefreshView accountFreshView;
    Unbinder unbinder;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_huatian_zan_cai;
    }

    @Override
    protected void initView()
    {
        // The header, footer, empty view and listener are set on accountFreshView before the first
        // request below is sent.
        setPullAndRefresh();//设置上拉下拉加载
        Bundle bundle = getArguments();
        objectID=bundle.getLong("objectID",0);
        categoryType=bundle.getInt("categoryType",0);
        type=bundle.getString("wcjtype");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 给RecyclerView添加ItemDecoration
        DividerItemDecoration divider = new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL);
        messageLikeRv.addItemDecoration(divider);
        messageLikeRv.setLayoutManager(linearLayoutManager);
        // Both modes use the same row layout; only the last adapter argument differs, 1 for "zan"
        // and 2 for "cai".
        if(type.equals("zan"))
        {
            messageLikeAdapter = new MessageLikeAdapter(mActivity, likeListModelList, R.layout.item_rv_message_like,1);
        }else if(type.equals("cai")){
            messageLikeAdapter = new MessageLikeAdapter(mActivity, likeListModelList, R.layout.item_rv_message_like,2);
        }

        messageLikeRv.setAdapter(messageLikeAdapter);
        // The empty suffix leaves the tag as the bare query name, which onSuccess treats as a
        // first page that replaces the rows.
        initNet("");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }



    @Override
    protected void loadData()
    {

    }

    /**
     * The variables map is serialized to a JSON string and stored beside the query text under
     * "variables"; "after" is always 20, and cursor is sent as it stands. The tag is the query
     * name plus zhuangtai, so "More" gives e.g. "getObjectLikedListV1More", which onSuccess
     * appends instead of replacing.
     */
    void initNet(String zhuangtai){
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> variables = new HashMap<>();
        variables.put("cursor",cursor);
        variables.put("after",20);
        variables.put("objectID",objectID);
        variables.put("categoryType",categoryType);

        Gson gson = new Gson();
        String json = gson.toJson(variables);
        if(type.equals("zan")){
            params.put("query","query getObjectLikedListV1($cursor : Long!,$after :Int!,$objectID : Long!,$categoryType:Int!){\n" +
                    "    getObjectLikedListV1(cursor:$cursor,after: $after,objectID: $objectID,categoryType: $categoryType){\n" +
                    "    createdTime,\n" +
                    "    userNickName,\n" +
                    "    creator,\n" +
                    "    updater,\n" +
                    "    profilePhoto,\n" +
                    "    isVIP\n" +
                    "    }\n" +
                    "    }\n");
            params.put("variables",json);
            executeTask(mService.getHttpModelTwo(params),"getObjectLikedListV1"+zhuangtai);
        }else if(type.equals("cai")){
            params.put("query","query getObjectHatedListV1($cursor : Long!,$after :Int!,$objectID : Long!,$categoryType:Int!){\n" +
                    "    getObjectHatedListV1(cursor:$cursor,after: $after,objectID: $objectID,categoryType: $categoryType){\n" +
                    "    createdTime,\n" +
                    "    userNickName,\n" +
                    "    creator,\n" +
                    "    updater,\n" +
                    "    profilePhoto,\n" +
                    "    isVIP\n" +
                    "    }\n" +
                    "    }\n");
            params.put("variables",json);
            executeTask(mService.getHttpModelTwo(params),"getObjectHatedListV1"+zhuangtai);
        }

    }

    @Override
    public void onSuccess(String tag, HttpResult result)
    {
        super.onSuccess(tag, result);
        // Only results with code "1" are handled; each tag branch reads its own list getter from
        // the HttpNetTwoModel payload.
        if ("1".equals(result.getCode())){
            if("getObjectLikedListV1".equals(tag)){
                HttpNetTwoModel oneTwoModel2 = (HttpNetTwoModel) result.getData();
                likeListModelList = new ArrayList<>();
                likeListModelList=oneTwoModel2.getGetObjectLikedListV1();
                // First page: an empty list turns on the empty view; otherwise update swaps in the
                // new rows and the empty view is hidden.
                if(likeListModelList.size()==0) {
                    emptyViewVisible(true);
                }else{
                    messageLikeAdapter.update(likeListModelList);
                    emptyViewVisible(false);
                }
            }else if("getObjectHatedListV1".equals(tag)){
                HttpNetTwoModel oneTwoModel2 = (HttpNetTwoModel) result.getData();
                likeListModelList = new ArrayList<>();
                likeListModelList=oneTwoModel2.getGetObjectHatedListV1();
                if(likeListModelList.size()==0) {
                    emptyViewVisible(true);
                }else{
                        messageLikeAdapter.update(likeListModelList);
                        emptyViewVisible(false);

                }
            }else if("getObjectLikedListV1More".equals(tag)){
                HttpNetTwoModel oneTwoModel2 = (HttpNetTwoModel) result.getData();
                if(oneTwoModel2.getGetObjectLikedListV1().size()==0){
                    accountFreshView.setLoadComplete(true);
                }else{
                    messageLikeAdapter.addData(oneTwoModel2.getGetObjectLikedListV1());
                    emptyViewVisible(false);
                }
            }
            else if("getObjectHatedListV1More".equals(tag)){
                HttpNetTwoModel oneTwoModel2 = (HttpNetTwoModel) result.getData();
                if(oneTwoModel2.getGetObjectHatedListV1().size()==0){
                    accountFreshView.setLoadComplete(true);
                }else{
                    messageLikeAdapter.addData(oneTwoModel2.getGetObjectHatedListV1());
                    emptyViewVisible(false);
                }
            }
        }



    }
    @Override
    public void onFailure(String tag, Throwable e)
    {
        super.onFailure(tag, e);
        // Undoes the step from onLoadMore for failed load-more requests only. Example: from cursor
        // 1, two pull-ups send 2 and 3; if the request for 3 fails, cursor returns to 2, so the
        // next pull-up asks for 3 again. The cursor > 1 check keeps it from dropping below the
        // first page.
        if (tag != null && tag.endsWith("More") && cursor > 1) {
            cursor--;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View viewRoot = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Sets a custom GIF header and footer, enables pulling both ways with load-more only on
     * release rather than automatic, and gives the empty_view title the
     * MainApplication.fangzhengttf typeface.
     */
    private void setPullAndRefresh() {
        CustomGifHeader header = new CustomGifHeader(getContext());
        accountFreshView.setCustomHeaderView(header);

        CustomFooterView footerView = new CustomFooterView(mActivity);
        accountFreshView.setCustomFooterView(footerView);

        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(false);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(false);
        accountFreshView.enablePullUpWhenLoadCompleted(true);

        accountFreshView.setEmptyView(R.layout.empty_view);
        ((TextView)accountFreshView.getEmptyView().findViewById(R.id.empty_title)).setTypeface(MainApplication.fangzhengttf);

        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Refresh clears the load-complete flag and restarts from cursor 1; stopRefresh
                // runs as soon as the request is queued, not when its response arrives.
                accountFreshView.setLoadComplete(false);
                cursor = 1;
                initNet("");
                accountFreshView.stopRefresh();
            }
            @Override
            public void onLoadMore(boolean isSilence) {
                    // The cursor is advanced before the request goes out. It is reset by
                    // onRefresh and stepped back when the request fails.
                    cursor++;
                    initNet("More");
                    // stopLoadMore likewise ends the footer state right after the request is sent.
                    accountFreshView.stopLoadMore();
            }
        });
    }

    /**
     * Called with true only for an empty first page, and with false after any non-empty page.
     */
    private void emptyViewVisible(boolean visible){
        if (visible){
            accountFreshView.enableEmptyView(true);
        }else {
            accountFreshView.enableEmptyView(false);
        }
    }



}
