/*
 * Process-wide holder for two callbacks used after request errors.
 */
package app.lib.http.config;

import com.mivezo.http.error.exception.UnAuthorizedException;

import rx.action.ActionCallback;
import rx.action.ValueCallback;

/**
 * 全局错误回调：鉴权失败回调与每次错误后的回调
 */
public final class ErrorCallbackHolder {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final ErrorCallbackHolder INSTANCE = new ErrorCallbackHolder();

    /**
     * Each field is null until its setter runs, so callers must check what the getter returns.
     * Setting again replaces the previous callback; each slot holds only one.
     */
    private ValueCallback<UnAuthorizedException> unauthorizedCallback;
    private ActionCallback errorCallback;

    public static ErrorCallbackHolder getInstance() {
        return INSTANCE;
    }

    public ValueCallback<UnAuthorizedException> getUnauthorizedCallback() {
        return unauthorizedCallback;
    }

    public void setUnauthorizedCallback(ValueCallback<UnAuthorizedException> callback) {
        unauthorizedCallback = callback;
    }

    public ActionCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(ActionCallback callback) {
        errorCallback = callback;
    }
}
