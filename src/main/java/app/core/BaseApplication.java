package app.core;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import app.lib.stack.util.ResourceUtils;
import app.lib.stack.util.ToastUtils;

import com.mivezo.library.ui.helper.SmartRefreshHelper;
import com.mivezo.library.ui.widget.refresh.RefreshListener;
import com.mivezo.log.Logger;
import com.mivezo.utils.common.screen.ScreenAdapter;
import com.mivezo.utils.util.ThreadUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * 应用基类：初始化日志、屏幕适配、刷新控件、资源与 Toast 等全局组件
 */
public class BaseApplication extends MultiDexApplication implements RefreshListener {
    /**
     * Set in onCreate; until then getAppContext returns null, for example during
     * attachBaseContext.
     */
    private static BaseApplication instance;
    
    public static Context getAppContext() {
        return instance;
    }
    
    @Override
    public void initRefreshLayout(@NotNull RefreshLayout refreshLayout) {
    
    }
    
    protected Context adaptContext(Context context) {
        //初始化屏幕适配
        ScreenAdapter.getInstance().init(context);
        // init must come before attach; the returned context is what the application itself is
        // built on.
        return ScreenAdapter.getInstance().attach(context);
    }
    
    /**
     * Runs through ThreadUtils.execute from onCreate, after initComponents has returned.
     */
    public void initDelayed() {
    
    }
    
    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so instance, ResourceUtils and ToastUtils are not set up yet.
        super.attachBaseContext(adaptContext(base));
    }
    
    public void initComponents() {
        //初始化日志组件
        Logger.init(this);
        //初始化屏幕适配
        ScreenAdapter.getInstance().init(this);
        //注册刷新控件监听
        SmartRefreshHelper.getInstance().setListener(this);
        //初始化资源工具
        ResourceUtils.init(this);
        //初始化 Toast
        ToastUtils.init(this);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initComponents and before any AppPrefs call, since these read
        // getAppContext.
        instance = this;
        // ResourceUtils must be set up before any ApiExceptions call, which reads its strings
        // through it.
        initComponents();
        //延迟初始化
        ThreadUtils.execute(this::initDelayed);
    }
    
    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
