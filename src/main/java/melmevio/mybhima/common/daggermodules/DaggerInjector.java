/*
 * Builds and wires the app's object graph with Dagger. A Builder collects an AppModule and a
 * NetModule, then initialize chains their factories into providers. Each inject overload hands one
 * screen, dialog or service a freshly assembled presenter; the push service gets two helpers
 * instead. The Application, SharedPreferences, Gson, the OkHttpClient and the five Retrofit
 * service interfaces sit behind DoubleCheck, so every injection shares them. Presenters,
 * interactors, use cases and PreferenceHelper objects are built anew on every inject call and are
 * never shared between targets. The private constructor runs initialize, so providers are always
 * in place before any inject call.
 */
package melmevio.mybhima.common.daggermodules;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import melmevio.mybhima.common.usecase.GetAppConfigInfo;
import melmevio.mybhima.common.usecase.ImageDownloader;
import melmevio.mybhima.common.usecase.UpdateFCMKey;
import melmevio.mybhima.forgotpassword.interactor.ResetPassword;
import melmevio.mybhima.forgotpassword.presenter.ResetPasswordOtpPresenter;
import melmevio.mybhima.forgotpassword.presenter.ResetPasswordPresenter;
import melmevio.mybhima.forgotpassword.view.ResetPasswordActivity;
import melmevio.mybhima.forgotpassword.view.ResetPasswordActivity_MembersInjector;
import melmevio.mybhima.forgotpassword.view.ResetPasswordOtpDialog;
import melmevio.mybhima.forgotpassword.view.ResetPasswordOtpDialog_MembersInjector;
import melmevio.mybhima.homescreen.presenter.HomeScreenPresenter;
import melmevio.mybhima.homescreen.usecase.GetNavigationItems;
import melmevio.mybhima.homescreen.view.HomeActivity;
import melmevio.mybhima.homescreen.view.HomeActivity_MembersInjector;
import melmevio.mybhima.modulesofhome.aboutus.presenter.AboutUsPresenter;
import melmevio.mybhima.modulesofhome.aboutus.usecase.GetAboutUsDetails;
import melmevio.mybhima.modulesofhome.aboutus.view.AboutUsFragment;
import melmevio.mybhima.modulesofhome.aboutus.view.AboutUsFragment_MembersInjector;
import melmevio.mybhima.modulesofhome.account.interactor.Accounts;
import melmevio.mybhima.modulesofhome.account.presenter.UserAccountInfoPresenter;
import melmevio.mybhima.modulesofhome.account.view.UserAccountInfoFragment;
import melmevio.mybhima.modulesofhome.account.view.UserAccountInfoFragment_MembersInjector;
import melmevio.mybhima.modulesofhome.contactus.presenter.ContactUsPresenter;
import melmevio.mybhima.modulesofhome.contactus.usecase.GetContactUsDetails;
import melmevio.mybhima.modulesofhome.contactus.view.ContactUsFragment;
import melmevio.mybhima.modulesofhome.contactus.view.ContactUsFragment_MembersInjector;
import melmevio.mybhima.modulesofhome.dashboard.presenter.DashBoardPresenter;
import melmevio.mybhima.modulesofhome.dashboard.usecase.GetDashBoardMemberInfo;
import melmevio.mybhima.modulesofhome.dashboard.usecase.GetDashBoardRatesInfo;
import melmevio.mybhima.modulesofhome.dashboard.view.DashBoardFragment;
import melmevio.mybhima.modulesofhome.dashboard.view.DashBoardFragment_MembersInjector;
import melmevio.mybhima.modulesofhome.feedbackform.presenter.FeedbackPresenter;
import melmevio.mybhima.modulesofhome.feedbackform.usecase.SubmitRating;
import melmevio.mybhima.modulesofhome.feedbackform.view.FeedbackFragment;
import melmevio.mybhima.modulesofhome.feedbackform.view.FeedbackFragment_MembersInjector;
import melmevio.mybhima.modulesofhome.home.presenter.HomePresenter;
import melmevio.mybhima.modulesofhome.home.usecase.GetAboutSchemeUrls;
import melmevio.mybhima.modulesofhome.home.usecase.GetBannerImages;
import melmevio.mybhima.modulesofhome.home.view.HomeFragment;
import melmevio.mybhima.modulesofhome.home.view.HomeFragment_MembersInjector;
import melmevio.mybhima.modulesofhome.notification.presenter.NotificationPresenter;
import melmevio.mybhima.modulesofhome.notification.usecase.DeleteNotification;
import melmevio.mybhima.modulesofhome.notification.usecase.GetNotification;
import melmevio.mybhima.modulesofhome.notification.view.NotificationFragment;
import melmevio.mybhima.modulesofhome.notification.view.NotificationFragment_MembersInjector;
import melmevio.mybhima.modulesofhome.payinstallment.presenter.NewMemberPresenter;
import melmevio.mybhima.modulesofhome.payinstallment.presenter.PayinstallmentPresenter;
import melmevio.mybhima.modulesofhome.payinstallment.usecase.GetNewMemberDetails;
import melmevio.mybhima.modulesofhome.payinstallment.usecase.GetPayinstallmentDetails;
import melmevio.mybhima.modulesofhome.payinstallment.view.NewMemberFragment;
import melmevio.mybhima.modulesofhome.payinstallment.view.NewMemberFragment_MembersInjector;
import melmevio.mybhima.modulesofhome.payinstallment.view.PayinstallmentFragment;
import melmevio.mybhima.modulesofhome.payinstallment.view.PayinstallmentFragment_MembersInjector;
import melmevio.mybhima.notification.PushMessagingService;
import melmevio.mybhima.notification.PushMessagingService_MembersInjector;
import melmevio.mybhima.profile.interactor.ChangePassword;
import melmevio.mybhima.profile.interactor.GetProfile;
import melmevio.mybhima.profile.interactor.GetProfileFields;
import melmevio.mybhima.profile.presenter.ChangePasswordPresenter;
import melmevio.mybhima.profile.presenter.UserProfilePresenter;
import melmevio.mybhima.profile.view.ChangePasswordDialog;
import melmevio.mybhima.profile.view.ChangePasswordDialog_MembersInjector;
import melmevio.mybhima.profile.view.UserProfileFragment;
import melmevio.mybhima.profile.view.UserProfileFragment_MembersInjector;
import melmevio.mybhima.register.interactor.Login;
import melmevio.mybhima.register.interactor.Register;
import melmevio.mybhima.register.presenter.LoginPresenter;
import melmevio.mybhima.register.presenter.RegistrationPresenter;
import melmevio.mybhima.register.presenter.SplashPresenter;
import melmevio.mybhima.register.presenter.VerifyNewUserOtpPresenter;
import melmevio.mybhima.register.usecase.EncryptDecrypt;
import melmevio.mybhima.register.usecase.EncryptDecryptMobile;
import melmevio.mybhima.register.view.LoginActivity;
import melmevio.mybhima.register.view.LoginActivity_MembersInjector;
import melmevio.mybhima.register.view.NewUserOtpDialog;
import melmevio.mybhima.register.view.NewUserOtpDialog_MembersInjector;
import melmevio.mybhima.register.view.RegistrationActivity;
import melmevio.mybhima.register.view.RegistrationActivity_MembersInjector;
import melmevio.mybhima.register.view.SplashActivity;
import melmevio.mybhima.register.view.SplashActivity_MembersInjector;
import melmevio.mybhima.retofitservice.AccountService;
import melmevio.mybhima.retofitservice.DashBoardService;
import melmevio.mybhima.retofitservice.MiscServices;
import melmevio.mybhima.retofitservice.NotificationService;
import melmevio.mybhima.retofitservice.UserService;
import melmevio.mybhima.utils.PreferenceHelper;
import melmevio.mybhima.utils.PreferenceHelper_Factory;

/**
 * Implements Injector. Instances come only from Builder.build, which refuses to construct without
 * both modules.
 */
public final class DaggerInjector implements Injector{

  /**
   * Cached Application from AppModule. Most presenters (16 of the 18 built here) and UpdateFCMKey
   * take it as a constructor argument, and the NetModule factories for OkHttpClient and Retrofit
   * take it as well.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Cached SharedPreferences. Every PreferenceHelper built in this class is constructed over this
   * one instance, paired with the cached Gson.
   */
  private Provider<SharedPreferences> providesSharedPreferenceProvider;

  /**
   * Cached Gson, handed to every PreferenceHelper alongside the shared SharedPreferences.
   */
  private Provider<Gson> providesGsonObjectProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() yields a new PreferenceHelper. It only feeds the
   * OkHttpClient and Retrofit factories; the inject methods construct PreferenceHelper directly
   * instead of calling this provider.
   */
  private Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Cached, so every Retrofit built here receives the same OkHttpClient.
   */
  private Provider<OkHttpClient> provideOkHttpClient$app_releaseProvider;

  /**
   * Unscoped: every get() asks NetModule for a new Retrofit. It is read once by each of the five
   * cached service providers on their first get(), so up to five Retrofit objects can exist, all
   * over the same OkHttpClient.
   */
  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  /**
   * Cached UserService. The registration, login, password, profile, feedback and installment
   * graphs all receive this one instance.
   */
  private Provider<UserService> provideUserService$app_releaseProvider;

  /**
   * Cached MiscServices, shared by the navigation, banner, scheme URL, about us and contact us use
   * cases.
   */
  private Provider<MiscServices> provideMiscService$app_releaseProvider;

  /**
   * Cached AccountService, shared by UpdateFCMKey, GetAppConfigInfo and Accounts.
   */
  private Provider<AccountService> provideAccountService$app_releaseProvider;

  /**
   * Cached DashBoardService, used only by the two dashboard use cases.
   */
  private Provider<DashBoardService> provideDashBoardService$app_releaseProvider;

  /**
   * Cached NotificationService, used only by GetNotification and DeleteNotification.
   */
  private Provider<NotificationService> provideNotificationService$app_releaseProvider;

  /**
   * Private so that instances only come from Builder.build, after both module checks have passed.
   */
  private DaggerInjector(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: chain appModule(...) and netModule(...) in either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each factory's create receives the current value of the
   * fields it depends on, so moving an assignment above the providers it uses would hand that
   * factory null. Nothing is constructed here; module methods run only on the first get() of each
   * provider.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the first get() result, making the Application a single shared instance
    // for this injector.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    this.providesSharedPreferenceProvider =
        DoubleCheck.provider(AppModule_ProvidesSharedPreferenceFactory.create(builder.appModule));
    this.providesGsonObjectProvider =
        DoubleCheck.provider(AppModule_ProvidesGsonObjectFactory.create(builder.appModule));
    // Left unscoped: PreferenceHelper_Factory builds a new helper on every get(), always from the
    // shared SharedPreferences and Gson.
    this.preferenceHelperProvider =
        PreferenceHelper_Factory.create(
            this.providesSharedPreferenceProvider, this.providesGsonObjectProvider);
    // Building the client needs the Application and a PreferenceHelper. DoubleCheck makes the
    // first get() build it and later calls reuse it.
    this.provideOkHttpClient$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideOkHttpClient$app_releaseFactory.create(
                builder.netModule, providesApplicationProvider, preferenceHelperProvider));
    // Deliberately not wrapped in DoubleCheck; how often Retrofit is built depends on the cached
    // service providers that read it.
    this.provideRetrofit$app_releaseProvider =
        NetModule_ProvideRetrofit$app_releaseFactory.create(
            builder.netModule,
            providesApplicationProvider,
            provideOkHttpClient$app_releaseProvider,
            preferenceHelperProvider);
    // Each of the five service providers wraps its NetModule factory in DoubleCheck. The service,
    // and the Retrofit construction behind it, therefore happen once per injector, on first get().
    this.provideUserService$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideUserService$app_releaseFactory.create(
                builder.netModule, provideRetrofit$app_releaseProvider));
    this.provideMiscService$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideMiscService$app_releaseFactory.create(
                builder.netModule, provideRetrofit$app_releaseProvider));
    this.provideAccountService$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideAccountService$app_releaseFactory.create(
                builder.netModule, provideRetrofit$app_releaseProvider));
    this.provideDashBoardService$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideDashBoardService$app_releaseFactory.create(
                builder.netModule, provideRetrofit$app_releaseProvider));
    this.provideNotificationService$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideNotificationService$app_releaseFactory.create(
                builder.netModule, provideRetrofit$app_releaseProvider));
  }

  /**
   * Each inject overload delegates to a private injectX method and discards its return value.
   * Calling inject twice on the same target builds and sets a second, independent presenter graph.
   */
  @Override
  public void inject(RegistrationActivity registrationActivity) {
    injectRegistrationActivity(registrationActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(UserProfileFragment userProfileFragment) {
    injectUserProfileFragment(userProfileFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(DashBoardFragment dashBoardFragment) {
    injectDashBoardFragment(dashBoardFragment);
  }

  @Override
  public void inject(UserAccountInfoFragment userAccountInfoFragment) {
    injectUserAccountInfoFragment(userAccountInfoFragment);
  }

  @Override
  public void inject(AboutUsFragment aboutUsFragment) {
    injectAboutUsFragment(aboutUsFragment);
  }

  @Override
  public void inject(ContactUsFragment contactUsFragment) {
    injectContactUsFragment(contactUsFragment);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    injectNotificationFragment(notificationFragment);
  }

  @Override
  public void inject(ResetPasswordActivity resetPasswordActivity) {
    injectResetPasswordActivity(resetPasswordActivity);
  }

  @Override
  public void inject(ResetPasswordOtpDialog resetPasswordOtpDialog) {
    injectResetPasswordOtpDialog(resetPasswordOtpDialog);
  }

  @Override
  public void inject(ChangePasswordDialog changePasswordDialog) {
    injectChangePasswordDialog(changePasswordDialog);
  }

  @Override
  public void inject(PushMessagingService pushMessagingService) {
    injectPushMessagingService(pushMessagingService);
  }

  @Override
  public void inject(NewUserOtpDialog newUserOtpDialog) {
    injectNewUserOtpDialog(newUserOtpDialog);
  }

  @Override
  public void inject(FeedbackFragment feedbackFragment) {
    injectFeedbackFragment(feedbackFragment);
  }

  @Override
  public void inject(PayinstallmentFragment payinstallmentFragment) {
    injectPayinstallmentFragment(payinstallmentFragment);
  }

  @Override
  public void inject(NewMemberFragment newMemberFragment) {
    injectNewMemberFragment(newMemberFragment);
  }

  /**
   * Register gets the cached UserService, while EncryptDecrypt is a fresh instance per injection.
   */
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    RegistrationActivity_MembersInjector.injectPresenter(
        instance,
        new RegistrationPresenter(
            new Register(provideUserService$app_releaseProvider.get()),
            new EncryptDecrypt(),
            providesApplicationProvider.get()));
    return instance;
  }

  /**
   * Builds two separate PreferenceHelper objects, one inside Login and one for the presenter. Both
   * are constructed over the same cached SharedPreferences and Gson instances.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(
        instance,
        new LoginPresenter(
            new Login(
                provideUserService$app_releaseProvider.get(),
                new EncryptDecrypt(),
                new PreferenceHelper(
                    providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())),
            providesApplicationProvider.get(),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())));
    return instance;
  }

  /**
   * The splash presenter needs only a PreferenceHelper and the Application; no network service is
   * pulled in.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(
        instance,
        new SplashPresenter(
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get()),
            providesApplicationProvider.get()));
    return instance;
  }

  /**
   * HomeScreenPresenter draws on three cached services: MiscServices for navigation items,
   * UserService for the profile, and AccountService for both UpdateFCMKey and GetAppConfigInfo.
   * Three distinct PreferenceHelper objects are created on each injection.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectPresenter(
        instance,
        new HomeScreenPresenter(
            new GetNavigationItems(
                provideMiscService$app_releaseProvider.get(),
                new PreferenceHelper(
                    providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get()),
            new GetProfile(
                provideUserService$app_releaseProvider.get(),
                new PreferenceHelper(
                    providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())),
            new UpdateFCMKey(provideAccountService$app_releaseProvider.get(), providesApplicationProvider.get()),
            new GetAppConfigInfo(provideAccountService$app_releaseProvider.get()),
            providesApplicationProvider.get()));
    return instance;
  }

  /**
   * GetProfileFields wraps its own GetProfile, so this graph holds three PreferenceHelper objects,
   * all over the shared preferences and Gson.
   */
  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    UserProfileFragment_MembersInjector.injectPresenter(
        instance,
        new UserProfilePresenter(
            new GetProfileFields(
                new PreferenceHelper(
                    providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get()),
                new GetProfile(
                    provideUserService$app_releaseProvider.get(),
                    new PreferenceHelper(
                        providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get()))),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get()),
            providesApplicationProvider.get()));
    return instance;
  }

  /**
   * GetBannerImages and GetAboutSchemeUrls receive the same cached MiscServices instance.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(
        instance,
        new HomePresenter(
            new GetBannerImages(provideMiscService$app_releaseProvider.get()),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get()),
            new GetAboutSchemeUrls(provideMiscService$app_releaseProvider.get()),
            providesApplicationProvider.get()));
    return instance;
  }

  /**
   * Both dashboard use cases receive the same cached DashBoardService.
   */
  private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
    DashBoardFragment_MembersInjector.injectPresenter(
        instance,
        new DashBoardPresenter(
            new GetDashBoardMemberInfo(provideDashBoardService$app_releaseProvider.get()),
            new GetDashBoardRatesInfo(provideDashBoardService$app_releaseProvider.get()),
            providesApplicationProvider.get(),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())));
    return instance;
  }

  /**
   * Accounts talks to the cached AccountService and holds its own PreferenceHelper, separate from
   * the one given to the presenter.
   */
  private UserAccountInfoFragment injectUserAccountInfoFragment(
      UserAccountInfoFragment instance) {
    UserAccountInfoFragment_MembersInjector.injectPresenter(
        instance,
        new UserAccountInfoPresenter(
            new Accounts(
                provideAccountService$app_releaseProvider.get(),
                new PreferenceHelper(
                    providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())),
            providesApplicationProvider.get(),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())));
    return instance;
  }

  /**
   * One MiscServices-backed use case, the Application and a PreferenceHelper, the same shape as
   * the contact us wiring below.
   */
  private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
    AboutUsFragment_MembersInjector.injectPresenter(
        instance,
        new AboutUsPresenter(
            new GetAboutUsDetails(provideMiscService$app_releaseProvider.get()),
            providesApplicationProvider.get(),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())));
    return instance;
  }

  private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
    ContactUsFragment_MembersInjector.injectPresenter(
        instance,
        new ContactUsPresenter(
            new GetContactUsDetails(provideMiscService$app_releaseProvider.get()),
            providesApplicationProvider.get(),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())));
    return instance;
  }

  /**
   * GetNotification and DeleteNotification share the cached NotificationService but are separate
   * objects.
   */
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectPresenter(
        instance,
        new NotificationPresenter(
            new GetNotification(provideNotificationService$app_releaseProvider.get()),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get()),
            new DeleteNotification(provideNotificationService$app_releaseProvider.get()),
            providesApplicationProvider.get()));
    return instance;
  }

  /**
   * This activity and the OTP dialog below each get their own ResetPassword interactor and
   * EncryptDecrypt, though both sit on the same cached UserService.
   */
  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    ResetPasswordActivity_MembersInjector.injectPresenter(
        instance,
        new ResetPasswordPresenter(
            new ResetPassword(
                provideUserService$app_releaseProvider.get(), new EncryptDecrypt()),
            providesApplicationProvider.get()));
    return instance;
  }

  private ResetPasswordOtpDialog injectResetPasswordOtpDialog(ResetPasswordOtpDialog instance) {
    ResetPasswordOtpDialog_MembersInjector.injectPresenter(
        instance,
        new ResetPasswordOtpPresenter(
            new ResetPassword(provideUserService$app_releaseProvider.get(), new EncryptDecrypt()),
            providesApplicationProvider.get()));
    return instance;
  }

  /**
   * ChangePasswordPresenter gets no Application. It gets two UserService-backed interactors,
   * ChangePassword and Login, each with its own EncryptDecrypt instance.
   */
  private ChangePasswordDialog injectChangePasswordDialog(ChangePasswordDialog instance) {
    ChangePasswordDialog_MembersInjector.injectPresenter(
        instance,
        new ChangePasswordPresenter(
            new ChangePassword(provideUserService$app_releaseProvider.get(), new EncryptDecrypt()),
            new Login(
                provideUserService$app_releaseProvider.get(),
                new EncryptDecrypt(),
                new PreferenceHelper(
                    providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())));
    return instance;
  }

  /**
   * The only target here that receives two fields rather than a presenter.
   */
  private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
    // The ImageDownloader is constructed with no arguments, so it takes nothing from this graph.
    PushMessagingService_MembersInjector.injectImaegDownloader(instance, new ImageDownloader());
    PushMessagingService_MembersInjector.injectPreferenceHelper(
        instance,
        new PreferenceHelper(
            providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get()));
    return instance;
  }

  /**
   * VerifyNewUserOtpPresenter receives neither the Application nor a PreferenceHelper directly;
   * only the Login interactor inside it carries one.
   */
  private NewUserOtpDialog injectNewUserOtpDialog(NewUserOtpDialog instance) {
    NewUserOtpDialog_MembersInjector.injectPresenter(
        instance,
        new VerifyNewUserOtpPresenter(
            new Register(provideUserService$app_releaseProvider.get()),
            new Login(
                provideUserService$app_releaseProvider.get(),
                new EncryptDecrypt(),
                new PreferenceHelper(
                        providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get()))));
    return instance;
  } 
  /**
   * SubmitRating uses the cached UserService.
   */
  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    FeedbackFragment_MembersInjector.injectPresenter(
        instance,
        new FeedbackPresenter(
            new SubmitRating(provideUserService$app_releaseProvider.get()),
            providesApplicationProvider.get(),
            new PreferenceHelper(
                providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())));
    return instance;
  }

  /**
   * This fragment and NewMemberFragment get EncryptDecryptMobile rather than the EncryptDecrypt
   * used by the login and password flows.
   */
  private PayinstallmentFragment injectPayinstallmentFragment(PayinstallmentFragment instance) {
    PayinstallmentFragment_MembersInjector.injectPresenter(
        instance,
        new PayinstallmentPresenter(
            new GetPayinstallmentDetails(provideUserService$app_releaseProvider.get()),
            providesApplicationProvider.get(),
            new EncryptDecryptMobile(),
            new PreferenceHelper(providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())));
    return instance;
  }

  /**
   * Same wiring as the installment fragment, with GetNewMemberDetails in place of
   * GetPayinstallmentDetails.
   */
  private NewMemberFragment injectNewMemberFragment(NewMemberFragment instance) {
    NewMemberFragment_MembersInjector.injectPresenter(
        instance,
        new NewMemberPresenter(
            new GetNewMemberDetails(provideUserService$app_releaseProvider.get()),
            providesApplicationProvider.get(),
            new EncryptDecryptMobile(),
            new PreferenceHelper(providesSharedPreferenceProvider.get(), providesGsonObjectProvider.get())));
    return instance;
  }

  /**
   * Collects both modules before construction. The setters may be called in any order, and a
   * repeated call replaces the module set earlier.
   */
  public static final class Builder {
    private NetModule netModule;

    private AppModule appModule;

    /**
     * Private; obtain a Builder through DaggerInjector.builder().
     */
    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing module's canonical class name.
     * AppModule is checked first, so when both are missing only the AppModule error is reported.
     */
    public Injector build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }

      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      // The Builder passes itself in, and initialize reads appModule and netModule from it only
      // during construction.
      return new DaggerInjector(this);
    }

    public Builder netModule(NetModule netModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is
      // rejected here rather than later at build().
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
