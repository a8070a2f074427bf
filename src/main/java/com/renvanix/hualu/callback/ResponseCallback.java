package com.renvanix.hualu.callback;

import com.renvanix.hualu.model.basehttp.HttpResult;

import rx.Subscriber;

/**
 * Subscriber of a request started with executeTask: hands the reply or the error to the listener
 * under the request's action tag.
 */
public class ResponseCallback extends Subscriber<HttpResult> {
    private final String action;
    private final TaskListener listener;

    public ResponseCallback(String action, TaskListener listener) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        listener.onFailure(action, e);
    }

    @Override
    public void onNext(HttpResult httpResult) {
        listener.onSuccess(action, httpResult);
    }
}
