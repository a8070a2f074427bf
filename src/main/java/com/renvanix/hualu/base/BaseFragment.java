package com.renvanix.hualu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renvanix.hualu.api.APIService;
import com.renvanix.hualu.callback.ResponseCallback;
import com.renvanix.hualu.callback.TaskListener;
import com.renvanix.hualu.constant.Constants;
import com.renvanix.hualu.http.ApplicationModule;
import com.renvanix.hualu.model.basehttp.HttpResult;
import com.renvanix.hualu.utils.ToastUtils;

import me.darkeet.android.rxjava.SchedulersCompat;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's fragments, which inflate and bind their own views. Requests started with
 * executeTask report to onSuccess/onFailure; the base shows the message of a reply whose code is
 * not "1". The requests end with the fragment.
 */
public abstract class BaseFragment extends Fragment implements TaskListener {

    protected final String TAG = getClass().getSimpleName();
    protected Activity mActivity;
    protected Context mContext;
    protected APIService mService;
    private CompositeSubscription mSubscription = new CompositeSubscription();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
        mService = ApplicationModule.getInstance().create(APIService.class);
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

    public void jumpTo(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Starts cls for a result; the bundle travels under the "bundle" extra key.
     */
    public void jumpTo(Class cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public Object getSystemService(String name) {
        return mActivity.getSystemService(name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubscription.clear();
    }
}
