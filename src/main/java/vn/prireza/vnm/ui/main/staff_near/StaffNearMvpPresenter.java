/*
 * Presenter contract for the nearby-staff dialog: one call that fetches staff for a
 * StaffNearRequest.
 */
package vn.prireza.vnm.ui.main.staff_near;

import vn.prireza.vnm.data.network.model.request.StaffNearRequest;
import vn.prireza.vnm.ui.base.MvpPresenter;

public interface StaffNearMvpPresenter<V extends StaffNearMvpView> extends MvpPresenter<V> {
    void getStaffNear(StaffNearRequest request);
}
