/*
 * Runs canned server answers and request failures through SimpleResponseTransformer and
 * DefaultPaginatedResponseTransformer, then checks both what reaches the stream and which toast
 * shows. Answers are parsed into HttpResponse with GsonUtils and passed through run, which clears
 * the last toast and drains the main looper before any check. ErrorCallbackHolder is one shared
 * instance, so the callbacks a test sets are cleared after it and the tests can run in any order.
 */
package com.mivezo.http.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.lib.http.config.ErrorCallbackHolder;
import com.alpha.caishencpcaomei.R;
import com.google.gson.reflect.TypeToken;
import com.mivezo.http.entity.HttpPaginationDTO;
import com.mivezo.http.entity.HttpResponse;
import com.mivezo.http.entity.HttpResult;
import com.mivezo.http.error.exception.ApiErrorException;
import com.mivezo.http.error.exception.UnAuthorizedException;
import com.mivezo.utils.exception.BaseException;
import com.mivezo.utils.util.json.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The response transformers with ErrorHandler, as the modules join them to a request: what reaches
 * the stream and which toast shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseTransformerTest {

    @After
    public void clearCallbacks() {
        // Both callbacks live on the shared holder and would otherwise fire again in later tests,
        // throwing off their counts.
        ErrorCallbackHolder.getInstance().setUnauthorizedCallback(null);
        ErrorCallbackHolder.getInstance().setErrorCallback(null);
    }

    /**
     * Resetting ShadowToast first means getTextOfLatestToast can only read a toast from this run,
     * or null when none was shown. Idling the main looper runs the tasks queued there, so toasts
     * and callbacks posted to it have already happened when the observer is returned.
     */
    private static <B, R> TestObserver<R> run(Observable<B> source, ObservableTransformer<B, R> transformer) {
        ShadowToast.reset();
        TestObserver<R> observer = source.compose(transformer).test();
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so data is read as a List of
     * String and not as raw Gson values.
     */
    private static Observable<HttpResponse<List<String>>> answer(String json) {
        return Observable.just(GsonUtils.getGson().fromJson(json, new TypeToken<HttpResponse<List<String>>>() {}.getType()));
    }

    /**
     * The expected text comes from the app's resources, so the asserts follow whatever the string
     * resources hold.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void codeZeroPassesTheDataOnWithoutAToast() {
        TestObserver<HttpResult<List<String>>> simple = run(answer("{\"code\":0,\"message\":\"\",\"data\":[\"a\",\"b\"]}"),
                new SimpleResponseTransformer<>());
        simple.assertComplete();
        // Code 0 completes with one HttpResult whose result is the data array, in its order.
        assertEquals(Arrays.asList("a", "b"), simple.values().get(0).getResult());

        // Snake-case keys such as page_count are read into getPageCount.
        HttpResponse<HttpPaginationDTO<List<String>>> page = GsonUtils.getGson().fromJson(
                "{\"code\":0,\"data\":{\"data\":[\"x\"],\"page\":1,\"total\":11,\"page_count\":2,\"size\":10}}",
                new TypeToken<HttpResponse<HttpPaginationDTO<List<String>>>>() {}.getType());
        TestObserver<HttpResult<HttpPaginationDTO<List<String>>>> paged = run(Observable.just(page),
                new DefaultPaginatedResponseTransformer<>());
        HttpPaginationDTO<List<String>> dto = paged.values().get(0).getResult();
        assertEquals(Collections.singletonList("x"), dto.getData());
        assertEquals(1, dto.getPage());
        assertEquals(2, dto.getPageCount());
        // Neither success showed a toast, so the latest toast is still null after run's reset.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unauthorizedRunsTheCallbackAndToastsTheTokenFailure() {
        List<UnAuthorizedException> seen = new ArrayList<>();
        // A one-element array lets the lambda count its calls, since the locals a lambda captures
        // must be effectively final.
        int[] errors = {0};
        ErrorCallbackHolder.getInstance().setUnauthorizedCallback(seen::add);
        ErrorCallbackHolder.getInstance().setErrorCallback(() -> errors[0]++);

        TestObserver<HttpResult<List<String>>> o = run(answer("{\"code\":401,\"message\":\"token expired\"}"),
                new SimpleResponseTransformer<>());
        o.assertNoValues().assertError(UnAuthorizedException.class);
        assertEquals(401, ((BaseException) o.errors().get(0)).getCode());
        assertEquals(1, seen.size());
        // The callback gets the very exception the stream ends with, not a copy of it.
        assertSame(o.errors().get(0), seen.get(0));
        // For a 401 the server's own message, token expired, is not shown; the token failure text
        // is shown in its place.
        assertEquals(text(R.string.str_http_token_failure), ShadowToast.getTextOfLatestToast());
        // The general error callback also runs once for a 401, beside the unauthorized one.
        assertEquals(1, errors[0]);
    }

    @Test
    public void otherCodesToastTheServersMessageOrTheUnknownErrorText() {
        TestObserver<HttpResult<List<String>>> o = run(answer("{\"code\":500,\"message\":\"server busy\"}"),
                new SimpleResponseTransformer<>());
        o.assertNoValues().assertError(ApiErrorException.class);
        assertEquals(500, ((BaseException) o.errors().get(0)).getCode());
        // For other codes the server's message itself becomes the toast.
        assertEquals("server busy", ShadowToast.getTextOfLatestToast());

        run(answer("{\"code\":500,\"message\":\"\"}"), new SimpleResponseTransformer<>())
                .assertNoValues().assertError(BaseException.class);
        // An empty message falls back to the unknown error text; the error is checked here only as
        // a BaseException.
        assertEquals(text(R.string.str_http_unknown_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRequestsToastTheNetworkErrorOrTheirOwnMessage() {
        for (Throwable failure : new Throwable[]{new UnknownHostException("no.host"), new SocketTimeoutException("timeout")}) {
            // assertError with an instance expects that same throwable, so these failures reach
            // the stream unwrapped.
            run(Observable.<HttpResponse<List<String>>>error(failure), new SimpleResponseTransformer<>()).assertError(failure);
            assertEquals(text(R.string.str_http_network_error), ShadowToast.getTextOfLatestToast());
        }
        // Other failures show their own message, the cause's when it has one.
        run(Observable.<HttpResponse<List<String>>>error(new ConnectException("Failed to connect")),
                new SimpleResponseTransformer<>()).assertError(ConnectException.class);
        assertEquals("Failed to connect", ShadowToast.getTextOfLatestToast());
        run(Observable.<HttpResponse<List<String>>>error(new RuntimeException("wrapped", new IOException("reset"))),
                new SimpleResponseTransformer<>()).assertError(RuntimeException.class);
        // When the cause has a message, the cause's message, reset, is shown and not the outer
        // one, wrapped.
        assertEquals("reset", ShadowToast.getTextOfLatestToast());
    }
}
