/*
 * Base for single-layout RecyclerView adapters: onCreateViewHolder inflates the subclass's row
 * layout and hands the view to onCreateBasicViewHolder, and onBindViewHolder forwards to
 * onBindBasicItemView with the position, which subclasses resolve through getItem.
 */
package vn.prireza.vnm.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A plain list adapter: one row layout, rows bound by position. Keeps the caller's list itself.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> dataSet;

    public BaseRecyclerAdapter(@NonNull List<T> dataSet) {
        this.dataSet = dataSet;
    }

    public T getItem(int position) {
        // Throws on a null list or a position outside the list, so call it only for positions
        // below getItemCount.
        return dataSet.get(position);
    }

    /**
     * Replaces the reference and redraws every row; a null list shows an empty adapter because
     * getItemCount treats it as zero.
     */
    public void setDataSet(List<T> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateBasicViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResourceItem(), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindBasicItemView(holder, position);
    }

    @LayoutRes
    protected abstract int getLayoutResourceItem();

    public abstract VH onCreateBasicViewHolder(View view);

    public abstract void onBindBasicItemView(VH holder, int position);
}
