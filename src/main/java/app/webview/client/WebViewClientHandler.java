package app.webview.client;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Passes page start, finish, errors and navigation on to the callbacks.
 */
public class WebViewClientHandler extends WebViewClient {
    private final WebViewCallbacks callbacks;

    public WebViewClientHandler(WebViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return callbacks.shouldOverrideUrl(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap icon) {
        super.onPageStarted(webView, url, icon);
        callbacks.onPageStarted(webView, url, icon);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        callbacks.onPageFinished(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        callbacks.onReceivedError(webView, errorCode, description, failingUrl);
    }
}
