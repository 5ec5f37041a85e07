package com.mivezo.http.error;

import app.lib.http.HttpStrings;
import app.lib.stack.util.ResourceUtils;

import com.mivezo.http.error.exception.ApiErrorException;
import com.mivezo.http.error.exception.UnAuthorizedException;
import com.mivezo.utils.exception.BaseException;
import com.mivezo.utils.util.StringUtils;

public class ApiExceptions {
    
    /**
     * Status is always 401, the same code checkResponse maps here; ErrorHandler runs the
     * unauthorized callback only for this exception type.
     */
    public static BaseException createUnauthorized() {
        return new UnAuthorizedException(ResourceUtils.getString(HttpStrings.str_http_token_failure), 401);
    }
    
    public static BaseException createFromMessage(int status, String message) {
        // A null or empty message falls back to the localized unknown-error text, so the resulting
        // error never carries a blank message.
        return createApiError(StringUtils.isEmpty(message) ? ResourceUtils.getString(HttpStrings.str_http_unknown_error) : message, status);
    }
    
    public static BaseException createApiError(String message, int code) {
        return new ApiErrorException(message, code);
    }
    
    public static BaseException createUnknownError() {
        // This is a plain BaseException, not an ApiErrorException, with the fixed code 50001
        // whatever the server sent.
        return new BaseException(ResourceUtils.getString(HttpStrings.str_http_unknown_error), 50001);
    }
}
