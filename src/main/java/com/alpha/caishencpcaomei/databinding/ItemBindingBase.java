/*
 * Abstract data-binding base for a tag item layout. It holds the bindable TagItemViewModel field,
 * which a subclass such as TagItemBinding assigns in its own setter and reads back when it
 * executes bindings.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alpha.caishencpcaomei.tab.TagItemViewModel;

public abstract class ItemBindingBase extends ViewDataBinding {

  /**
   * ItemBindingBase 是继承与ViewDataBinding
   */
    @Bindable
    protected TagItemViewModel viewModel;

  /**
   * 构造方法
   *
   * @param bindingComponent 绑定组件
   * @param root             视图根结点
   * @param localFieldCount  字段总数量
   */
    protected ItemBindingBase(Object bindingComponent,
                              View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
