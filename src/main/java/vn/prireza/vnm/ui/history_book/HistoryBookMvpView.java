/*
 * Callbacks through which the presenter returns results to the history screen. HistoryBookActivity
 * acts only on getHistorySucess and findUserSuccess and leaves the other callbacks empty.
 */
package vn.prireza.vnm.ui.history_book;

import java.util.ArrayList;

import vn.prireza.vnm.data.network.model.response.BaseResponse;
import vn.prireza.vnm.data.network.model.response.Booking;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.MvpView;

public interface HistoryBookMvpView extends MvpView {

    void getHistorySucess(Booking booking);

    void findUserSuccess(SignInData signInData);

    void getRatioSuccess(int data);

    void showReasonDialog();

    void startMeeting(BaseResponse response);

    void waitBooking(ArrayList<Integer> booking);
}
