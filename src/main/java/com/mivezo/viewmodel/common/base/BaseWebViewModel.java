/*
 * Base view model that shows HTML or a URL in a WebView it creates itself inside the bottom
 * container. On bind it first shows the loading helper if autoLoad is set, then creates the
 * WebView once and loads the content. Progress callbacks drive an optional progress bar. Reaching
 * 100 or receiving an error calls finishLoading, which hides the loading helper and resets the
 * bar. On detach the WebView is removed from its parent and destroyed, so the next bind builds a
 * new one.
 */
package com.mivezo.viewmodel.common.base;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.ObservableBoolean;

import ui.binding.BindingHost;
import app.core.common.LayoutRes;
import app.view.contract.ViewModelHolder;
import app.ui.binding.WebViewIncludeBinding;
import app.web.WebViewConfig;
import app.webview.client.WebViewCallbacks;
import app.stack.ActivityStack;
import com.mivezo.utils.helper.loading.LoadableHolder;
import app.mvvm.BaseViewModel;
import com.mivezo.utils.util.StringUtils;
import com.tencent.smtt.sdk.WebView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class BaseWebViewModel<T extends BindingHost<WebViewIncludeBinding>, L extends ViewModelHolder<? extends BaseViewModel>> extends BaseViewModel<T> implements WebViewCallbacks, LoadableHolder<L> {
    /**
     * Off by default; when off, updateProgress and finishLoading leave the progress bar untouched.
     */
    public ObservableBoolean progressEnabled = new ObservableBoolean(false);
    /**
     * Starts true and is cleared by the first finishLoading, so later binds do not show the
     * loading helper again.
     */
    public ObservableBoolean autoLoad = new ObservableBoolean(true);
    /**
     * Only HTML selects loadHtml. Any other value, including null, goes to loadUrl.
     */
    private WebContentType contentType;
    private String content;
    private WebView webView;

    public enum WebContentType {
        HTML("html"),
        URL("url");
        
        private String type;

        private WebContentType(String type) {
            this.type = type;
        }
    }

    public BaseWebViewModel(WebContentType contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    private void loadContent() {
        if (this.contentType == WebContentType.HTML) {
            loadHtml();
        } else {
            loadUrl();
        }
    }

    private void destroyWebView() {
        // Nothing to do if the view is detached or the WebView was already destroyed.
        if (!hasViewInterface() || this.webView == null) {
            return;
        }
        ViewParent parent = getWebView().getParent();
        // The WebView is detached from its parent before destroy, so the container no longer holds
        // it.
        if (parent != null) {
            ((ViewGroup) parent).removeView(getWebView());
        }
        getWebView().clearHistory();
        getWebView().destroy();
        // Clearing the field lets createWebView build a fresh instance on the next bind.
        this.webView = null;
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Loading is shown first. createWebView must come before loadContent, because loadHtml and
        // loadUrl call getWebView.
        loadIfPending();
        createWebView();
        loadContent();
    }

    @Override
    public void detach() {
        // Runs before super.detach, because destroyWebView returns early once the view interface
        // is gone.
        destroyWebView();
        super.detach();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.include_webview;
    }

    protected MaterialProgressBar getProgressBar() {
        return getViewInterface().getBinding().progressBar;
    }

    protected ViewGroup getTopContainer() {
        return getViewInterface().getBinding().topContainer;
    }

    protected ViewGroup getBottomContainer() {
        return getViewInterface().getBinding().bottomContainer;
    }

    public WebView getWebView() {
        return this.webView;
    }

    public void finishLoading() {
        // finishLoading can run twice per page: once from onProgressChanged at 100 and once from
        // the page-finished callback. This guard hides the loading helper only the first time.
        if (this.autoLoad.get()) {
            getLoadingHelper().hide();
            this.autoLoad.set(false);
        }
        if (this.progressEnabled.get()) {
            getProgressBar().setProgress(0);
            getProgressBar().setShowProgressBackground(false);
        }
    }

    protected void loadIfPending() {
        if (!this.autoLoad.get()) {
            return;
        }
        startLoading();
    }

    protected void createWebView() {
        // A WebView that survives from an earlier bind is reused rather than rebuilt.
        if (this.webView != null) {
            return;
        }
        // Uses the top activity as the WebView's context, not this view model's context.
        this.webView = new WebView(ActivityStack.getTopActivity());
        WebViewConfig.bindWebView(this.webView, this);
        WebViewConfig.configureSettings(this.webView);
        // Any existing children of the bottom container are removed so it holds only this WebView.
        getBottomContainer().removeAllViews();
        getBottomContainer().addView(this.webView);
    }

    /**
     * Returns false when it handled the press by going back in the WebView's history. It returns
     * true when the view is detached or there is no history to go back to.
     */
    public boolean handleBackPress() {
        if (!hasViewInterface()) {
            return true;
        }
        if (!getWebView().canGoBack()) {
            return true;
        }
        getWebView().goBack();
        return false;
    }

    protected void loadHtml() {
        // Null or empty content loads nothing. The HTML is loaded with a null base URL and UTF-8
        // encoding.
        if (StringUtils.isNotEmpty(this.content)) {
            getWebView().loadDataWithBaseURL(null, this.content, "text/html", "UTF-8", null);
        }
    }

    protected void loadUrl() {
        if (StringUtils.isNotEmpty(this.content)) {
            getWebView().loadUrl(this.content);
        }
    }

    public void startLoading() {
        if (this.autoLoad.get()) {
            getLoadingHelper().show();
        }
    }

    @Override
    public void onInitView(View view) {
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // For example, progress 100 first sets the bar to 100, then onPageFinished resets it to 0
        // and hides its background.
        boolean finished = newProgress >= 100;
        updateProgress(newProgress);
        if (finished) {
            onPageFinished(webView, webView.getUrl());
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        finishLoading();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        finishLoading();
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap icon) {
    }

    /**
     * Returns this object cast to the caller's subtype so setters can be chained. The cast is
     * unchecked.
     */
    public <S extends BaseWebViewModel<T, L>> S setAutoLoad(boolean autoLoad) {
        this.autoLoad.set(autoLoad);
        return (S) this;
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        // No URL is intercepted here, so every navigation proceeds in the WebView.
        return false;
    }

    public <S extends BaseWebViewModel<T, L>> S setProgressEnabled(boolean progressEnabled) {
        this.progressEnabled.set(progressEnabled);
        return (S) this;
    }

    protected void updateProgress(int progress) {
        // Progress that arrives after detach is ignored.
        if (!hasViewInterface()) {
            return;
        }
        if (this.progressEnabled.get()) {
            getProgressBar().setProgress(progress);
            getProgressBar().setShowProgressBackground(true);
        }
    }
}
