/*
 * Lists the requests the history screen can make of its presenter: the stored user, paged history,
 * two schedule loads, and starting or finishing a meeting by id.
 */
package vn.prireza.vnm.ui.history_book;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface HistoryBookMvpPresenter<V extends HistoryBookMvpView> extends MvpPresenter<V> {
    void findUser();

    void schedule();

    void scheduleCustomer();

    void history(int page);

    void startMeeting(int id);

    void finishMeeting(int id, String reason);
}
