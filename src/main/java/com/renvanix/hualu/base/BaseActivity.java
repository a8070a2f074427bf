/*
 * Creates the request service and subscription set before the layout is set and its views bound,
 * so the initView and initData hooks can already use views and start requests. Every request joins
 * one CompositeSubscription tied to the activity's life: onDestroy unsubscribes the whole set, so
 * later replies reach no callbacks, and then releases the bound views.
 */
package com.renvanix.hualu.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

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
 * Base of the screens that keep the system status bar: sets the layout of setLayoutId(), binds its
 * views, then runs initView() and initData(). Requests started with executeTask report to
 * onSuccess/onFailure; the base shows the message of a reply whose code is not "1".
 */
public abstract class BaseActivity extends AppCompatActivity implements TaskListener {

    protected Activity mContext;
    protected APIService mService;
    private CompositeSubscription mSubscription;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mService = ApplicationModule.getInstance().create(APIService.class);
        // Made before initView and initData run, because subclasses may call executeTask from
        // either hook.
        mSubscription = new CompositeSubscription();
        setContentView(setLayoutId());
        // Must follow setContentView, since the binding looks up views in the content that was
        // just set.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int setLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Colours the status bar; darkFont asks for dark icons on a light bar.
     */
    protected void setImmersiveStatusBar(boolean darkFont, int statusBarColor) {
        getWindow().setStatusBarColor(statusBarColor);
        // The light status bar flag exists only from Android 6.0, so on older devices the bar is
        // coloured but its icons keep their default look.
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected void executeTask(Observable task, String action) {
        // The action tag travels with the ResponseCallback, so one listener can tell several
        // requests apart in onSuccess and onFailure.
        mSubscription.add(task.compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResponseCallback(action, this)));
    }

    @Override
    public void onSuccess(String action, HttpResult result) {
        // Any code other than "1", including a null one, shows the server's message.
        if (!"1".equals(result.getCode())) {
            ToastUtils.showToast(result.getMsg());
        }
    }

    @Override
    public void onFailure(String action, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.showToast(Constants.ON_FAILURE_MESSAGE);
    }

    public void jumpTo(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            // With a null bundle the intent carries no extra at all.
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSubscription.unsubscribe();
        unbinder.unbind();
    }
}
