package melmevio.mybhima.register.usecase

import javax.inject.Inject

/**
 * Encrypts the mobile number passed to the payment and enrolment web pages, with its own key.
 */
class EncryptDecryptMobile @Inject constructor() {

    fun encrypt(mobile: String): String = EncryptDecrypt().encrypt(mobile, "mObIlE#kEy@2O19!")
}
