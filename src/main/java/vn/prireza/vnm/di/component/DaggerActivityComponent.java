/*
 * Builds the presenters for the app's activities and dialog fragments and hands each one to its
 * screen. A Builder collects an ActivityModule and an ApplicationComponent; the constructor then
 * wires one factory chain per presenter type in initialize. Every chain draws on the same three
 * sources: the DataManager from the application component, plus the scheduler provider and
 * composite disposable from the module. Most presenters sit behind DoubleCheck providers, so a
 * component instance reuses the first one it creates. The ChangePass, Chat and RegisterStaff
 * presenters are built anew on every injection. Each public inject overload forwards to a private
 * method that sets the screen's presenter field and returns the same instance.
 */
package vn.prireza.vnm.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.prireza.vnm.data.DataManager;
import vn.prireza.vnm.di.module.ActivityModule;
import vn.prireza.vnm.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideForgotPasswordPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideHistoryBookPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideLoginPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideMainPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideMainStaffPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideNotificationPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvidePincodePresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideProfileBookPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideRatesPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideRegisterPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideRenewalPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideSchedulePresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideSplashPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideStaffNearPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideTransactionPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideWaitPresenterFactory;
import vn.prireza.vnm.di.module.ActivityModule_ProvideWalletPresenterFactory;
import vn.prireza.vnm.ui.chat.ChatActivity;
import vn.prireza.vnm.ui.chat.ChatActivity_MembersInjector;
import vn.prireza.vnm.ui.chat.ChatContract;
import vn.prireza.vnm.ui.chat.ChatPresenter;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordActivity;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordActivity_MembersInjector;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordMvpPresenter;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordMvpView;
import vn.prireza.vnm.ui.forgot_password.ForgotPasswordPresenter_Factory;
import vn.prireza.vnm.ui.history_book.HistoryBookActivity;
import vn.prireza.vnm.ui.history_book.HistoryBookActivity_MembersInjector;
import vn.prireza.vnm.ui.history_book.HistoryBookMvpPresenter;
import vn.prireza.vnm.ui.history_book.HistoryBookMvpView;
import vn.prireza.vnm.ui.history_book.HistoryBookPresenter_Factory;
import vn.prireza.vnm.ui.login.LoginActivity;
import vn.prireza.vnm.ui.login.LoginActivity_MembersInjector;
import vn.prireza.vnm.ui.login.LoginMvpPresenter;
import vn.prireza.vnm.ui.login.LoginMvpView;
import vn.prireza.vnm.ui.login.LoginPresenter_Factory;
import vn.prireza.vnm.ui.main.MainActivity;
import vn.prireza.vnm.ui.main.MainActivity_MembersInjector;
import vn.prireza.vnm.ui.main.MainMvpPresenter;
import vn.prireza.vnm.ui.main.MainMvpView;
import vn.prireza.vnm.ui.main.MainPresenter_Factory;
import vn.prireza.vnm.ui.main.dialog_rate.RateDialogFragment;
import vn.prireza.vnm.ui.main.dialog_rate.RateDialogFragment_MembersInjector;
import vn.prireza.vnm.ui.main.dialog_rate.RateMvpPresenter;
import vn.prireza.vnm.ui.main.dialog_rate.RateMvpView;
import vn.prireza.vnm.ui.main.dialog_rate.RatePresenter_Factory;
import vn.prireza.vnm.ui.main.dialog_wait.WaitDialogFragment;
import vn.prireza.vnm.ui.main.dialog_wait.WaitDialogFragment_MembersInjector;
import vn.prireza.vnm.ui.main.dialog_wait.WaitMvpPresenter;
import vn.prireza.vnm.ui.main.dialog_wait.WaitMvpView;
import vn.prireza.vnm.ui.main.dialog_wait.WaitPresenter_Factory;
import vn.prireza.vnm.ui.main.staff_near.StaffNearDialogFragment;
import vn.prireza.vnm.ui.main.staff_near.StaffNearDialogFragment_MembersInjector;
import vn.prireza.vnm.ui.main.staff_near.StaffNearMvpPresenter;
import vn.prireza.vnm.ui.main.staff_near.StaffNearMvpView;
import vn.prireza.vnm.ui.main.staff_near.StaffNearPresenter_Factory;
import vn.prireza.vnm.ui.notification.NotificationActivity;
import vn.prireza.vnm.ui.notification.NotificationActivity_MembersInjector;
import vn.prireza.vnm.ui.notification.NotificationMvpPresenter;
import vn.prireza.vnm.ui.notification.NotificationMvpView;
import vn.prireza.vnm.ui.notification.NotificationPresenter_Factory;
import vn.prireza.vnm.ui.pincode.PincodeActivity;
import vn.prireza.vnm.ui.pincode.PincodeActivity_MembersInjector;
import vn.prireza.vnm.ui.pincode.PincodeMvpPresenter;
import vn.prireza.vnm.ui.pincode.PincodeMvpView;
import vn.prireza.vnm.ui.pincode.PincodePresenter_Factory;
import vn.prireza.vnm.ui.profile.ProfileActivity;
import vn.prireza.vnm.ui.profile.ProfileActivity_MembersInjector;
import vn.prireza.vnm.ui.profile.ProfileMvpPresenter;
import vn.prireza.vnm.ui.profile.ProfileMvpView;
import vn.prireza.vnm.ui.profile.ProfilePresenter_Factory;
import vn.prireza.vnm.ui.profile.changePass.ChangePassActivity;
import vn.prireza.vnm.ui.profile.changePass.ChangePassActivity_MembersInjector;
import vn.prireza.vnm.ui.profile.changePass.ChangePassContract;
import vn.prireza.vnm.ui.profile.changePass.ChangePassPresenter;
import vn.prireza.vnm.ui.register.RegisterActivity;
import vn.prireza.vnm.ui.register.RegisterActivity_MembersInjector;
import vn.prireza.vnm.ui.register.RegisterMvpPresenter;
import vn.prireza.vnm.ui.register.RegisterMvpView;
import vn.prireza.vnm.ui.register.RegisterPresenter_Factory;
import vn.prireza.vnm.ui.registerstaff.RegisterStaffActivity;
import vn.prireza.vnm.ui.registerstaff.RegisterStaffActivity_MembersInjector;
import vn.prireza.vnm.ui.registerstaff.RegisterStaffContract;
import vn.prireza.vnm.ui.registerstaff.RegisterStaffPresenter;
import vn.prireza.vnm.ui.renewal.RenewalActivity;
import vn.prireza.vnm.ui.renewal.RenewalActivity_MembersInjector;
import vn.prireza.vnm.ui.renewal.RenewalMvpPresenter;
import vn.prireza.vnm.ui.renewal.RenewalMvpView;
import vn.prireza.vnm.ui.renewal.RenewalPresenter_Factory;
import vn.prireza.vnm.ui.schedule.ScheduleMvpContract;
import vn.prireza.vnm.ui.schedule.SchedulePresenter_Factory;
import vn.prireza.vnm.ui.schedulestaff.ScheduleActivity;
import vn.prireza.vnm.ui.schedulestaff.ScheduleActivity_MembersInjector;
import vn.prireza.vnm.ui.splash.SplashActivity;
import vn.prireza.vnm.ui.splash.SplashActivity_MembersInjector;
import vn.prireza.vnm.ui.splash.SplashMvpPresenter;
import vn.prireza.vnm.ui.splash.SplashMvpView;
import vn.prireza.vnm.ui.splash.SplashPresenter_Factory;
import vn.prireza.vnm.ui.staff.MainStaffActivity;
import vn.prireza.vnm.ui.staff.MainStaffActivity_MembersInjector;
import vn.prireza.vnm.ui.staff.MainStaffMvpPresenter;
import vn.prireza.vnm.ui.staff.MainStaffMvpView;
import vn.prireza.vnm.ui.staff.MainStaffPresenter_Factory;
import vn.prireza.vnm.ui.transaction.TransactionActivity;
import vn.prireza.vnm.ui.transaction.TransactionActivity_MembersInjector;
import vn.prireza.vnm.ui.transaction.TransactionMvpPresenter;
import vn.prireza.vnm.ui.transaction.TransactionMvpView;
import vn.prireza.vnm.ui.transaction.TransactionPresenter_Factory;
import vn.prireza.vnm.ui.wallet.WalletActivity;
import vn.prireza.vnm.ui.wallet.WalletActivity_MembersInjector;
import vn.prireza.vnm.ui.wallet.WalletMvpPresenter;
import vn.prireza.vnm.ui.wallet.WalletMvpView;
import vn.prireza.vnm.ui.wallet.WalletPresenter_Factory;

/**
 * Implements ActivityComponent with one inject overload per screen type. An instance can only be
 * made through Builder, which guarantees that both the module and the application component are
 * non-null before initialize runs.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Adapts the application component to a Provider so presenter factories can pull a DataManager
     * lazily. Null checking happens on each get(), not when the component is built.
     */
    private DataManagerProvider getDataManagerProvider;

    /**
     * Unscoped factory: each get() asks the module for a scheduler provider again, and it is
     * shared as an input by every presenter factory below.
     */
    private ActivityModule_ProvideSchedulerProviderFactory provideSchedulerProvider;

    /**
     * Unscoped like the scheduler factory. Each presenter factory receives this same Provider, so
     * every presenter built through it gets a composite disposable from a fresh module call.
     */
    private ActivityModule_ProvideCompositeDisposableFactory provideCompositeDisposableProvider;

    /**
     * Each *_Factory field below is the raw constructor recipe for a presenter. It is combined
     * with the three shared providers, and it is used only as the input of the matching cached
     * provide*Provider field.
     */
    private MainPresenter_Factory mainPresenterProvider;

    /**
     * Wraps the module's provide method in DoubleCheck. The first get() builds a MainPresenter
     * through mainPresenterProvider and passes it through ActivityModule; later calls on this
     * component return that same object.
     */
    private Provider<MainMvpPresenter<MainMvpView>> provideMainPresenterProvider;

    /**
     * Kept for the presenters that are built directly rather than through a cached provider, and
     * for the extra DataManager handed to MainStaffActivity.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Passed to the module proxy methods each time an uncached presenter is assembled. Those
     * presenters therefore get the module's scheduler and disposable objects directly, not through
     * the Provider fields.
     */
    private ActivityModule activityModule;

    private StaffNearPresenter_Factory staffNearPresenterProvider;

    private Provider<StaffNearMvpPresenter<StaffNearMvpView>> provideStaffNearPresenterProvider;

    private RenewalPresenter_Factory renewalPresenterProvider;

    private Provider<RenewalMvpPresenter<RenewalMvpView>> provideRenewalPresenterProvider;

    private WalletPresenter_Factory walletPresenterProvider;

    private Provider<WalletMvpPresenter<WalletMvpView>> provideWalletPresenterProvider;

    private TransactionPresenter_Factory transactionPresenterProvider;

    private Provider<TransactionMvpPresenter<TransactionMvpView>> provideTransactionPresenterProvider;

    private NotificationPresenter_Factory notificationPresenterProvider;

    private Provider<NotificationMvpPresenter<NotificationMvpView>> provideNotificationPresenterProvider;

    private HistoryBookPresenter_Factory historyBookPresenterProvider;

    private Provider<HistoryBookMvpPresenter<HistoryBookMvpView>> provideHistoryBookPresenterProvider;

    private ProfilePresenter_Factory profilePresenterProvider;

    /**
     * Holds the profile presenter despite the "Book" in its name. It is fed by
     * profilePresenterProvider, and injectProfileActivity reads it.
     */
    private Provider<ProfileMvpPresenter<ProfileMvpView>> provideProfileBookPresenterProvider;

    private LoginPresenter_Factory loginPresenterProvider;

    private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

    private SplashPresenter_Factory splashPresenterProvider;

    private Provider<SplashMvpPresenter<SplashMvpView>> provideSplashPresenterProvider;

    private RegisterPresenter_Factory registerPresenterProvider;

    private Provider<RegisterMvpPresenter<RegisterMvpView>> provideRegisterPresenterProvider;

    private ForgotPasswordPresenter_Factory forgotPasswordPresenterProvider;

    private Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> provideForgotPasswordPresenterProvider;

    private PincodePresenter_Factory pincodePresenterProvider;

    private Provider<PincodeMvpPresenter<PincodeMvpView>> providePincodePresenterProvider;

    private MainStaffPresenter_Factory mainStaffPresenterProvider;

    private Provider<MainStaffMvpPresenter<MainStaffMvpView>> provideMainStaffPresenterProvider;

    private WaitPresenter_Factory waitPresenterProvider;

    private Provider<WaitMvpPresenter<WaitMvpView>> provideWaitPresenterProvider;

    private RatePresenter_Factory ratePresenterProvider;

    private Provider<RateMvpPresenter<RateMvpView>> provideRatesPresenterProvider;

    private SchedulePresenter_Factory schedulePresenterProvider;

    /**
     * The schedule presenter is typed through nested interfaces of ScheduleMvpContract rather than
     * separate top-level MvpPresenter/MvpView types like the other screens.
     */
    private Provider<ScheduleMvpContract.ScheduleMvpPresenter<ScheduleMvpContract.ScheduleMvpView>> provideSchedulePresenterProvider;

    /**
     * All wiring happens once here. After construction, the inject methods only read the fields
     * set by initialize.
     */
    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assembles a new presenter on every call, with no caching. The DataManager must be non-null,
     * or Preconditions throws a NullPointerException carrying the quoted message. The scheduler
     * and disposable come straight from the module methods.
     */
    private ChangePassPresenter<ChangePassContract.View> getChangePassPresenterOfView() {
        return new ChangePassPresenter<>(
                Preconditions.checkNotNull(
                        applicationComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"),
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule));
    }

    /**
     * Same assembly as the change-password presenter: each chat injection gets its own presenter
     * built from the DataManager and fresh module calls.
     */
    private ChatPresenter<ChatContract.View> getChatPresenterOfView() {
        return new ChatPresenter<>(
                Preconditions.checkNotNull(
                        applicationComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"),
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule));
    }

    /**
     * Uncached like the other two direct builders. Two injections of RegisterStaffActivity receive
     * two distinct presenter objects.
     */
    private RegisterStaffPresenter<RegisterStaffContract.View> getRegisterStaffPresenterOfView() {
        return new RegisterStaffPresenter<>(
                Preconditions.checkNotNull(
                        applicationComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"),
                ActivityModule_ProvideSchedulerProviderFactory.proxyProvideSchedulerProvider(activityModule),
                ActivityModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(activityModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Must exist before any presenter factory is created, since every *_Factory.create call
        // below takes it as its first input.
        this.getDataManagerProvider = new DataManagerProvider(builder.applicationComponent);
        // Both shared factories are created before the presenter chains because each chain
        // captures these exact objects at creation time.
        this.provideSchedulerProvider =
                ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);
        this.provideCompositeDisposableProvider =
                ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);
        // Pairs the MainPresenter recipe with the three shared providers. Nothing is constructed
        // yet; construction waits until the cached provider's first get().
        this.mainPresenterProvider =
                MainPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        // DoubleCheck makes this provider memoize. For example, injecting two MainActivity
        // instances with one component yields one shared presenter, while two components yield
        // two.
        this.provideMainPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideMainPresenterFactory.create(
                                builder.activityModule, mainPresenterProvider));
        // These two fields are assigned after the first chain, but only methods that run after
        // construction read them, so the order inside initialize does not matter for them.
        this.applicationComponent = builder.applicationComponent;
        this.activityModule = builder.activityModule;
        // From here each screen repeats the same two-step pattern. First a presenter factory is
        // made over the shared DataManager, scheduler and disposable providers; then it is wrapped
        // through the module's provide method and DoubleCheck.
        this.staffNearPresenterProvider =
                StaffNearPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideStaffNearPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideStaffNearPresenterFactory.create(
                                builder.activityModule, staffNearPresenterProvider));
        this.renewalPresenterProvider =
                RenewalPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideRenewalPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideRenewalPresenterFactory.create(
                                builder.activityModule, renewalPresenterProvider));
        this.walletPresenterProvider =
                WalletPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideWalletPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideWalletPresenterFactory.create(
                                builder.activityModule, walletPresenterProvider));
        this.transactionPresenterProvider =
                TransactionPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideTransactionPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideTransactionPresenterFactory.create(
                                builder.activityModule, transactionPresenterProvider));
        this.notificationPresenterProvider =
                NotificationPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideNotificationPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideNotificationPresenterFactory.create(
                                builder.activityModule, notificationPresenterProvider));
        this.historyBookPresenterProvider =
                HistoryBookPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideHistoryBookPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideHistoryBookPresenterFactory.create(
                                builder.activityModule, historyBookPresenterProvider));
        this.profilePresenterProvider =
                ProfilePresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        // The module method named for a "profile book" presenter wraps the plain ProfilePresenter
        // factory.
        this.provideProfileBookPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideProfileBookPresenterFactory.create(
                                builder.activityModule, profilePresenterProvider));
        this.loginPresenterProvider =
                LoginPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideLoginPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideLoginPresenterFactory.create(
                                builder.activityModule, loginPresenterProvider));
        this.splashPresenterProvider =
                SplashPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideSplashPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideSplashPresenterFactory.create(
                                builder.activityModule, splashPresenterProvider));
        this.registerPresenterProvider =
                RegisterPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideRegisterPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideRegisterPresenterFactory.create(
                                builder.activityModule, registerPresenterProvider));
        this.forgotPasswordPresenterProvider =
                ForgotPasswordPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideForgotPasswordPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideForgotPasswordPresenterFactory.create(
                                builder.activityModule, forgotPasswordPresenterProvider));
        this.pincodePresenterProvider =
                PincodePresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.providePincodePresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvidePincodePresenterFactory.create(
                                builder.activityModule, pincodePresenterProvider));
        this.mainStaffPresenterProvider =
                MainStaffPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideMainStaffPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideMainStaffPresenterFactory.create(
                                builder.activityModule, mainStaffPresenterProvider));
        this.waitPresenterProvider =
                WaitPresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideWaitPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideWaitPresenterFactory.create(
                                builder.activityModule, waitPresenterProvider));
        this.ratePresenterProvider =
                RatePresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideRatesPresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideRatesPresenterFactory.create(
                                builder.activityModule, ratePresenterProvider));
        // The last chain serves the ScheduleActivity from the ui.schedule package. The one from
        // schedulestaff is wired differently, in its private inject method.
        this.schedulePresenterProvider =
                SchedulePresenter_Factory.create(
                        getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
        this.provideSchedulePresenterProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideSchedulePresenterFactory.create(
                                builder.activityModule, schedulePresenterProvider));
    }

    /**
     * Each public inject overload only delegates. The private inject* method does the field
     * assignment and returns the instance, but the return value is not used here.
     */
    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void inject(ChangePassActivity activity) {
        injectChangePassActivity(activity);
    }

    @Override
    public void inject(ChatActivity activity) {
        injectChatActivity(activity);
    }

    @Override
    public void inject(StaffNearDialogFragment dialogFragment) {
        injectStaffNearDialogFragment(dialogFragment);
    }

    @Override
    public void inject(RenewalActivity activity) {
        injectRenewalActivity(activity);
    }

    @Override
    public void inject(WalletActivity activity) {
        injectWalletActivity(activity);
    }

    @Override
    public void inject(TransactionActivity activity) {
        injectTransactionActivity(activity);
    }

    @Override
    public void inject(NotificationActivity activity) {
        injectNotificationActivity(activity);
    }

    /**
     * This overload takes the ScheduleActivity imported from the schedulestaff package. The one
     * further down takes the fully qualified ui.schedule class. Java picks between them by the
     * static type of the argument.
     */
    @Override
    public void inject(ScheduleActivity activity) {
        injectScheduleActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
        injectProfileActivity(activity);
    }

    @Override
    public void inject(HistoryBookActivity activity) {
        injectHistoryBookActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
        injectRegisterActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
        injectForgotPasswordActivity(activity);
    }

    @Override
    public void inject(PincodeActivity activity) {
        injectPincodeActivity(activity);
    }

    @Override
    public void inject(MainStaffActivity activity) {
        injectMainStaffActivity(activity);
    }

    @Override
    public void inject(WaitDialogFragment dialogFragment) {
        injectWaitDialogFragment(dialogFragment);
    }

    @Override
    public void inject(RateDialogFragment dialogFragment) {
        injectRateDialogFragment(dialogFragment);
    }

    @Override
    public void inject(RegisterStaffActivity activity) {
        injectRegisterStaffActivity(activity);
    }

    /**
     * Resolves to the private injectScheduleActivity overload for ui.schedule, which uses
     * provideSchedulePresenterProvider.
     */
    @Override
    public void inject(vn.prireza.vnm.ui.schedule.ScheduleActivity activity) {
        injectScheduleActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
        // The get() call triggers construction only the first time on this component; afterwards
        // the cached presenter is assigned again.
        MainActivity_MembersInjector.injectMPresenter(instance, provideMainPresenterProvider.get());
        return instance;
    }

    private ChangePassActivity injectChangePassActivity(ChangePassActivity instance) {
        // Calls the direct builder, so every change-password activity instance receives a newly
        // constructed presenter.
        ChangePassActivity_MembersInjector.injectMPresenter(instance, getChangePassPresenterOfView());
        return instance;
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
        ChatActivity_MembersInjector.injectMPresenter(instance, getChatPresenterOfView());
        return instance;
    }

    private StaffNearDialogFragment injectStaffNearDialogFragment(StaffNearDialogFragment instance) {
        // The dialog fragment gets its presenter through the same cached mechanism as activities,
        // so repeated dialogs on one component share it.
        StaffNearDialogFragment_MembersInjector.injectMPresenter(
                instance, provideStaffNearPresenterProvider.get());
        return instance;
    }

    private RenewalActivity injectRenewalActivity(RenewalActivity instance) {
        RenewalActivity_MembersInjector.injectMPresenter(instance, provideRenewalPresenterProvider.get());
        return instance;
    }

    private WalletActivity injectWalletActivity(WalletActivity instance) {
        WalletActivity_MembersInjector.injectMPresenter(instance, provideWalletPresenterProvider.get());
        return instance;
    }

    private TransactionActivity injectTransactionActivity(TransactionActivity instance) {
        TransactionActivity_MembersInjector.injectMPresenter(
                instance, provideTransactionPresenterProvider.get());
        return instance;
    }

    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
        NotificationActivity_MembersInjector.injectMPresenter(
                instance, provideNotificationPresenterProvider.get());
        return instance;
    }

    /**
     * Overload for the schedulestaff ScheduleActivity; the ui.schedule variant is declared further
     * down with a fully qualified type.
     */
    private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
        ScheduleActivity_MembersInjector.injectMPresenter(instance, provideHistoryBookPresenterProvider.get());
        return instance;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
        ProfileActivity_MembersInjector.injectMPresenter(instance, provideProfileBookPresenterProvider.get());
        return instance;
    }

    private HistoryBookActivity injectHistoryBookActivity(HistoryBookActivity instance) {
        HistoryBookActivity_MembersInjector.injectMPresenter(
                instance, provideHistoryBookPresenterProvider.get());
        return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        // LoginActivity's field is mLoginPresenter, so its injector method is named
        // injectMLoginPresenter rather than injectMPresenter.
        LoginActivity_MembersInjector.injectMLoginPresenter(instance, provideLoginPresenterProvider.get());
        return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
        // SplashActivity likewise uses a field named mSplashPresenter.
        SplashActivity_MembersInjector.injectMSplashPresenter(
                instance, provideSplashPresenterProvider.get());
        return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        RegisterActivity_MembersInjector.injectMPresenter(instance, provideRegisterPresenterProvider.get());
        return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
        ForgotPasswordActivity_MembersInjector.injectMPresenter(
                instance, provideForgotPasswordPresenterProvider.get());
        return instance;
    }

    private PincodeActivity injectPincodeActivity(PincodeActivity instance) {
        PincodeActivity_MembersInjector.injectMPresenter(instance, providePincodePresenterProvider.get());
        return instance;
    }

    private MainStaffActivity injectMainStaffActivity(MainStaffActivity instance) {
        // MainStaffActivity is the one screen here that receives two members. The cached presenter
        // is set first, and then a DataManager is read straight from the application component.
        MainStaffActivity_MembersInjector.injectMPresenter(
                instance, provideMainStaffPresenterProvider.get());
        // Bypasses DataManagerProvider and null-checks inline, so a null DataManager fails during
        // injection with the same message the providers use.
        MainStaffActivity_MembersInjector.injectMDataManager(
                instance,
                Preconditions.checkNotNull(
                        applicationComponent.getDataManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private WaitDialogFragment injectWaitDialogFragment(WaitDialogFragment instance) {
        WaitDialogFragment_MembersInjector.injectMPresenter(instance, provideWaitPresenterProvider.get());
        return instance;
    }

    private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
        RateDialogFragment_MembersInjector.injectMPresenter(instance, provideRatesPresenterProvider.get());
        return instance;
    }

    private RegisterStaffActivity injectRegisterStaffActivity(RegisterStaffActivity instance) {
        // Uses the uncached builder, matching the change-password and chat screens.
        RegisterStaffActivity_MembersInjector.injectMPresenter(instance, getRegisterStaffPresenterOfView());
        return instance;
    }

    /**
     * Fully qualified because the simple name ScheduleActivity already refers to the schedulestaff
     * class imported above.
     */
    private vn.prireza.vnm.ui.schedule.ScheduleActivity injectScheduleActivity(vn.prireza.vnm.ui.schedule.ScheduleActivity instance) {
        vn.prireza.vnm.ui.schedule.ScheduleActivity_MembersInjector.injectMPresenter(instance, provideSchedulePresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Setters can be called in any order and repeated; the last
     * non-null value wins.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Validates both inputs before construction, so initialize never sees a null module or
         * application component.
         */
        public ActivityComponent build() {
            // A module that was never set produces an IllegalStateException naming
            // ActivityModule's canonical class name.
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // Checked after the module, so when both are missing the error reports the module
            // first.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Rejects null at call time with a NullPointerException. The later
            // IllegalStateException in build therefore only covers a setter that was never called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Same null rejection as the module setter, which keeps a non-null value behind every
            // successful build.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Delays reading the DataManager until a presenter is actually constructed. It holds the
     * application component, not the DataManager itself.
     */
    private static class DataManagerProvider implements Provider<DataManager> {
        private final ApplicationComponent applicationComponent;

        DataManagerProvider(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public DataManager get() {
            // Calls the application component on every get(). A null result throws a
            // NullPointerException with the quoted message instead of passing null into a
            // presenter.
            return Preconditions.checkNotNull(
                    applicationComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
