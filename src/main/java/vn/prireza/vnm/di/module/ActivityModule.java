/*
 * Dagger module that ActivityComponent uses to fill each screen's @Inject fields. Each presenter
 * method returns the concrete presenter under its interface type; Dagger builds the concrete class
 * through its own @Inject constructor, and the screen depends only on the interface. The
 * presenter's type argument pairs it with its view interface, so changing either side means
 * changing the matching method here too.
 */
package vn.prireza.vnm.di.module;

import android.support.v7.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;
import vn.prireza.vnm.service.notify.NotifyService;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordMvpPresenter;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordMvpView;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordPresenter;
import vn.prireza.vnm.ui.history_book.HistoryBookMvpPresenter;
import vn.prireza.vnm.ui.history_book.HistoryBookMvpView;
import vn.prireza.vnm.ui.history_book.HistoryBookPresenter;
import vn.prireza.vnm.ui.login.LoginMvpPresenter;
import vn.prireza.vnm.ui.login.LoginMvpView;
import vn.prireza.vnm.ui.login.LoginPresenter;
import vn.prireza.vnm.ui.main.MainMvpPresenter;
import vn.prireza.vnm.ui.main.MainMvpView;
import vn.prireza.vnm.ui.main.MainPresenter;
import vn.prireza.vnm.ui.main.dialog_rate.RateMvpPresenter;
import vn.prireza.vnm.ui.main.dialog_rate.RateMvpView;
import vn.prireza.vnm.ui.main.dialog_rate.RatePresenter;
import vn.prireza.vnm.ui.main.dialog_wait.WaitMvpPresenter;
import vn.prireza.vnm.ui.main.dialog_wait.WaitMvpView;
import vn.prireza.vnm.ui.main.dialog_wait.WaitPresenter;
import vn.prireza.vnm.ui.main.staff_near.StaffNearMvpPresenter;
import vn.prireza.vnm.ui.main.staff_near.StaffNearMvpView;
import vn.prireza.vnm.ui.main.staff_near.StaffNearPresenter;
import vn.prireza.vnm.ui.notification.NotificationMvpPresenter;
import vn.prireza.vnm.ui.notification.NotificationMvpView;
import vn.prireza.vnm.ui.notification.NotificationPresenter;
import vn.prireza.vnm.ui.pincode.PincodeMvpPresenter;
import vn.prireza.vnm.ui.pincode.PincodeMvpView;
import vn.prireza.vnm.ui.pincode.PincodePresenter;
import vn.prireza.vnm.ui.profile.ProfileMvpPresenter;
import vn.prireza.vnm.ui.profile.ProfileMvpView;
import vn.prireza.vnm.ui.profile.ProfilePresenter;
import vn.prireza.vnm.ui.profile.changePass.ChangePassContract;
import vn.prireza.vnm.ui.profile.changePass.ChangePassPresenter;
import vn.prireza.vnm.ui.register.RegisterMvpPresenter;
import vn.prireza.vnm.ui.register.RegisterMvpView;
import vn.prireza.vnm.ui.register.RegisterPresenter;
import vn.prireza.vnm.ui.registerstaff.RegisterStaffContract;
import vn.prireza.vnm.ui.registerstaff.RegisterStaffPresenter;
import vn.prireza.vnm.ui.renewal.RenewalMvpPresenter;
import vn.prireza.vnm.ui.renewal.RenewalMvpView;
import vn.prireza.vnm.ui.renewal.RenewalPresenter;
import vn.prireza.vnm.ui.schedule.ScheduleMvpContract;
import vn.prireza.vnm.ui.schedule.SchedulePresenter;
import vn.prireza.vnm.ui.splash.SplashMvpPresenter;
import vn.prireza.vnm.ui.splash.SplashMvpView;
import vn.prireza.vnm.ui.splash.SplashPresenter;
import vn.prireza.vnm.ui.staff.MainStaffMvpPresenter;
import vn.prireza.vnm.ui.staff.MainStaffMvpView;
import vn.prireza.vnm.ui.staff.MainStaffPresenter;
import vn.prireza.vnm.ui.transaction.TransactionMvpPresenter;
import vn.prireza.vnm.ui.transaction.TransactionMvpView;
import vn.prireza.vnm.ui.transaction.TransactionPresenter;
import vn.prireza.vnm.ui.wallet.WalletMvpPresenter;
import vn.prireza.vnm.ui.wallet.WalletMvpView;
import vn.prireza.vnm.ui.wallet.WalletPresenter;
import vn.prireza.vnm.utils.rx.AppSchedulerProvider;
import vn.prireza.vnm.utils.rx.SchedulerProvider;

/**
 * Binds each screen's presenter to its interface. The scheduler provider and the composite
 * disposable are new objects on every call.
 */
@Module
public class ActivityModule {

    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    /**
     * As each injection gets its own container, clearing one presenter's subscriptions never
     * cancels another's.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Presenters take their threads from this binding, so replacing AppSchedulerProvider here
     * changes threading for every screen in ActivityComponent.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Provides
    NotifyService provideNotifyService(AppCompatActivity activity) {
        return new NotifyService();
    }

    /**
     * ChangePassContract nests View and Presenter in one contract, unlike the separate
     * MvpPresenter and MvpView pairs; the presenter is bound with the contract's View as its type
     * argument.
     */
    @Provides
    ChangePassContract.Presenter<ChangePassContract.View> provideChangePass(ChangePassPresenter<ChangePassContract.View> presenter) {
        return presenter;
    }

    /**
     * When a field asks for ForgotPasswordMvpPresenter<ForgotPasswordMvpView>, Dagger builds
     * ForgotPasswordPresenter and hands it over under this type; the type argument must match the
     * field exactly, or Dagger reports a missing binding at compile time.
     */
    @Provides
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideForgotPasswordPresenter(ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
        return presenter;
    }

    /**
     * Unscoped like every binding here, so each inject call builds a new HistoryBookPresenter that
     * holds no state from an earlier screen.
     */
    @Provides
    HistoryBookMvpPresenter<HistoryBookMvpView> provideHistoryBookPresenter(HistoryBookPresenter<HistoryBookMvpView> presenter) {
        return presenter;
    }

    /**
     * Dagger matches on the return type alone and ignores the method name, so two methods
     * returning the same type would clash.
     */
    @Provides
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    /**
     * Main and MainStaff are separate bindings with separate view types, so the customer screen
     * and the staff screen never get each other's presenter.
     */
    @Provides
    MainMvpPresenter<MainMvpView> provideMainPresenter(MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    @Provides
    MainStaffMvpPresenter<MainStaffMvpView> provideMainStaffPresenter(MainStaffPresenter<MainStaffMvpView> presenter) {
        return presenter;
    }

    @Provides
    NotificationMvpPresenter<NotificationMvpView> provideNotificationPresenter(NotificationPresenter<NotificationMvpView> presenter) {
        return presenter;
    }

    @Provides
    PincodeMvpPresenter<PincodeMvpView> providePincodePresenter(PincodePresenter<PincodeMvpView> presenter) {
        return presenter;
    }

    @Provides
    ProfileMvpPresenter<ProfileMvpView> provideProfileBookPresenter(ProfilePresenter<ProfileMvpView> presenter) {
        return presenter;
    }

    /**
     * Bound for RateDialogFragment, which ActivityComponent also injects; dialog presenters come
     * from this same unscoped module.
     */
    @Provides
    RateMvpPresenter<RateMvpView> provideRatesPresenter(RatePresenter<RateMvpView> presenter) {
        return presenter;
    }

    @Provides
    RegisterMvpPresenter<RegisterMvpView> provideRegisterPresenter(RegisterPresenter<RegisterMvpView> presenter) {
        return presenter;
    }

    /**
     * Like ChangePass, uses a contract type with a nested View and Presenter, and the two must be
     * named as in RegisterStaffContract.
     */
    @Provides
    RegisterStaffContract.Presenter<RegisterStaffContract.View> provideRegisterStaff(RegisterStaffPresenter<RegisterStaffContract.View> presenter) {
        return presenter;
    }

    @Provides
    RenewalMvpPresenter<RenewalMvpView> provideRenewalPresenter(RenewalPresenter<RenewalMvpView> presenter) {
        return presenter;
    }

    /**
     * The nested presenter and view interfaces of ScheduleMvpContract are named in full here; the
     * presenter comes from the schedule package.
     */
    @Provides
    ScheduleMvpContract.ScheduleMvpPresenter<ScheduleMvpContract.ScheduleMvpView> provideSchedulePresenter(SchedulePresenter<ScheduleMvpContract.ScheduleMvpView> presenter) {
        return presenter;
    }

    @Provides
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    /**
     * Presenter for StaffNearDialogFragment; like the other dialogs it is built new on every
     * inject.
     */
    @Provides
    StaffNearMvpPresenter<StaffNearMvpView> provideStaffNearPresenter(StaffNearPresenter<StaffNearMvpView> presenter) {
        return presenter;
    }

    @Provides
    TransactionMvpPresenter<TransactionMvpView> provideTransactionPresenter(TransactionPresenter<TransactionMvpView> presenter) {
        return presenter;
    }

    /**
     * Presenter for WaitDialogFragment; a dialog shown again gets a fresh presenter, not the
     * previous one.
     */
    @Provides
    WaitMvpPresenter<WaitMvpView> provideWaitPresenter(WaitPresenter<WaitMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the wallet screen's presenter under its interface type, in the same way as the methods
     * above.
     */
    @Provides
    WalletMvpPresenter<WalletMvpView> provideWalletPresenter(WalletPresenter<WalletMvpView> presenter) {
        return presenter;
    }
}
