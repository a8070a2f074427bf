/*
 * Builds a BaseRecyclerViewAdapter over strings with layout id 0. Its bindData writes
 * position:item into bound, and an observer counts whole-list onChanged calls in redraws. JUnit
 * creates a new instance for each test, so both fields start empty every time.
 */
package com.renvanix.hualu.adapter;

import com.renvanix.hualu.HualuTestRunner;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Paged lists: the first page (or a refresh) replaces the rows, the next pages are appended, and
 * each change redraws the list.
 */
@RunWith(HualuTestRunner.class)
public class BaseRecyclerViewAdapterTest {

    private final List<String> bound = new ArrayList<>();
    private int redraws;

    private BaseRecyclerViewAdapter<String> adapter(List<String> datas) {
        BaseRecyclerViewAdapter<String> adapter = new BaseRecyclerViewAdapter<String>(RuntimeEnvironment.getApplication(), datas, 0) {
            @Override
            protected void bindData(BaseViewHolder holder, String item, int position) {
                bound.add(position + ":" + item);
            }
        };
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redraws++;
            }
        });
        return adapter;
    }

    @Test
    public void firstPageReplacesTheRowsAndTheSecondPageIsAppended() {
        BaseRecyclerViewAdapter<String> adapter = adapter(new ArrayList<>(Arrays.asList("old")));
        // Trace: the adapter starts with [old] and update swaps in [a, b], dropping old. addData
        // then appends c and d to make four rows. Binding position 2 records 2:c, and update plus
        // addData make two onChanged calls.
        adapter.update(new ArrayList<>(Arrays.asList("a", "b")));
        adapter.addData(Arrays.asList("c", "d"));
        assertEquals(4, adapter.getItemCount());
        adapter.onBindViewHolder(new BaseViewHolder(new View(RuntimeEnvironment.getApplication())), 2);
        assertEquals(Arrays.asList("2:c"), bound);
        assertEquals(2, redraws);

        adapter.update(new ArrayList<>(Arrays.asList("x")));
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void aPageAppendedBeforeAnyListBecomesTheRows() {
        // A null list counts as zero rows. addData then takes the page as the whole list and makes
        // a single onChanged call.
        BaseRecyclerViewAdapter<String> adapter = adapter(null);
        assertEquals(0, adapter.getItemCount());
        adapter.addData(Arrays.asList("a", "b"));
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, redraws);
    }
}
