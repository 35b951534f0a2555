/*
 * Runtime exception carrying a numeric code and an optional message; getLocalizedMessage chooses
 * the text shown to users. It prefers the fixed text for any AppErrorType code over the stored
 * message.
 */
package melmevio.mybhima.error

class AppException(
        var code: Int,
        var mesage: String? = null
) : RuntimeException() {
    /**
     * Codes 1 to 10 always return their fixed text, even when mesage is set. Any other code, such
     * as -1, returns mesage, or "Unknown error" if it is null. Only this method is overridden, so
     * the inherited message property stays null.
     */
    override fun getLocalizedMessage(): String =
        when (code) {
            AppErrorType.INVALID_EMAIL.errorCode -> "Please enter valid Email ID"
            AppErrorType.INVALID_PHONENUMBER.errorCode -> "Please enter valid Mobile No"
            AppErrorType.INVALID_NAME.errorCode -> "Name can not be blank!"
            AppErrorType.INVALID_PASSWORD.errorCode -> "Please enter Password"
            AppErrorType.PASSWORD_MISMATCH.errorCode -> "Passwords do not match!"
            AppErrorType.EMPTY_OTP.errorCode -> "Please enter OTP"
            AppErrorType.OLD_NEW_PASSWORD_MATCH.errorCode -> "Your new password cannot be same as your old password"
            AppErrorType.INVALID_CITY.errorCode -> "Please enter City "
            AppErrorType.PASSWORD_Lenght.errorCode -> "Entered password is too short. It must be at least 6 characters."
            AppErrorType.SERVER_NOTFOUND.errorCode -> "Server Not Found."
            else -> mesage ?: "Unknown error"
        }
}
