/*
 * A coded runtime exception, set apart only by its type, that passes its message and code on to
 * BaseException.
 */
package com.mivezo.http.error.exception;

import com.mivezo.utils.exception.BaseException;

public class UnAuthorizedException extends BaseException {

    public UnAuthorizedException(String message, int code) {
        super(message, code);
    }
}
