/*
 * Formats numbers with exactly two fraction digits, using the default locale's separators.
 */
package melmevio.mybhima.extentions

import java.text.NumberFormat

fun Float.twoDigitAfterDecimal(): String {
    val instance = NumberFormat.getNumberInstance()
    // With minimum and maximum both 2, 1234.5 becomes "1,234.50" in an English locale.
    instance.minimumFractionDigits = 2
    instance.maximumFractionDigits = 2
    return instance.format(toDouble())
}

fun Double.twoDigitAfterDecimal(): String {
    val instance = NumberFormat.getNumberInstance()
    instance.minimumFractionDigits = 2
    instance.maximumFractionDigits = 2
    return instance.format(this)
}
