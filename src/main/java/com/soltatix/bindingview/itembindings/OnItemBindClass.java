package com.soltatix.bindingview.itembindings;

import com.soltatix.bindingview.ItemBinding;
import com.soltatix.bindingview.OnItemBind;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Picks the variable and layout by the item's class; the first mapped class the item is an
 * instance of wins.
 */
public class OnItemBindClass<T> implements OnItemBind<T> {
    private final Map<Class<? extends T>, int[]> bindings = new LinkedHashMap<>();

    public OnItemBindClass<T> map(Class<? extends T> itemClass, int variableId, int layoutRes) {
        bindings.put(itemClass, new int[]{variableId, layoutRes});
        return this;
    }

    @Override
    public void onItemBind(ItemBinding<T> itemBinding, int position, T item) {
        for (Map.Entry<Class<? extends T>, int[]> entry : bindings.entrySet()) {
            if (entry.getKey().isInstance(item)) {
                itemBinding.set(entry.getValue()[0], entry.getValue()[1]);
                return;
            }
        }
        throw new IllegalArgumentException("No layout mapped for item " + item);
    }
}
