/*
 * Actions the staff home screen can request: loading lists, accepting, declining and running
 * bookings, reporting status and location, counting unread messages, and logging out.
 */
package vn.prireza.vnm.ui.staff;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface MainStaffMvpPresenter<V extends MainStaffMvpView> extends MvpPresenter<V> {
    void findUser();

    void getProfile();

    void schedule();

    void getBooking();

    void checkBookFail();

    void activeOrCancelBook(int status, int bookId);

    void startMeeting(int bookId);

    void finishMeeting(int bookId, String reason);

    void updateStatus(boolean online);

    void updateLocation(double latitude, double longitude);

    void getNumberMess(int bookId);

    void logout();
}
