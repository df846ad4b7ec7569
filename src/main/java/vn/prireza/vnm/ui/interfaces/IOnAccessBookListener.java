/*
 * Callback for a view at a list position, with separate cancel and access actions.
 */
package vn.prireza.vnm.ui.interfaces;

import android.view.View;

public interface IOnAccessBookListener {
    void cancel(int pos, View view);

    void access(int pos, View view);
}
