package com.mivezo.http.transform.base;

import com.mivezo.http.error.ApiExceptions;

import com.mivezo.http.entity.HttpResponse;
import com.mivezo.utils.exception.BaseException;
import com.mivezo.utils.util.StringUtils;

import io.reactivex.functions.Function;

/**
 * 基础的错误处理，并统一格式
 */
public abstract class BaseResponseTransformer<B extends HttpResponse, R> extends RequestTransformer<B, R> {

    protected BaseException checkResponse(B response) {
        // Code 0 is the only success code, and null means no error.
        if (response.getCode() == 0) {
            return null;
        }
        // 401 maps to the unauthorized exception even when the server sent a message.
        if (response.getCode() == 401) {
            return ApiExceptions.createUnauthorized();
        }
        // Other codes keep the server's message and code; with no message they become the fixed
        // 50001 error and the server code is lost.
        if (StringUtils.isNotEmpty(response.getMessage())) {
            return ApiExceptions.createApiError(response.getMessage(), response.getCode());
        } else {
            return ApiExceptions.createUnknownError();
        }
    }

    @Override
    protected Function<B, ? extends BaseException> getErrorChecker() {
        return this::checkResponse;
    }
}
