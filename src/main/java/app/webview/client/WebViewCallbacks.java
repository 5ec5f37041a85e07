package app.webview.client;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

/**
 * Events of a WebView's chrome and view clients.
 */
public interface WebViewCallbacks {
    void onProgressChanged(WebView webView, int newProgress);

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    void onPageFinished(WebView webView, String url);

    void onPageStarted(WebView webView, String url, Bitmap icon);

    boolean shouldOverrideUrl(WebView webView, String url);
}
