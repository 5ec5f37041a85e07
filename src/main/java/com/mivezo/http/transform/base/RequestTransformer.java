package com.mivezo.http.transform.base;

import com.mivezo.http.error.ErrorHandler;
import rx.action.ValueCallback;

import com.mivezo.utils.exception.BaseException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求转换器：
 * 对请求结果先执行拦截器和错误校验，出错时抛出异常并统一处理，否则转换数据结构
 */
public abstract class RequestTransformer<B, R> implements ObservableTransformer<B, R> {
    /**
     * The list is public and mutable; interceptors run in list order on every response, before the
     * error check.
     */
    public List<ValueCallback<B>> interceptors;
    
    {
        interceptors = new ArrayList<>();
    }
    
    @Override
    public ObservableSource<R> apply(Observable<B> upstream) {
        // Results switch to the main thread first, so interceptors, checks, transform and the
        // error toast all run there.
        return upstream
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(createMapper())
                .doOnError(createErrorConsumer());
    }
    
    /**
     * 1.统一错误处理
     */
    protected Consumer<Throwable> createErrorConsumer() {
        // Overridable; the default shows a toast and then fires the global error callback.
        return ErrorHandler::handleError;
    }
    
    /**
     * 1.检测拦截器
     */
    @SuppressWarnings("unchecked")
    protected <T extends Throwable> T runInterceptors(B response) throws Exception {
        //执行拦截器
        for (ValueCallback<B> interceptor : interceptors) {
            // If an interceptor throws, the error check is skipped and the exception goes to the
            // error consumer.
            interceptor.accept(response);
        }
        //错误校验
        return (T) getErrorChecker().apply(response);
    }
    
    /**
     * 2.统一数据格式
     */
    protected Function<B, ObservableSource<R>> createMapper() {
        return response -> {
            //数据准确性和错误类型
            BaseException exception = checkError(response);
            // A non-null check result ends the stream with that error instead of emitting data.
            if (exception != null) return Observable.error(exception);
            
            R transformed = transform(response);
            // A null result completes the stream without an item, since RxJava 2 does not accept
            // null items.
            if (transformed == null) return Observable.empty();
            //转化数据结构
            return Observable.just(transformed);
        };
    }
    
    protected abstract R transform(B response);
    
    protected abstract Function<B, ? extends Throwable> getErrorChecker();
    
    /**
     * The checker must return a BaseException or null; the unchecked cast in runInterceptors fails
     * here with a ClassCastException for any other Throwable.
     */
    protected BaseException checkError(B response) throws Exception {
        return runInterceptors(response);
    }
}
