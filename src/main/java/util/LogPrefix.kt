/*
 * Builds a wall-clock timestamp to the millisecond, such as 14:03:07.250, with a new formatter on
 * each call.
 */
package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The start of each log line: the time it was written.
 */
object LogPrefix {
    fun get(): String = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date())
}
