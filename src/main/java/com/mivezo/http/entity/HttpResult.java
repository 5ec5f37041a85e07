/*
 * Mutable holder for one converted value; setResult returns the holder so that calls can be
 * chained.
 */
package com.mivezo.http.entity;

/**
 * 转换后的结果
 */
public class HttpResult<T> {

    private T result;

    public T getResult() {
        return result;
    }

    public HttpResult<T> setResult(T result) {
        this.result = result;
        return this;
    }
}
