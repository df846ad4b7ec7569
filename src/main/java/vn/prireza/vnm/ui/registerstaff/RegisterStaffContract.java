/*
 * Pairs the registration presenter, which takes a RegisterStaffRequest, with the view callback
 * that receives the server's success message.
 */
package vn.prireza.vnm.ui.registerstaff;

import vn.prireza.vnm.data.network.model.request.RegisterStaffRequest;
import vn.prireza.vnm.ui.base.MvpPresenter;
import vn.prireza.vnm.ui.base.MvpView;

public class RegisterStaffContract {

    public interface Presenter<V extends RegisterStaffContract.View> extends MvpPresenter<V> {
        void register(RegisterStaffRequest request);
    }

    public interface View extends MvpView {
        void registerSuccess(String msg);
    }
}
