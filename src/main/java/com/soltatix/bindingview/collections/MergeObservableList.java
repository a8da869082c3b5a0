/*
 * Concatenates parts kept in order: single items wrapped as one-element lists, and observable
 * lists whose own callbacks are forwarded. size and get walk the parts on each call, so positions
 * follow the parts' current sizes without a stored index. Each forwarded change is reported
 * through one ListChangeRegistry after shifting it by the sizes of the parts before its own.
 */
package com.soltatix.bindingview.collections;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A read-only view of lists and single items one after another. Changes of an inserted list are
 * reported to this list's callbacks at the positions they take here.
 */
public class MergeObservableList<T> extends AbstractList<T> implements ObservableList<T> {
    /**
     * Parts in display order; a part's offset is the summed size of all earlier parts.
     */
    private final List<List<? extends T>> lists = new ArrayList<>();
    private final ListChangeRegistry listeners = new ListChangeRegistry();
    private final PartCallback partCallback = new PartCallback();

    public MergeObservableList<T> insertItem(T item) {
        lists.add(Collections.singletonList(item));
        modCount++;
        // size() already counts the new item, so it sits at size() - 1; after parts of 2 and 3
        // items it lands at 5.
        listeners.notifyInserted(this, size() - 1, 1);
        return this;
    }

    @SuppressWarnings("unchecked")
    public MergeObservableList<T> insertList(ObservableList<? extends T> list) {
        // Taken before the list is added, so it equals the size of all earlier parts.
        int start = size();
        ((ObservableList<T>) list).addOnListChangedCallback(partCallback);
        lists.add(list);
        modCount++;
        // An empty list adds no positions, so no insert is reported.
        if (!list.isEmpty()) {
            listeners.notifyInserted(this, start, list.size());
        }
        return this;
    }

    @Override
    public T get(int index) {
        // With parts of sizes 2 and 3 and index 3: 3 is not below 2, so offset becomes 1, which
        // falls inside the second part.
        int offset = index;
        for (List<? extends T> list : lists) {
            if (offset < list.size()) {
                return list.get(offset);
            }
            offset -= list.size();
        }
        // Reached when the index is at or past the total size.
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
    }

    @Override
    public int size() {
        int size = 0;
        for (List<? extends T> list : lists) {
            size += list.size();
        }
        return size;
    }

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        listeners.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        listeners.remove(callback);
    }

    /**
     * Sums the sizes of the parts before part, matched by identity; if part is not found, the
     * total size results.
     */
    private int offsetOf(ObservableList<?> part) {
        int offset = 0;
        for (List<? extends T> list : lists) {
            if (list == part) {
                break;
            }
            offset += list.size();
        }
        return offset;
    }

    private class PartCallback extends OnListChangedCallback<ObservableList<T>> {
        @Override
        public void onChanged(ObservableList<T> sender) {
            // modCount is AbstractList's counter that makes running iterators fail; it is raised
            // for whole changes, inserts and removes, not for in-place changes or moves.
            modCount++;
            listeners.notifyChanged(MergeObservableList.this);
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
            // Part positions become merged positions by adding the part's offset, e.g. start 1 in
            // a part after 4 items becomes 5.
            listeners.notifyChanged(MergeObservableList.this, offsetOf(sender) + start, count);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
            modCount++;
            listeners.notifyInserted(MergeObservableList.this, offsetOf(sender) + start, count);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
            int offset = offsetOf(sender);
            // from and to get the same offset, since a move stays within one part.
            listeners.notifyMoved(MergeObservableList.this, offset + from, offset + to, count);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
            modCount++;
            listeners.notifyRemoved(MergeObservableList.this, offsetOf(sender) + start, count);
        }
    }
}
