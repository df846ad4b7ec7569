/*
 * Presenter operations the transaction screen calls: load one page of transactions and fetch the
 * ratio.
 */
package vn.prireza.vnm.ui.transaction;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface TransactionMvpPresenter<V extends TransactionMvpView> extends MvpPresenter<V> {
    void getTransactions(int page);

    void getRatio();
}
