/*
 * Reports a selection toggle that passes the SignInUser itself and its checked state.
 */
package vn.prireza.vnm.ui.interfaces;

import vn.prireza.vnm.data.network.model.response.SignInUser;

public interface IOnSelectStaffListener1 {
    void OnClick(SignInUser staff, boolean isCheck);
}
