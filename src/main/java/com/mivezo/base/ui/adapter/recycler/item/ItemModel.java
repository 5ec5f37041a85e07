/*
 * Wraps one data item and answers whether a given item matches the wrapped one.
 */
package com.mivezo.base.ui.adapter.recycler.item;

/**
 * A list item that holds a data item.
 */
public interface ItemModel<T> {
    T getItem();

    boolean matches(T item);
}
