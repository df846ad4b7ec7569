/*
 * Groups the schedule screen's view and presenter contracts. Each presenter request has a matching
 * success callback on the view; for example, cancelBook with a booking id and reason answers
 * through cancelSuccess with a message.
 */
package vn.prireza.vnm.ui.schedule;

import java.util.List;

import vn.prireza.vnm.data.network.model.request.BookRequest;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.MvpPresenter;
import vn.prireza.vnm.ui.base.MvpView;

public class ScheduleMvpContract {
    public interface ScheduleMvpView extends MvpView {
        void findUserSuccess(SignInData data);

        void getScheduleSuccess(List<Booking.Data> data);

        void cancelSuccess(String message);

        void editBookSuccess();
    }

    public interface ScheduleMvpPresenter<V extends ScheduleMvpView> extends MvpPresenter<V> {
        void findUser();

        void getSchedule();

        void cancelBook(int bookId, String reason);

        void editBook(BookRequest request);
    }
}
