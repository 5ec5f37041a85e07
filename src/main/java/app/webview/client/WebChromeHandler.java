package app.webview.client;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Passes the load progress on to the callbacks.
 */
public class WebChromeHandler extends WebChromeClient {
    private final WebViewCallbacks callbacks;

    public WebChromeHandler(WebViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        callbacks.onProgressChanged(webView, newProgress);
    }
}
