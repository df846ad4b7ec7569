/*
 * Callback the presenter uses to hand the nearby-staff list to the view.
 */
package vn.prireza.vnm.ui.main.staff_near;

import java.util.List;

import vn.prireza.vnm.data.network.model.response.SignInUser;
import vn.prireza.vnm.ui.base.MvpView;

public interface StaffNearMvpView extends MvpView {

    void getStaffsSuccess(List<SignInUser> list);
}
