/*
 * Plain JUnit checks of two binding helpers. MergeObservableList joins single items and live lists
 * into one list and forwards their changes with shifted positions. ItemBinding with
 * OnItemBindClass picks a variable id and a layout for each item by its class.
 */
package com.soltatix.bindingview;

import static org.junit.Assert.assertEquals;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.soltatix.bindingview.collections.MergeObservableList;
import com.soltatix.bindingview.itembindings.OnItemBindClass;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The merged list behind list screens with a footer, and the per-class item layouts. */
public class BindingCollectionsTest {

    @Test
    public void mergedListKeepsItemsBeforeFooterAndShiftsChangePositions() {
        ObservableList<Object> companies = new ObservableArrayList<>();
        MergeObservableList<Object> merged = new MergeObservableList<>().insertItem("header").insertList(companies).insertItem("footer");
        List<String> events = new ArrayList<>();
        // Each callback writes a line, so the final list of lines shows the exact order and
        // positions forwarded.
        merged.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
            public void onChanged(ObservableList<Object> sender) {
                events.add("changed");
            }

            public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
                events.add("changed " + start + "+" + count);
            }

            public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                events.add("inserted " + start + "+" + count);
            }

            public void onItemRangeMoved(ObservableList<Object> sender, int from, int to, int count) {
                events.add("moved " + from + ">" + to);
            }

            public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                events.add("removed " + start + "+" + count);
            }
        });

        // Trace: the three inserts at company index 0 arrive at 1 because "header" comes first;
        // set(1) reports 2; remove(0) reports 1; add("d") lands at company index 2, reported as 3.
        companies.addAll(Arrays.asList("a", "b", "c"));
        companies.set(1, "B");
        companies.remove(0);
        companies.add("d");
        assertEquals(Arrays.asList("header", "B", "c", "d", "footer"), merged);
        // clear reports one removal of all three at position 1, and the footer moves up to follow
        // the header.
        companies.clear();
        assertEquals(Arrays.asList("header", "footer"), merged);
        // Neither a whole-list change nor a move is ever reported.
        assertEquals(Arrays.asList("inserted 1+3", "changed 2+1", "removed 1+1", "inserted 3+1", "removed 1+3"), events);
    }

    @Test
    public void itemBindingPicksVariableAndLayoutByClass() {
        ItemBinding<Object> itemBinding = ItemBinding.of(new OnItemBindClass<>()
                .map(String.class, 5, 0x7f0b0050)
                .map(Number.class, 1, 0x7f0b004a));

        itemBinding.onItemBind(0, "company");
        assertEquals(5, itemBinding.variableId());
        assertEquals(0x7f0b0050, itemBinding.layoutRes());
        // 42 is an Integer and matches through Number.class, so a mapped superclass covers its
        // subclasses.
        itemBinding.onItemBind(1, 42);
        assertEquals(1, itemBinding.variableId());
        assertEquals(0x7f0b004a, itemBinding.layoutRes());
        // ItemBinding.of with fixed ids gives the same layout whatever the item's class.
        ItemBinding<Object> fixed = ItemBinding.of(5, 0x7f0b0050);
        fixed.onItemBind(0, 42);
        assertEquals(0x7f0b0050, fixed.layoutRes());
    }

    @Test(expected = IllegalArgumentException.class)
    public void itemOfUnmappedClassIsRefused() {
        // Only String is mapped, so binding an Integer throws.
        ItemBinding.of(new OnItemBindClass<>().map(String.class, 5, 1)).onItemBind(0, 42);
    }
}
