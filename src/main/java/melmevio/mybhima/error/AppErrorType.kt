/*
 * Numeric error codes for input and server failures; AppException maps each code to a fixed
 * user-facing message.
 */
package melmevio.mybhima.error

enum class AppErrorType(val errorCode: Int) {
    INVALID_EMAIL(1),
    INVALID_PHONENUMBER(2),
    INVALID_NAME(3),
    INVALID_PASSWORD(4),
    PASSWORD_MISMATCH(5),
    EMPTY_OTP(6),
    OLD_NEW_PASSWORD_MATCH(7),
    INVALID_CITY(8),
    PASSWORD_Lenght(9),
    SERVER_NOTFOUND(10) }
