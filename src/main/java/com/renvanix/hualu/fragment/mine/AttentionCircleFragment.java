/*
 * Shows a paged list of the user's picked circles inside a pull-to-refresh container, each row
 * with an image, a title and a follow button. onViewCreated sets up the list and the refresh
 * callbacks, then requests page 0. Each request is a GraphQL-style query or mutation sent through
 * executeTask with a string tag, and onSuccess and onFailure branch on that tag. The fetched list,
 * the page counter and the last clicked circle are fields shared by the network callbacks, the
 * refresh listener and the adapter.
 */
package com.renvanix.hualu.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseFragment;
import com.renvanix.hualu.constant.Common;
import com.renvanix.hualu.model.basehttp.HttpNetTwoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.model.homepage.home.HomeLabelModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.refresh.CustomFooterView;
import com.renvanix.hualu.widget.refresh.CustomGifHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionCircleFragment extends BaseFragment {


    @BindView(R.id.actor_attention_rv)
    RecyclerView actorAttentionRv;
    @BindView(R.id.scrollview_add)
    XScrollView scrollviewAdd;
    @BindView(R.id.attention_actor_refresh)
    XRefreshView accountFreshView;
    /**
     * Zero-based page index sent as pageNum. Refresh resets it to 0, load-more increments it, and
     * a failed load-more steps it back.
     */
    private int pageNum = 0;
    /**
     * Once the first page or first non-empty extra page arrives, this is the same list object the
     * adapter displays, so appending to it and notifying is enough to show new rows.
     */
    private List<HomeLabelModel> homeLabelModels;
    private List<HomeLabelModel> homeLabelModelsMore;
    private ActorAdapter actorAdapter;
    /**
     * Circle whose follow state changed most recently. onFailure uses it to undo that change, so
     * only the latest click can be rolled back.
     */
    private HomeLabelModel pickingCircle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_mine_attention_theme, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initNet, since onSuccess calls actorAdapter.update. The
        // empty view must be registered in setPullAndRefresh before onSuccess toggles it.
        initDataView();
        setPullAndRefresh();
        initNet("");
    }

    /**
     * tag is appended to "pickedCircles" to form the request tag: "" for a fresh first page and
     * "More" for an appended page, which picks the branch taken in onSuccess.
     */
    void initNet(String tag) {
        String query =
                "query pickedCircles($pageNum : Int!,$pageSize :Int!){\n" +
                        "            pickedCircles(pageNum:$pageNum,pageSize: $pageSize){\n" +
                        "                id,\n" +
                        "                rgb,\n" +
                        "                isPicked,\n" +
                        "                intro,\n" +
                        "                topImg,\n" +
                        "                label,\n" +
                        "                hotAmount,\n" +
                        "                pickedAmount,\n" +
                        "                episodeNum,\n" +
                        "                tvseriesNum,\n" +
                        "                themesList{\n" +
                        "                    rgb,\n" +
                        "                    isPicked,\n" +
                        "                    intro,\n" +
                        "                    topImg,\n" +
                        "                    label,\n" +
                        "                    hotAmount,\n" +
                        "                    pickedAmount,\n" +
                        "                    episodeNum,\n" +
                        "                    tvseriesNum\n" +
                        "                }\n" +
                        "            }\n" +
                        "        }";

        // The request body is a map holding the query text and a Gson-serialised JSON string of
        // its variables. For page 2, the variables hold pageNum 2 and pageSize Common.pageSize.
        Map<String, String> m = new HashMap<>();
        Map<String, Object> m1 = new HashMap<>();
        m1.put("pageNum", pageNum);
        m1.put("pageSize", Common.pageSize);
        Gson gson = new Gson();
        String s = gson.toJson(m1);
        m.put("query", query);
        m.put("variables", s);
        executeTask(mService.getHttpModelTwo(m), "pickedCircles" + tag);

    }


    @Override
    public void onSuccess(String tag, HttpResult result) {
        super.onSuccess(tag, result);
        // Only a result code of "1" is handled; any other code leaves the list and page counter
        // unchanged.
        if (result.getCode().equals("1")) {
            HttpNetTwoModel data = (HttpNetTwoModel) result.getData();
            if ("pickedCircles".equals(tag)) {
                // A first-page result replaces the list reference and hands it to the adapter. A
                // null or empty page shows the empty view instead and leaves the adapter holding
                // its previous list.
                homeLabelModels = data.getPickedCircles();
                if (homeLabelModels!=null&&homeLabelModels.size()>0){
                    emptyViewVisible(false);
                    actorAdapter.update(homeLabelModels);
                }else {
                    emptyViewVisible(true);
                }

            } else if ("pickedCirclesMore".equals(tag)) {
                homeLabelModelsMore = data.getPickedCircles();
                if (homeLabelModelsMore != null&&homeLabelModelsMore.size()>0) {
                    // If no first page was ever stored, a new list is created and given to the
                    // adapter before appending, so the adapter and homeLabelModels share one list.
                    if (homeLabelModels == null) {
                        homeLabelModels = new ArrayList<>();
                        emptyViewVisible(false);
                        actorAdapter.update(homeLabelModels);
                    }
                    homeLabelModels.addAll(homeLabelModelsMore);
                    actorAdapter.notifyDataSetChanged();
                } else {
                    // A null or empty extra page marks loading as complete; onRefresh clears this
                    // flag again.
                    accountFreshView.setLoadComplete(true);
                }
            } else if ("addPickedTheme".equals(tag)) {
                data.getAddPickedTheme();

            } else if ("delPickedTheme".equals(tag)) {
                data.getDelPickedTheme();


            }
        }
    }

    @Override
    public void onFailure(String tag, Throwable e) {
        super.onFailure(tag, e);
        // Undoes the increment from onLoadMore so the next pull asks for the same page again. For
        // example, pageNum 2 becomes 3 for the request and returns to 2 on failure.
        if ("pickedCirclesMore".equals(tag) && pageNum > 0) {
            pageNum--;
        } else if (("addPickedCircle".equals(tag) || "delPickedCircle".equals(tag)) && pickingCircle != null) {
            // The picked flag is flipped back first, then the count moves +1 if the flag is now
            // true and -1 if it is false. Example: picked with 5 followers, a click gives unpicked
            // with 4, and a failure restores picked with 5.
            pickingCircle.setPicked(!pickingCircle.isPicked());
            pickingCircle.setPickedAmount(pickingCircle.getPickedAmount() + (pickingCircle.isPicked() ? 1 : -1));
            actorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps a reference to the list it is given, not a copy, and treats a null list as zero items.
     */
    class ActorAdapter extends RecyclerView.Adapter<ActorAdapter.ActorHodel> {
        private List<HomeLabelModel> allActorModelArrayList = new ArrayList<>();
        /**
         * Payload value passed to notifyItemChanged so that only the follow button is restyled,
         * without reloading the title and image.
         */
        public static final int NOTIFY_TV = 10086;

        public ActorAdapter(List<HomeLabelModel> allActorModelArrayList) {
            this.allActorModelArrayList = allActorModelArrayList;
        }

        /**
         * Replaces the list reference and redraws every row. Later in-place edits to the same list
         * need only a notify call.
         */
        public void update(List<HomeLabelModel> allActorModelArrayList) {
            this.allActorModelArrayList = allActorModelArrayList;
            notifyDataSetChanged();
        }

        @Override
        public ActorAdapter.ActorHodel onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_actor_cricle, parent, false);
            ActorHodel actorHodel = new ActorHodel(v);
            return actorHodel;
        }

        @Override
        public void onBindViewHolder(final ActorHodel hodel, final int position, List payloads) {
            // An empty payload list means a full bind: the title, the image loaded with Glide
            // (placeholder drawable on error) and the button style. A NOTIFY_TV payload repeats
            // only the button styling.
            if (payloads.isEmpty()) {
                hodel.actorCircleTitle.setText(allActorModelArrayList.get(position).getLabel());
                Glide.with(mActivity).load(allActorModelArrayList.get(position).getTopImg()).error(R.drawable.placeholder).into(hodel.actorCircleIcon);
                // Picked circles show the unfollow text on bg_login_next_def. Unpicked ones show
                // the follow text in black on bg_login_next.
                if (allActorModelArrayList.get(position).isPicked()) {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next_def);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.quanzi_guanzhu));
                } else {
                    hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                    hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                    hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.black));
                }
            } else if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
                int payloadItem = (int) payloads.get(0);
                if (payloadItem == NOTIFY_TV) {
                    if (allActorModelArrayList.get(position).isPicked()) {
                        hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next_def);
                        hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_unfocus));
                        hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.quanzi_guanzhu));
                    } else {
                        hodel.actorClickFocus.setBackgroundResource(R.drawable.bg_login_next);
                        hodel.actorClickFocus.setText(getResources().getText(R.string.string_choise_actor_focus));
                        hodel.actorClickFocus.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            }
            // Listeners are set on every bind, full or partial, and capture the position passed to
            // this bind.
            hodel.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.startQuanZiActivity(mContext, allActorModelArrayList.get(position).getId());
                }
            });
            hodel.actorClickFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The model is flipped and its pickedAmount adjusted before the request is
                    // sent, so the button changes at once without waiting for the server. A
                    // failed request reverts both.
                    pickingCircle = allActorModelArrayList.get(position);
                    if (allActorModelArrayList.get(position).isPicked()) {
                        allActorModelArrayList.get(position).setPicked(false);
                        allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() - 1);
                        notifyItemChanged(position, NOTIFY_TV);
                        delChoiseActor(allActorModelArrayList.get(position).getId());

                    } else {
                        allActorModelArrayList.get(position).setPicked(true);
                        allActorModelArrayList.get(position).setPickedAmount(allActorModelArrayList.get(position).getPickedAmount() + 1);
                        notifyItemChanged(position, NOTIFY_TV);
                        choiseActor(allActorModelArrayList.get(position).getId());
                    }
                }
            });
        }

        /**
         * RecyclerView calls the three-argument overload above, which does all the binding, so
         * this required override stays empty.
         */
        @Override
        public void onBindViewHolder(ActorAdapter.ActorHodel holder, int position) {
        }

        @Override
        public int getItemCount() {
            return allActorModelArrayList != null ? allActorModelArrayList.size() : 0;
        }

        class ActorHodel extends RecyclerView.ViewHolder {
            @BindView(R.id.actor_circle_icon)
            RoundedImageView actorCircleIcon;
            @BindView(R.id.actor_circle_title)
            TextView actorCircleTitle;
            @BindView(R.id.actor_circle_click)
            Button actorClickFocus;

            public ActorHodel(View itemView) {
                super(itemView);
                // Fills the three @BindView fields from this row's view, so they are usable as
                // soon as the holder is constructed.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public void initDataView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        actorAttentionRv.setLayoutManager(layoutManager);
        // homeLabelModels is still null here because no request has run yet. getItemCount counts
        // null as zero rows until update supplies a list.
        actorAdapter = new ActorAdapter(homeLabelModels);
        actorAttentionRv.setAdapter(actorAdapter);
        actorAttentionRv.setHasFixedSize(true);
        actorAttentionRv.setNestedScrollingEnabled(false);
    }

    //加入圆圈
    void choiseActor(long id) {

        // Sends the add mutation for one circle id, spliced into the variables JSON; id 42 gives
        // {"circleID":42}. The tag addPickedCircle is what onFailure checks to roll back.
        Map<String, String> m = new HashMap<>();
        String query = "mutation addPickedCircle($circleID: Long!){\n" +
                "            addPickedCircle(circleID: $circleID)\n" +
                "        }";
        String variables = "{\n" +
                "  \"circleID\":" + id + "\n" +
                "}";
        m.put("query", query);
        m.put("variables", variables);
        executeTask(mService.getHttpModelTwo(m), "addPickedCircle");
    }

    //移出圆圈
    void delChoiseActor(long id) {
        // Same request shape as choiseActor, but with the delete mutation and the tag
        // delPickedCircle.
        Map<String, String> m = new HashMap<>();
        String query = "mutation delPickedCircle($circleID: Long!){\n" +
                "            delPickedCircle(circleID: $circleID)\n" +
                "        } ";
        String variables = "{\n" +
                "  \"circleID\":" + id + "\n" +
                "}";
        m.put("query", query);
        m.put("variables", variables);
        executeTask(mService.getHttpModelTwo(m), "delPickedCircle");
    }

    private void setPullAndRefresh() {
        // Installs the custom header and footer and enables pull-down refresh and
        // release-to-load-more. Loading more is never automatic, and pull-up stays possible after
        // load complete.
        CustomGifHeader header = new CustomGifHeader(mContext);
        accountFreshView.setCustomHeaderView(header);
        CustomFooterView footerView = new CustomFooterView(mContext);
        accountFreshView.setCustomFooterView(footerView);
        accountFreshView.setPinnedTime(1500);
        accountFreshView.setPinnedContent(true);
        accountFreshView.setMoveForHorizontal(true);
        accountFreshView.setPullRefreshEnable(true);
        accountFreshView.setPullLoadEnable(true);
        accountFreshView.setAutoLoadMore(false);
        accountFreshView.enableReleaseToLoadMore(true);
        accountFreshView.enableRecyclerViewPullUp(true);
        accountFreshView.enablePullUpWhenLoadCompleted(true);

        // Registers the empty layout that emptyViewVisible later shows or hides, and sets its
        // title typeface from MainApplication.fangzhengttf.
        accountFreshView.setEmptyView(R.layout.empty_view);
        TextView empty_title = ((TextView) accountFreshView.getEmptyView().findViewById(R.id.empty_title));
        empty_title.setTypeface(MainApplication.fangzhengttf);
        accountFreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // Refresh restarts from page 0 and clears the load-complete state, so load-more
                // works again after an empty page had ended it.
                accountFreshView.setLoadComplete(false);
                pageNum = 0;
                initNet("");
                accountFreshView.stopRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page is incremented before the request, and onFailure decrements it if the
                // request fails.
                pageNum++;
                initNet("More");
                accountFreshView.stopLoadMore();

            }
        });
    }

    /**
     * Shows the refresh view's empty layout for true and hides it for false.
     */
    private void emptyViewVisible(boolean isVisable) {
        if (isVisable) {
            accountFreshView.enableEmptyView(true);
        } else {
            accountFreshView.enableEmptyView(false);
        }
    }
}
