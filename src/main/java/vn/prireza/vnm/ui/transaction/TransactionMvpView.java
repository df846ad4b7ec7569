/*
 * Callbacks through which the transaction presenter returns a loaded page of transactions, or the
 * stored ratio, to the screen.
 */
package vn.prireza.vnm.ui.transaction;

import java.util.List;

import vn.prireza.vnm.data.network.model.response.Transaction;
import vn.prireza.vnm.ui.base.MvpView;

public interface TransactionMvpView extends MvpView {
    void getTransactionSuccess(List<Transaction.Data> datas);

    void getRatioSuccess(int value);
}
