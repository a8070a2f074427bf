/*
 * Sets up each screen in a fixed order in onCreate: the API service and the subscription set, then
 * the layout, view binding, the status bar, and finally the subclass's initView and initData.
 * executeTask adds each request's subscription to the set and routes the reply to onSuccess or
 * onFailure with its tag. onDestroy unsubscribes the set, so replies that arrive after the screen
 * closes are not delivered.
 */
package com.renvanix.hualu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.ImmersionBar;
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
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens: sets the layout of setLayoutId(), binds its views, sets up the status
 * bar in initImmersionBar(), then runs initView() and initData(). Requests started with executeTask
 * report to onSuccess/onFailure; the base shows the message of a reply whose code is not "1".
 */
public abstract class BaseNoStatusBarActivity extends SwipeBackActivity implements TaskListener {

    protected Activity mContext;
    protected APIService mService;
    protected ImmersionBar mImmersionBar;
    private CompositeSubscription mSubscription;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mService = ApplicationModule.getInstance().create(APIService.class);
        mSubscription = new CompositeSubscription();
        // The layout must be set before binding and before initImmersionBar, because subclasses
        // look up views such as top_view there.
        setContentView(setLayoutId());
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
        initView();
        initData();
    }

    protected abstract int setLayoutId();

    /**
     * Subclasses call super first to get mImmersionBar, then configure it and call init().
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void executeTask(Observable task, String action) {
        // After onDestroy the set is unsubscribed, and RxJava unsubscribes at once any
        // subscription added to it then, so a request started late never reports.
        mSubscription.add(task.compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResponseCallback(action, this)));
    }

    @Override
    public void onSuccess(String action, HttpResult result) {
        // Subclasses call super first and then handle code "1" themselves; the base only shows the
        // failure message.
        if (!"1".equals(result.getCode())) {
            ToastUtils.showToast(result.getMsg());
        }
    }

    @Override
    public void onFailure(String action, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.showToast(Constants.ON_FAILURE_MESSAGE);
    }

    public void jumpTo(Class cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The bundle travels under the "bundle" extra key; a null bundle adds no extra.
     */
    public void jumpTo(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    public void finishActivity() {
        finish();
    }

    public void gone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public void visible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideSoftKeyBoard() {
        // With no focused view there is no window token to use, so nothing is hidden.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSubscription.unsubscribe();
        unbinder.unbind();
        // Null only if a subclass overrode initImmersionBar without calling super.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }
}
