/*
 * Response envelope read into private fields: a numeric code, a message and the generic payload,
 * each exposed read-only through a getter.
 */
package com.mivezo.http.entity;

/**
 * 接口返回的统一格式：{"code":0,"message":"","data":...}
 */
public class HttpResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
