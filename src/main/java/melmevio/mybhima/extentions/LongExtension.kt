/*
 * Turns epoch-millisecond Long values into display strings. One form is a relative phrase from the
 * TimeAgo library; the others use fixed SimpleDateFormat patterns in the default locale and time
 * zone. Each call creates its own formatter.
 */
package melmevio.mybhima.extentions

import com.github.marlonlom.utilities.timeago.TimeAgo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A null receiver is replaced by the current time, so it yields TimeAgo's phrase for now.
 */
fun Long?.ago(): String = TimeAgo.using(this ?: System.currentTimeMillis())
fun Long.toMMMMdYYYY(): String
        = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(Date(this))
fun Long.toMMMMdYYYYHHMMaa(): String
        = SimpleDateFormat("MMMM d, yyyy hh:mm a", Locale.getDefault()).format(Date(this))
fun Long.toEEEEMMMMdYYYY(): String
        = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.getDefault()).format(Date(this))
fun Long.toEEEEMMMMdYYYYhhmma(): String
        = SimpleDateFormat("EEEE, MMMM d, yyyy hh:mm a", Locale.getDefault()).format(Date(this))
/**
 * hh with a gives a 12-hour clock, so 0 in UTC formats as 01/01/1970 12:00 AM.
 */
fun Long.toddMMYYYHHMMaa(): String
        = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(Date(this))
fun Long.toddMMYYY(): String
        = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(this))
fun Long.toddMMMYY(): String
        = SimpleDateFormat("d MMM yy", Locale.getDefault()).format(Date(this))
