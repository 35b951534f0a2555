/*
 * Helpers that validate email and phone strings, turn HTML into a SpannableString, and parse two
 * date formats into epoch milliseconds; both parsers return 0 for null, empty or unparseable
 * input.
 */
package melmevio.mybhima.extentions

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Locale

fun String.isValidEmail():Boolean{
    if (this.isEmpty()){
        return false
    }
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Only length is checked: any string of 10 or more characters passes, so 9 characters fail
 * whatever they contain.
 */
fun String.isValidPhoneNumber():Boolean{
    if (this.isEmpty()){
        return false
    }
    return (this.length >= 10)
}

/**
 * Null or empty input yields the text None, never null; API 24 and above pass the legacy mode
 * flag.
 */
fun String?.compatHTML():SpannableString?{

    if (isNullOrEmpty()) return SpannableString("None")

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) SpannableString(
        Html.fromHtml(
            this,
            Html.FROM_HTML_MODE_LEGACY
        ))
    else SpannableString(Html.fromHtml(this))
}

fun String?.toMilliSeconds():Long{
    if (isNullOrEmpty()) return 0L
    val formatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    return try {
        formatter.parse(this).time
    } catch (e: Exception) {
        0L
    }
}

fun String?.toDateYYYY():Long{
    if (isNullOrEmpty()) return 0L
    val formatter =
        SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
    return try {
        formatter.parse(this).time
    } catch (e: Exception) {
        0L
    }
}
