package vn.prireza.vnm.ui.main;

import java.util.List;

import vn.prireza.vnm.data.network.model.response.BookDetailResponse;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.data.network.model.response.Services;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.ui.base.MvpView;

public interface MainMvpView extends MvpView {

    void openLoginActivity();

    void findUserSuccess(SignInData signInData);

    void getServicesSuccess(List<Services.Data> dataServices);

    void getStaffsSuccess(List<SignInUser> staffList);

    void waitBooking(Booking booking);

    void getScheduleSuccess(List<Booking.Data> mData);

    void getProfileSuccess(SignInUser user);

    void rateSuccess(String message);

    void cancelSuccess(String message);

    void getRatioSuccess(int value);

    /**
     * data may be null when the customer has no booking near.
     */
    void getBookNearSuccess(Booking.Data data);

    void getDetailBookSuccess(BookDetailResponse b);

    void sendReportSuccess();

    void getNumberMessSuccess(int number);

    void editSuccess();
}
