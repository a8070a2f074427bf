/*
 * Base dialog fragment that gives subclasses an API service and a way to run requests off the main
 * thread, with results routed back to overridable onSuccess and onFailure callbacks. onAttach
 * keeps the host activity, and onCreate builds the service and a composite subscription.
 * executeTask adds each request to that subscription, and onDestroy unsubscribes them all, so
 * requests still running are cut off when the fragment goes away. Subclasses also get jumpTo
 * helpers for starting activities.
 */
package com.renvanix.hualu.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.renvanix.hualu.api.APIService;
import com.renvanix.hualu.callback.ResponseCallback;
import com.renvanix.hualu.callback.TaskListener;
import com.renvanix.hualu.constant.Constants;
import com.renvanix.hualu.http.ApplicationModule;
import com.renvanix.hualu.model.basehttp.HttpResult;

import me.darkeet.android.rxjava.SchedulersCompat;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AttachDialogFragment extends DialogFragment implements TaskListener, Constants {

    /**
     * Holds every subscription started by executeTask so that onDestroy can cancel them together;
     * it is null until onCreate runs.
     */
    private CompositeSubscription mSubscription;
    public ProgressDialog progDialog;
    private String mClassName;
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    public Activity mContext;
    protected ApplicationModule mModule;
    protected APIService mService;

    public AttachDialogFragment() {

    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mClassName is set here but not read anywhere in this class.
        mClassName = getClass().getSimpleName();
        mModule = ApplicationModule.getInstance();
        mService = mModule.create(APIService.class);
        mSubscription = new CompositeSubscription();

    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens without onCreate having created the
        // subscription.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The task is composed with the I/O schedulers and subscribed with a ResponseCallback that
     * carries `action` and this fragment as its listener. The `action` string lets onSuccess or
     * onFailure tell which request finished when several are running. This must not be called
     * before onCreate, because mSubscription would still be null.
     */
    protected void executeTask(Observable task, String action) {
        Subscription subscription = task.compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResponseCallback(action, this));
        mSubscription.add(subscription);
    }

    /**
     * Empty by default; subclasses override it to handle results, using `action` to pick the
     * request.
     */
    public void onSuccess(String action, HttpResult httpResult) {
    }

    public void onFailure(String action, Throwable throwable) {

        throwable.printStackTrace();
    }

    public void jumpTo(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * The bundle is nested under the single extra key "bundle", so the started activity must read
     * it from there. A null bundle adds no extra.
     */
    public void jumpTo(Class cls, Bundle bundle) {
        Intent newIntent = new Intent(getActivity(), cls);
        if (bundle != null) {
            newIntent.putExtra("bundle", bundle);
        }
        startActivity(newIntent);
    }
}
