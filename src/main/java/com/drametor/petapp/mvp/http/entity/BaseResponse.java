package com.drametor.petapp.mvp.http.entity;

import com.drametor.petapp.mvp.http.api.Api;

/**
 * Envelope of every server reply: a status code, a message and the payload.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    /**
     * data stays null unless it is set, so a successful reply can still lack a payload. With the
     * raw type BaseResponse, getData returns a plain Object.
     */
    private T data;

    /**
     * Success is code == Api.RequestSuccess (0); any other code is a failure whose msg is shown.
     */
    public boolean isSuccess() {
        return code == Api.RequestSuccess;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
