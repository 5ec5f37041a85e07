/*
 * Configures and wires an X5 WebView. configureSettings enables JavaScript, DOM storage, the
 * database and the app cache, turns off zoom, and sets the layout, rendering and cache modes.
 * bindWebView sets scrollbar behavior and installs chrome and page clients built from one
 * callbacks object. It then hides scrollbars on the X5 extension when one is present, and on the
 * underlying platform WebView when getView returns one.
 */
package app.web;

import android.os.Build;
import android.view.View;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.webview.client.WebChromeHandler;
import app.webview.client.WebViewCallbacks;
import app.webview.client.WebViewClientHandler;

/**
 * WebView 配置类
 *
 */
public class WebViewConfig {


    /**
     * 配置WebSettings
     */
    public static void configureSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // javaScript Step1
        webSettings.setJavaScriptEnabled(true);
        // Lets scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Replaced by the NARROW_COLUMNS call further down, which is the algorithm left in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Dom的缓存设置
        webSettings.setDomStorageEnabled(true);
        // 加载界面自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // 关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 多窗口支持（仅查询）
        webSettings.supportMultipleWindows();
        // 会自动布局，手机进行适配
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Step3 开启AppCache缓存
        webSettings.setAppCacheMaxSize(50 * 1024 * 1024);
        // Works with the cap set just above: 50 × 1024 × 1024 = 52,428,800 bytes.
        webSettings.setAppCacheEnabled(true);
        // Step4 其他缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Step4 适配混合加载
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Writes back the mode the settings already report, so the mixed content policy stays
            // unchanged.
            webSettings.setMixedContentMode(webSettings.getMixedContentMode());
        }
    }

    /**
     * 绑定WebView
     */
    public static void bindWebView(WebView webView, WebViewCallbacks callbacks) {
        if (webView == null) return;
        // Later calls here override earlier ones: the scrollbar style ends as
        // SCROLLBARS_INSIDE_INSET and fading ends enabled.
        webView.setScrollbarFadingEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setScrollbarFadingEnabled(true);
        //绑定客户端
        webView.setWebChromeClient(new WebChromeHandler(callbacks));
        webView.setWebViewClient(new WebViewClientHandler(callbacks));
        // tex x5
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }

        // sys x5
        if (!(webView.getView() instanceof android.webkit.WebView)) {
            // The remaining steps apply only when the wrapped view is a platform WebView.
            return;
        }
        // The platform view gets the overlay style, unlike the inset style left on the wrapper
        // above.
        android.webkit.WebView wv = (android.webkit.WebView) webView.getView();
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }
}
