package com.renvanix.hualu.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvanix.hualu.api.APIService;
import com.renvanix.hualu.callback.ResponseCallback;
import com.renvanix.hualu.callback.TaskListener;
import com.renvanix.hualu.constant.Constants;
import com.renvanix.hualu.http.ApplicationModule;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.darkeet.android.rxjava.SchedulersCompat;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the pages that inflate the layout of getLayoutId() here; subclasses bind the view that
 * onCreateView returns. Once the view exists, initView() and then loadData() run. Requests started
 * with executeTask report to onSuccess/onFailure; the base shows the message of a reply whose code
 * is not "1".
 */
public abstract class BaseHuaLuFragment extends Fragment implements TaskListener {

    protected Activity mActivity;
    protected APIService mService;
    private CompositeSubscription mSubscription = new CompositeSubscription();
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void loadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mService = ApplicationModule.getInstance().create(APIService.class);
    }

    /**
     * Inflates and binds the page's view; a subclass that binds again gets a second, equal binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    protected boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    protected void executeTask(Observable task, String action) {
        mSubscription.add(task.compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResponseCallback(action, this)));
    }

    @Override
    public void onSuccess(String action, HttpResult result) {
        if (!"1".equals(result.getCode())) {
            ToastUtils.showToast(result.getMsg());
        }
    }

    @Override
    public void onFailure(String action, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.showToast(Constants.ON_FAILURE_MESSAGE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubscription.clear();
    }
}
