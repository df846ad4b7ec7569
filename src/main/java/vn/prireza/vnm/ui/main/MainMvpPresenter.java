package vn.prireza.vnm.ui.main;

import java.util.List;

import vn.prireza.vnm.data.network.model.request.BookRequest;
import vn.prireza.vnm.data.network.model.request.StaffNearRequest;
import vn.prireza.vnm.ui.base.MvpPresenter;

public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

    void getServices();

    /**
     * Reports the stored ratio, then the stored user, before returning.
     */
    void findUser();

    void schedule();

    void getStaffNear(StaffNearRequest request);

    void getBookNear();

    void getBook(String idBook);

    void getNumberMess(int bookId);

    void getProfile();

    /**
     * id is the booking id.
     */
    void rateBook(float rating, int id, String comment);

    void logout();

    void booking(String endTime, String startTime, String address, int serviceId, List<String> staffIds);

    void cancelBook(int bookId, String reason);

    void editBook(BookRequest request);
}
