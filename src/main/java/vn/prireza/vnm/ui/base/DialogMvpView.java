/*
 * View contract for dialogs, adding dismissal by tag to the shared screen operations.
 */
package vn.prireza.vnm.ui.base;

public interface DialogMvpView extends MvpView {
    void dismissDialog(String tag);
}
