/*
 * Callbacks the staff presenter uses to deliver results to the home screen.
 */
package vn.prireza.vnm.ui.staff;

import java.util.List;

import vn.prireza.vnm.data.network.model.response.BaseResponse;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.ui.base.MvpView;

public interface MainStaffMvpView extends MvpView {
    void openLoginActivity();

    void findUserSuccess(SignInData data);

    /**
     * Bookings still waiting for the staff member's answer, as loaded by getBooking.
     */
    void waitBooking(List<Booking.Data> dataList);

    void activeOrCancelSuccess(String mess);

    void getScheduleSuccess(List<Booking.Data> dataList);

    void getProfileSuccess(SignInUser signInUser);

    void startMeeting(BaseResponse baseResponse);

    /**
     * Called when finishing a meeting needs a reason; the view collects one and calls
     * finishMeeting again with it.
     */
    void showReasonDialog();

    void getRatioSuccess(int ratio);

    void finishMeeting(BaseResponse baseResponse);

    void getListCancel(List<Booking.Data> booking);

    void sendReportSuccess();

    void getNumberMessSuccess(int number);
}
