package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * include_webview: progress bar, the loading container on top and the WebView container below.
 */
public class WebViewIncludeBinding extends RootBinding {
    public final MaterialProgressBar progressBar;
    public final ViewGroup topContainer;
    public final ViewGroup bottomContainer;

    public WebViewIncludeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4, null);
        progressBar = (MaterialProgressBar) views[1];
        topContainer = (ViewGroup) views[2];
        bottomContainer = (ViewGroup) views[3];
    }
}
