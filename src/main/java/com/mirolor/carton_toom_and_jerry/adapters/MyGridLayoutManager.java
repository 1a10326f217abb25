/*
 * Extends GridLayoutManager so that an optional header at position 0 and an optional footer after
 * the items span the full width, while every other position takes one span. It also forces
 * left-to-right layout. Both flags start false, and in that case every position gets span 1.
 */
package com.mirolor.carton_toom_and_jerry.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import java.util.List;

public class MyGridLayoutManager extends GridLayoutManager {
    private int spanCount;
    /**
     * Read on each span lookup, so its size must match the adapter's data or the footer position
     * will be wrong.
     */
    private List<Object> items;
    private boolean hasHeader = false;
    private boolean hasFooter = false;



    // Header and footer rows take the full width; items take a single span
    public GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // Example: with 10 items and a header, itemsCount is 11, so position 0 (header) and
            // position 11 (footer) each get spanCount.
            int itemsCount = hasHeader ? items.size() + 1 : items.size();
            if ((position == 0 && hasHeader) || (position == itemsCount && hasFooter)) {
                return spanCount;
            }
            return 1;
        }
    };
    public MyGridLayoutManager(Context context, int spanCount, List<Object> items) {
        super(context, spanCount);

        this.spanCount = spanCount;
        this.items = items;
        setSpanSizeLookup(spanSizeLookup);
    }

    @Override
    protected boolean isLayoutRTL() {

        // Returning false lays the grid out left to right even under right-to-left locales.
        return false;
    }

}
