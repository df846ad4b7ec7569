/*
 * Presenter lifecycle contract: attach a view, detach it, and route API failures.
 */
package vn.prireza.vnm.ui.base;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    void handleApiError(Throwable error);
}
