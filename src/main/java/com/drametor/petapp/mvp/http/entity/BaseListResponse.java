/*
 * Holds a reply's status code, message and list payload, with plain accessors and one success
 * test.
 */
package com.drametor.petapp.mvp.http.entity;

import com.drametor.petapp.mvp.http.api.Api;

import java.util.List;

/**
 * Same envelope as BaseResponse, for replies whose payload is a list.
 */
public class BaseListResponse<T> {
    private int code;
    private String msg;
    private List<T> data;

    /**
     * True only when code equals Api.RequestSuccess; callers should check this before trusting
     * getData.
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

    /**
     * Returns null until setData runs or the field is filled.
     */
    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
