/*
 * Lets a caller set the variable and layout on an ItemBinding for each item and position.
 */
package com.soltatix.bindingview;

public interface OnItemBind<T> {
    void onItemBind(ItemBinding<T> itemBinding, int position, T item);
}
