/*
 * Holds the footer row view of a RecyclerView list; binding only attaches ButterKnife to the item
 * view, with no fields or state.
 */
package vn.prireza.vnm.ui.adapter.footer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public LoadMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
