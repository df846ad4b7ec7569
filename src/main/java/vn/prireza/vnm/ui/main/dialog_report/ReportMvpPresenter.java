/*
 * Presenter contract for the report dialog, adding nothing beyond MvpPresenter.
 */
package vn.prireza.vnm.ui.main.dialog_report;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface ReportMvpPresenter<V extends ReportMvpView> extends MvpPresenter<V> {

}
