/*
 * Callbacks the presenter uses to hand results back to ProfileActivity: the uploaded profile, the
 * loaded user, the wallet ratio and discount, and the booking overview counts.
 */
package vn.prireza.vnm.ui.profile;

import vn.prireza.vnm.data.network.model.response.OverviewStaff;
import vn.prireza.vnm.data.network.model.response.Profile;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.MvpView;

public interface ProfileMvpView extends MvpView {
    void uploadSuccess(Profile profile);
    void findUserSuccess(SignInData data);
    void getRatioSuccess(int ratio,int discount);
    void getOverviewSuccess(OverviewStaff overviewStaff);
}
