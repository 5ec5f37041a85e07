package com.mivezo.http.error;

import app.lib.http.HttpStrings;
import app.lib.http.config.ErrorCallbackHolder;
import rx.action.ActionCallback;
import rx.action.ValueCallback;
import app.lib.stack.util.ResourceUtils;
import app.lib.stack.util.ToastUtils;

import com.mivezo.http.error.exception.UnAuthorizedException;
import com.mivezo.log.Logger;
import com.mivezo.utils.exception.BaseException;
import com.mivezo.utils.util.StringUtils;

import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 统一错误拦截；请求出错时，RequestTransformer 会调用 handleError
 */
public class ErrorHandler {
    /**
     * 错误信息
     */
    protected static String getErrorMessage(Throwable throwable) {
        // With no cause, concatenating with "" turns a null message into the text "null" instead
        // of returning null.
        if (throwable.getCause() == null) {
            return "" + throwable.getMessage();
        } else if (throwable.getCause().getMessage() != null) {
            // The cause's message wins when it has one.
            return throwable.getCause().getMessage();
        } else {
            // The cause had no message, so this outer message is used and may be null.
            return throwable.getMessage();
        }
    }
    
    /**
     * A non-empty message always wins; otherwise the exception's own text is shown, as "null" if
     * it has none.
     */
    protected static void showError(Throwable throwable, String message) {
        if (StringUtils.isNotEmpty(message)) {   // 如果有特殊处理的内容，以特殊处理为准，展示错误信息
            ToastUtils.show(message);
        } else if (throwable instanceof BaseException) {
            ToastUtils.show(((BaseException) throwable).getMessage() + "");
        } else {
            ToastUtils.show(throwable.getMessage() + "");
        }
    }
    
    /**
     * 判断是否为网络异常
     */
    public static boolean isNetworkError(Throwable throwable) {
        // Only these two types, and their subclasses, count as network errors; any other
        // IOException goes through getErrorMessage.
        return throwable instanceof UnknownHostException
                || throwable instanceof SocketTimeoutException;
    }
    
    /**
     * 处理鉴权失败逻辑
     */
    public static boolean handleUnauthorized(Throwable throwable) {
        // Returns true for every UnAuthorizedException, even when no callback is registered, so
        // handleError then shows only the exception's own text.
        if (!(throwable instanceof UnAuthorizedException)) {
            return false;
        }
        ValueCallback<UnAuthorizedException> unauthorizedCallback = ErrorCallbackHolder.getInstance()
                
                .getUnauthorizedCallback();
        if (unauthorizedCallback != null) {
            // A failing callback is printed and swallowed, so the toast and the global error
            // callback still run.
            try {
                unauthorizedCallback.accept((UnAuthorizedException) throwable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
    
    /**
     * 处理错误逻辑
     */
    public static void handleError(Throwable throwable) {
        String message = "";
        if (throwable == null) {
            // A null throwable becomes the unknown-error exception; message stays empty, so its
            // own text is shown.
            throwable = ApiExceptions.createUnknownError();
        } else if (isNetworkError(throwable)) {
            message = ResourceUtils.getString(HttpStrings.str_http_network_error);
        } else if (!handleUnauthorized(throwable)) {
            message = getErrorMessage(throwable);
        }
        // After an unauthorized error message is still empty, so the toast shows the exception's
        // token-failure text.
        showError(throwable, message);
        // The global error callback runs after the toast for every error, whatever its type.
        ActionCallback errorCallback = ErrorCallbackHolder.getInstance().getErrorCallback();
        if (errorCallback != null) {
            errorCallback.call();
        }
    }
    
    /**
     * 以 tag 记录错误后统一处理
     */
    public static Consumer<Throwable> handle(String tag) {
        return throwable -> {
            Logger.e(tag + ":" + throwable);
            handleError(throwable);
        };
    }
}
