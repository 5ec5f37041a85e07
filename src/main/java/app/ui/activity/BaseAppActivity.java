/*
 * Gives subclasses a fixed setup order in onCreate and keeps the activity in ActivityStack from
 * creation until destruction.
 */
package app.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.stack.ActivityStack;

/**
 * 基础Activity：创建时入栈并依次 initBinding、attachView、bindViewModel、onReady；销毁时出栈
 */
public abstract class BaseAppActivity extends AppCompatActivity {

    public abstract void initBinding();

    public abstract void bindViewModel();

    public abstract void onReady();

    public abstract void attachView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before any setup, so the activity is already on the stack while initBinding and
        // the later steps run.
        ActivityStack.push(this);
        initBinding();
        // the listener must be set before the view model is bound
        attachView();
        bindViewModel();
        onReady();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the stack no longer lists it during framework
        // teardown.
        ActivityStack.remove(this);
        super.onDestroy();
    }
}
