/*
 * Handles the new-user form. After field checks it builds a UserProfile with the password
 * encrypted using encryptDecrypt.keyValue and sends it through the Register interactor. Success
 * hands the phone number and the unencrypted password to the OTP verification screen. Failures
 * reach the target as AppException. Validation stops at the first bad field and reports only that
 * one.
 */
package melmevio.mybhima.register.presenter

import android.app.Application
import android.text.TextUtils

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppErrorType
import melmevio.mybhima.error.AppException
import melmevio.mybhima.extentions.isValidPhoneNumber
import melmevio.mybhima.register.interactor.Register
import melmevio.mybhima.register.model.UserProfile
import melmevio.mybhima.register.target.RegistrationTarget
import melmevio.mybhima.register.usecase.EncryptDecrypt

class RegistrationPresenter @Inject constructor(val register: Register,
                                                val encryptDecrypt: EncryptDecrypt,
                                                private val app: Application) : BasePresenter<RegistrationTarget>() {

    fun onClickOfBackButton() {
        target?.closeActivity()
    }

    /**
     * address, imageUrl and isGCMRequired go into the profile without any check.
     */
    fun onClickOfSubmit(email: String, number: String, name: String, passWord: String, address: String,
                        city: String, imageUrl:String, isGCMRequired: Boolean) {
        if (isValidInfo(email, number, name, passWord, city)) {
            register.execute(
                    UserProfile(name,
                            city,
                            address,
                            number,
                            email,
                            imageUrl,
                            encryptDecrypt.encrypt(passWord, encryptDecrypt.keyValue),
                            isGCMRequired))
                    .doOnSubscribe { target?.showProgress() }
                    .doFinally { target?.closeProgress() }
                    .subscribe({
                        // The OTP screen receives the raw password, not the encrypted form, along
                        // with the number.
                        target?.openVerifyOtpScreen(number, passWord)
                    }, { e ->
                        if (e is AppException) {
                            target?.sendErrorToTarget(e)
                        } else {
                            // Any failure other than AppException is reported as a connection
                            // error with code -1 and the localized message.
                            target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_internet_connection)))
                        }
                    })
        }
    }

    /**
     * Checks run in this order: name, email, phone, password present, then password length. The
     * first failure sends one error and returns false.
     */
    private fun isValidInfo(email: String, number: String, name: String, passWord: String, city: String): Boolean {
        if (name.isEmpty()) {
            target?.sendErrorToTarget(AppException(AppErrorType.INVALID_NAME.errorCode))
            return false
        }

        if (!isValidEmail(email)) {
            target?.sendErrorToTarget(AppException(AppErrorType.INVALID_EMAIL.errorCode))
            return false
        }

        if (!number.isValidPhoneNumber()) {
            target?.sendErrorToTarget(AppException(AppErrorType.INVALID_PHONENUMBER.errorCode))
            return false
        }

        if (passWord.isEmpty()) {
            target?.sendErrorToTarget(AppException(AppErrorType.INVALID_PASSWORD.errorCode))
            return false
        }
        // Passwords need at least six characters: "abcde" (5) fails here and "abcdef" (6) passes.
        if (passWord.length <= 5) {
            target?.sendErrorToTarget(AppException(AppErrorType.PASSWORD_Lenght.errorCode))
            return false
        }

        return true
    }

    private fun isValidEmail(email: String): Boolean {
        // Blank input is rejected before the platform email pattern is applied.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
