/*
 * Abstract data-binding base for a single-TextView layout. It keeps the text view passed in by the
 * subclass constructor and the bindable ProjectTreeTab that TextItemBinding sets and reads.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alpha.caishencpcaomei.tab.ProjectTreeTab;

public abstract class TextBindingBase extends ViewDataBinding {

  /**
   * TextBindingBase 是继承与ViewDataBinding
   */
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    protected ProjectTreeTab viewModel;

  /**
   * 构造方法
   *
   * @param bindingComponent 绑定组件
   * @param root             视图根结点
   * @param localFieldCount  字段总数量
   */
    protected TextBindingBase(Object bindingComponent,
                              View root, int localFieldCount, android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        // The field is public and final, so callers reach the view directly without a lookup.
        this.textView = textView;
    }

}
