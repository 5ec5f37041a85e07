/*
 * A load-more footer for SmartRefreshLayout that shows a centred progress bar while loading and
 * keeps it hidden once the layout reports no more data. The noMoreData flag, set through
 * setNoMoreData, decides what onStartAnimator shows, and onFinish hides the bar after every load.
 */
package com.refresh.widget.material.footer;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 加载更多的底部：加载时显示圆形进度条，没有更多数据时不再显示
 */
public class MaterialRefreshFooter extends SimpleComponent implements RefreshFooter {

    private final ProgressBar progressBar;
    private boolean noMoreData;

    public MaterialRefreshFooter(Context context) {
        super(context, null, 0);
        // With the Translate style the footer moves with the content as it is pulled.
        mSpinnerStyle = SpinnerStyle.Translate;
        // Converts 12 dp to pixels: at density 3.0 this is 36 px above and below the bar.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        // A 32 dp square, which is 96 px at density 3.0.
        LayoutParams params = new LayoutParams((int) (32 * getResources().getDisplayMetrics().density), (int) (32 * getResources().getDisplayMetrics().density));
        params.addRule(CENTER_IN_PARENT);
        addView(progressBar, params);
        // Hidden until a load starts, so an idle footer shows only its padding.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        progressBar.setVisibility(noMoreData ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.INVISIBLE);
        // A return of 0 asks for no extra delay before the layout closes the footer.
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        // Hides a bar that is already spinning, not only the next one.
        if (noMoreData) progressBar.setVisibility(View.INVISIBLE);
        return true;
    }
}
