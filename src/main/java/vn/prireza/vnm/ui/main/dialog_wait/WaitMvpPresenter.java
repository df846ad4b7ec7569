/*
 * Presenter contract for the wait dialog, adding a booking update by id and comment.
 */
package vn.prireza.vnm.ui.main.dialog_wait;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface WaitMvpPresenter<V extends WaitMvpView> extends MvpPresenter<V> {


    void cancelBook(int idBook, String comment);
}
