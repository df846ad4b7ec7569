package vn.prireza.vnm.ui.profile;

import java.io.File;

import vn.prireza.vnm.ui.base.MvpPresenter;

public interface ProfileMvpPresenter<V extends ProfileMvpView> extends MvpPresenter<V> {
    /**
     * sex is true for anything except male. file may be null when no new avatar was picked.
     */
    void updateProfile(File file, String name, String email, String phone, String address,String birthday,boolean sex);
    /**
     * The result arrives through ProfileMvpView.findUserSuccess.
     */
    void findUser();
    void getOverview();
}
