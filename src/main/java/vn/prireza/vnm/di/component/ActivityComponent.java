/*
 * Dagger component that fills the @Inject fields of each listed screen and dialog. It depends on
 * ApplicationComponent, so from there only the DataManager reaches presenters; ActivityModule
 * supplies everything else.
 */
package vn.prireza.vnm.di.component;

import dagger.Component;
import vn.prireza.vnm.di.module.ActivityModule;
import vn.prireza.vnm.ui.chat.ChatActivity;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordActivity;
import vn.prireza.vnm.ui.history_book.HistoryBookActivity;
import vn.prireza.vnm.ui.login.LoginActivity;
import vn.prireza.vnm.ui.main.MainActivity;
import vn.prireza.vnm.ui.main.dialog_rate.RateDialogFragment;
import vn.prireza.vnm.ui.main.dialog_wait.WaitDialogFragment;
import vn.prireza.vnm.ui.main.staff_near.StaffNearDialogFragment;
import vn.prireza.vnm.ui.notification.NotificationActivity;
import vn.prireza.vnm.ui.pincode.PincodeActivity;
import vn.prireza.vnm.ui.profile.ProfileActivity;
import vn.prireza.vnm.ui.profile.changePass.ChangePassActivity;
import vn.prireza.vnm.ui.register.RegisterActivity;
import vn.prireza.vnm.ui.registerstaff.RegisterStaffActivity;
import vn.prireza.vnm.ui.renewal.RenewalActivity;
import vn.prireza.vnm.ui.splash.SplashActivity;
import vn.prireza.vnm.ui.staff.MainStaffActivity;
import vn.prireza.vnm.ui.transaction.TransactionActivity;
import vn.prireza.vnm.ui.wallet.WalletActivity;

/**
 * Has no scope annotation, so its bindings are created fresh on each inject call; a screen built
 * twice gets two presenters.
 */
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Dagger matches inject on the exact declared class, so a subclass passed in gets only the
     * fields of the type named here.
     */
    void inject(MainActivity activity);

    void inject(ChangePassActivity activity);

    void inject(ChatActivity activity);

    /**
     * Dialog fragments are injected through this component too, so their presenters come from the
     * same ActivityModule as the activity's.
     */
    void inject(StaffNearDialogFragment dialogFragment);

    void inject(RenewalActivity activity);

    void inject(WalletActivity activity);

    void inject(TransactionActivity activity);

    void inject(NotificationActivity activity);

    /**
     * Two classes are named ScheduleActivity, one in schedulestaff and one in schedule, so both
     * are written out in full to tell them apart.
     */
    void inject(vn.prireza.vnm.ui.schedulestaff.ScheduleActivity activity);

    void inject(ProfileActivity activity);

    void inject(HistoryBookActivity activity);

    void inject(LoginActivity activity);

    void inject(SplashActivity activity);

    void inject(RegisterActivity activity);

    void inject(ForgotPasswordActivity activity);

    void inject(PincodeActivity activity);

    void inject(MainStaffActivity activity);

    void inject(WaitDialogFragment dialogFragment);

    void inject(RateDialogFragment dialogFragment);

    void inject(RegisterStaffActivity activity);

    void inject(vn.prireza.vnm.ui.schedule.ScheduleActivity activity);
}
