/*
 * Single-method callback that reports a click with the item's position and the clicked view.
 */
package vn.prireza.vnm.ui.interfaces;

import android.view.View;

public interface IOnClickListerner {
    void OnClick(int pos, View view);
}
