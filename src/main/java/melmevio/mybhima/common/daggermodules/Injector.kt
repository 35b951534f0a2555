/*
 * Declares the singleton Dagger component built from NetModule and AppModule, through which
 * activities, fragments, dialogs and the push messaging service receive their injected fields.
 * Each inject overload takes one concrete type, so a class must be listed here before it can pass
 * itself to inject. A subclass passed in gets only the members its listed type declares. Because
 * the component is singleton-scoped, every @Singleton provider in the two modules yields one
 * shared instance for the life of the component.
 */
package melmevio.mybhima.common.daggermodules

import dagger.Component

import javax.inject.Singleton

import melmevio.mybhima.forgotpassword.view.ResetPasswordActivity
import melmevio.mybhima.forgotpassword.view.ResetPasswordOtpDialog
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.modulesofhome.aboutus.view.AboutUsFragment
import melmevio.mybhima.modulesofhome.account.view.UserAccountInfoFragment
import melmevio.mybhima.modulesofhome.contactus.view.ContactUsFragment
import melmevio.mybhima.modulesofhome.dashboard.view.DashBoardFragment
import melmevio.mybhima.modulesofhome.feedbackform.view.FeedbackFragment
import melmevio.mybhima.modulesofhome.home.view.HomeFragment
import melmevio.mybhima.modulesofhome.notification.view.NotificationFragment
import melmevio.mybhima.modulesofhome.payinstallment.view.NewMemberFragment
import melmevio.mybhima.modulesofhome.payinstallment.view.PayinstallmentFragment
import melmevio.mybhima.notification.PushMessagingService
import melmevio.mybhima.profile.view.ChangePasswordDialog
import melmevio.mybhima.profile.view.UserProfileFragment
import melmevio.mybhima.register.view.LoginActivity
import melmevio.mybhima.register.view.NewUserOtpDialog
import melmevio.mybhima.register.view.RegistrationActivity
import melmevio.mybhima.register.view.SplashActivity

@Singleton
@Component(modules = arrayOf(NetModule::class, AppModule::class))
interface Injector {

    fun inject(obj: LoginActivity)
    fun inject(obj: SplashActivity)
    fun inject(obj: HomeActivity)
    fun inject(obj: RegistrationActivity)
    fun inject(obj: NewUserOtpDialog)
    fun inject(obj: ResetPasswordActivity)
    fun inject(obj: ResetPasswordOtpDialog)
    fun inject(obj: NewMemberFragment)
    fun inject(obj: UserProfileFragment)
    fun inject(obj: FeedbackFragment)
    fun inject(obj: ChangePasswordDialog)
    fun inject(obj: DashBoardFragment)
    fun inject(obj: NotificationFragment)
    fun inject(obj: PayinstallmentFragment)
    fun inject(obj: UserAccountInfoFragment)
    fun inject(obj: HomeFragment)
    fun inject(obj: AboutUsFragment)
    fun inject(obj: ContactUsFragment)
    /**
     * A service gets no injection from any lifecycle hook; it has to call this overload on the
     * built component itself before its fields are used.
     */
    fun inject(obj: PushMessagingService)

}
