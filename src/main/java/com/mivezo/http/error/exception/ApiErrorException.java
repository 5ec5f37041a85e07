/*
 * A coded runtime exception for API errors that passes its message and code on to BaseException.
 */
package com.mivezo.http.error.exception;

import com.mivezo.utils.exception.BaseException;

public class ApiErrorException extends BaseException {

    public ApiErrorException(String message, int code) {
        super(message, code);
    }
}
