/*
 * Reports a selection toggle by position and view, with the new checked state.
 */
package vn.prireza.vnm.ui.interfaces;

import android.view.View;

public interface IOnSelectStaffListener {
    void OnClick(int pos, View view, boolean isCheck);
}
