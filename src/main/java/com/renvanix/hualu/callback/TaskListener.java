package com.renvanix.hualu.callback;

import com.renvanix.hualu.model.basehttp.HttpResult;

/**
 * Receives the result of a request started with executeTask; action is the tag it was started with.
 */
public interface TaskListener {
    void onSuccess(String action, HttpResult result);

    void onFailure(String action, Throwable throwable);
}
