/*
 * Unchecked exception that pairs a message with an integer code; the code is fixed at construction
 * and read through getCode.
 */
package com.mivezo.utils.exception;

/**
 * 带错误码的异常
 */
public class BaseException extends RuntimeException {

    private final int code;

    public BaseException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
