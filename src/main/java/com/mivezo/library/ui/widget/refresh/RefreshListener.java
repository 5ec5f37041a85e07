/*
 * Callbacks for setting up a refresh layout; all of them are optional because they are default
 * methods. initialize is the entry point and by default forwards to initRefreshLayout, so an
 * override of initialize bypasses that forwarding unless it calls it itself.
 */
package com.mivezo.library.ui.widget.refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新控件回调：实现者只重写需要的方法
 */
public interface RefreshListener {

    /**
     * SmartRefreshHelper 为每个刷新控件调用，默认交给 initRefreshLayout
     */
    default void initialize(RefreshLayout refreshLayout) {
        initRefreshLayout(refreshLayout);
    }

    /**
     * 全局初始化刷新控件
     */
    default void initRefreshLayout(RefreshLayout refreshLayout) {
    }

    /**
     * 绑定具体页面的刷新控件
     */
    default void bindRefreshLayout(RefreshLayout refreshLayout) {
    }
}
