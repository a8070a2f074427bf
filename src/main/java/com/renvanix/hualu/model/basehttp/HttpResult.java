package com.renvanix.hualu.model.basehttp;

/**
 * Envelope of every server reply: code "1" is success, msg is the text to show, data holds the
 * GraphQL data object keyed by its root field.
 */
public class HttpResult<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
