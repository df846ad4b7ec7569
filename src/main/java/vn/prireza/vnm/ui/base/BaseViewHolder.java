package vn.prireza.vnm.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base row holder that records the adapter position on each bind, then calls the subclass's clear
 * hook so a reused row starts from an empty state.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        // The position is stored before clear runs, so clear may already read getCurrentPosition.
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();
}
