/*
 * Sets up a RecyclerView as a vertical list, a vertical list with dividers, a horizontal list, or
 * a vertical staggered grid with spanCount columns.
 */
package vn.prireza.vnm.utils;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Each call installs a new layout manager on the list.
 */
public final class SetupRvUtils {

    private SetupRvUtils() {
    }

    public static void setupLinearLayoutRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public static void setupLinearLayoutWithDividerRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Item decorations accumulate, so calling this twice on one list draws two dividers per
        // row.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    public static void setupLinearLayoutHorizontalRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public static void setupStaggeredGridRecyclerView(RecyclerView recyclerView, int spanCount) {
        // spanCount must be at least 1, because StaggeredGridLayoutManager rejects smaller counts.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
    }
}
