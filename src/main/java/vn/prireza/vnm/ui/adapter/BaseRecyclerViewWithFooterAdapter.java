/*
 * Backs a RecyclerView list of T items followed by one loading row. While lastPage is false, the
 * row count is the list size plus one. Any position whose item is null gets the footer view type:
 * this covers the slot just past the list end and a null placed by addItemLoading. Footer rows are
 * inflated from item_load and bound through LoadMoreViewHolder. Subclasses supply the item layout
 * and create and bind their own holder, while the remaining methods change dataSet and send the
 * matching RecyclerView notifications. The list passed in is held by reference, not copied, so
 * outside changes only show after a notify call.
 */
package vn.prireza.vnm.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.ui.adapter.footer.LoadMoreViewHolder;

/**
 * check if reach to last of list return type footer
 */
public abstract class BaseRecyclerViewWithFooterAdapter<T, BasicVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //KEY view type
    private final int ITEM_VIEW_TYPE_BASIC = 0;
    private final int ITEM_VIEW_TYPE_FOOTER = 1;
    /**
     * When true, getItemCount leaves out the footer row.
     */
    private boolean lastPage = false;
    private List<T> dataSet;

    public BaseRecyclerViewWithFooterAdapter(@NonNull List<T> dataSet) {
        this.dataSet = dataSet;
    }


    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
        if (lastPage) {
            // Switching to last page removes the footer row, so the whole list is refreshed.
            notifyDataSetChanged();//remove progressbar loading
        } else {
            // The footer row returns at the end, so only the last position is refreshed.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void addItemLoading() {
        this.addItem(null);
    }

    public void removeItemLoading() {
        // addItem refuses duplicates, yet nulls can still arrive through resetItems, addItems or
        // setDataSet, so this loops until none are left.
        while (dataSet.contains(null)) {
            this.removeItem(null);
        }
    }

    public void resetItems(@NonNull List<T> list) {
        dataSet.clear();
        dataSet.addAll(list);
        this.notifyDataSetChanged();
    }

    public void addItems(@NonNull List<T> list) {
        if (list.size() == 0) return;
        // Example: 5 items plus the footer give a count of 6, so positionStart is 5, the slot
        // where the footer sat and where the new items begin.
        int positionStart = (this.getItemCount() - 1);
        int itemCount = list.size();
        dataSet.addAll(list);
        this.notifyItemRangeInserted(positionStart, itemCount);
    }

    public void addItems1(@NonNull List<T> list) {
        dataSet.addAll(list);
        this.notifyDataSetChanged();
    }

    public void addItem(T item) {
        // Items already present (by equals) are skipped, so addItemLoading can add at most one
        // null this way.
        if (!dataSet.contains(item)) {
            dataSet.add(item);
            this.notifyItemInserted(dataSet.size() - 1);
        }
    }

    public void set(int index, T item) {
        dataSet.set(index, item);
        this.notifyItemChanged(index);
    }

    public void removeItem(T item) {
        int pos = dataSet.indexOf(item);
        if (pos != -1) {
            dataSet.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public void removeItem(int position) {
        if (position != -1) {
            dataSet.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void loaded() {
        this.setLastPage(true);
    }

    public void resetState() {
        this.setLastPage(false);
        dataSet.clear();
        this.notifyDataSetChanged();
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    public T getItem(int position) {
        if (dataSet == null) {
            throw new IllegalArgumentException("DataSet is null");
        } else {
            // A position at or past the list end returns null, which getItemViewType treats as the
            // footer.
            return position < dataSet.size() ? dataSet.get(position) : null;
        }
    }

    public boolean isEmpty() {
        // Because the footer is counted, a count of 1 here means an empty list on a page that is
        // not the last.
        return getItemCount() == 1;
    }


    @Override
    public int getItemViewType(int position) {
        return getItem(position) != null ? ITEM_VIEW_TYPE_BASIC : ITEM_VIEW_TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        // Example: 10 items give 11 rows while not on the last page and 10 rows on it; a null list
        // not on the last page gives 1 row.
        return (dataSet != null && isLastPage()) ? dataSet.size() : (dataSet == null ? 0 : dataSet.size()) + 1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_VIEW_TYPE_BASIC:
                return onCreateBasicViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResourceItem(), parent, false));
            case ITEM_VIEW_TYPE_FOOTER:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load, parent, false);
                return onCreateLoadingViewHolder(loadingView);
            default:
                // getItemViewType only produces types 0 and 1.
                throw new IllegalStateException("Invalid type, this type ot items " + viewType + " can't be handled");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again here, so each cast matches the holder
        // onCreateViewHolder built for that type.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_FOOTER) {
            onBindLoadingItemView((LoadMoreViewHolder) holder, position);
        } else if (getItemViewType(position) == ITEM_VIEW_TYPE_BASIC) {
            onBindBasicItemView((BasicVH) holder, position);
        }
    }

    @LayoutRes
    protected abstract int getLayoutResourceItem();

    public abstract BasicVH onCreateBasicViewHolder(View view);

    public abstract void onBindBasicItemView(BasicVH basicVH, int position);

    /**
     * Does nothing by default; override it to update the loading row.
     */
    public void onBindLoadingItemView(LoadMoreViewHolder loadMoreViewHolder, int position) {

    }

    public LoadMoreViewHolder onCreateLoadingViewHolder(View view) {
            return new LoadMoreViewHolder(view);

    }

    public void setDataSet(List<T> dataSet) {
        // Swaps in the list reference itself, so later add and remove calls change this list.
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public boolean isValidPos(int position) {
        // The upper bound counts the footer row whenever it is shown.
        return position >= 0 && position < getItemCount();
    }
}
