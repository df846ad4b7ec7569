/*
 * View contract for the report dialog, with nothing beyond MvpView.
 */
package vn.prireza.vnm.ui.main.dialog_report;

import vn.prireza.vnm.ui.base.MvpView;

public interface ReportMvpView extends MvpView {
}
