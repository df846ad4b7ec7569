/*
 * Pairs the view and presenter interfaces for the change pin code screen: the presenter receives a
 * ChangeParam, and the view is told only of success.
 */
package vn.prireza.vnm.ui.profile.changePass;

import vn.prireza.vnm.data.network.model.request.ChangeParam;
import vn.prireza.vnm.ui.base.MvpPresenter;
import vn.prireza.vnm.ui.base.MvpView;

public class ChangePassContract {
    public interface View extends MvpView {
        void changePassSuccess();
    }

    public interface Presenter<V extends View> extends MvpPresenter<V> {
        void changePass(ChangeParam changeParam);
    }
}
