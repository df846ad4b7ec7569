/*
 * Callbacks the presenter makes into the PIN screen: open the customer or staff home screen after
 * sign-in, deliver the stored user, and report a failed PIN check.
 */
package vn.prireza.vnm.ui.pincode;

import vn.prireza.vnm.data.network.model.response.BaseResponse;
import vn.prireza.vnm.data.network.model.response.SignInData;
import vn.prireza.vnm.ui.base.MvpView;

public interface PincodeMvpView extends MvpView {
    void openMainActivity(BaseResponse data);

    void openMainStaffActivity(BaseResponse data);

    void getUserSuccess(SignInData data);

    void checkPasswordFalse();
}
