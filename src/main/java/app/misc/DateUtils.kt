/*
 * Date helpers built around compact digit patterns such as yyyyMMdd and yyyyMMddHHmmss, plus a
 * Chinese-style year-month-day output pattern. Each method builds a new SimpleDateFormat in the
 * default locale and time zone. getCurrentDateString feeds daysSince, which compares whole days.
 */
package app.misc

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {

    const val DEFAULT_SOURCE_FORMAT = "yyyyMMddHHmmss"
    const val DEFAULT_DEST_FORMAT = "yyyy年MM月dd日"
    const val MILLIS_SOURCE_FORMAT = "yyyyMMddHHmmssSSS"
    const val SHORT_SOURCE_FORMAT = "yyyyMMdd"

    fun convertDateFormat(
        srcData: String?,
        srcFormatString: String? = DEFAULT_SOURCE_FORMAT,
        destFormatString: String? = DEFAULT_DEST_FORMAT
    ): String? {
        // Null or empty input returns an empty string, while input that neither pattern can parse
        // returns null.
        if (TextUtils.isEmpty(srcData)) {
            return ""
        }

        val sdfSrc = SimpleDateFormat(
            if (TextUtils.isEmpty(srcFormatString)) DEFAULT_SOURCE_FORMAT else srcFormatString
        )
        val sdfDest = SimpleDateFormat(
            if (TextUtils.isEmpty(destFormatString)) DEFAULT_DEST_FORMAT else destFormatString
        )

        // Falls back to the short date pattern when the source pattern does not match
        val parsedDate: Date? = srcData?.let {
            TimeUtils.string2Date(srcData, sdfSrc) ?: TimeUtils.string2Date(srcData, SHORT_SOURCE_FORMAT)
        }

        return parsedDate?.let { sdfDest.format(it) }
    }

    fun getCurrentDateString(): String {
        return TimeUtils.date2String(Date(), SHORT_SOURCE_FORMAT)
    }

    fun getCurrentTimestamp(): String {
        val sdf = SimpleDateFormat(MILLIS_SOURCE_FORMAT)
        return sdf.format(Date())
    }

    fun daysSince(pastDateString: String): Int {
        // Strings shorter than eight characters yield 0. Longer ones are cut to their first eight,
        // so a full yyyyMMddHHmmss value works too.
        if (pastDateString.length <= 0 || pastDateString.length < 8) {
            return 0
        }

        val sdf = SimpleDateFormat(SHORT_SOURCE_FORMAT)
        val now = sdf.parse(getCurrentDateString())
        val past = sdf.parse(pastDateString.substring(0, 8))

        val diffDays: Long? = past?.let {
            // Both dates parse to midnight of their day, so dividing the millisecond gap by
            // 86,400,000 gives whole days. For example, a past value two days back gives 2.
            now?.time?.minus(past.time)?.div(24 * 60 * 60 * 1000)
        }

        val day: Int? = diffDays?.toInt()
        return day?.takeIf { it >= 0 } ?: 0  // 如果 day >= 0 返回其值，否则返回 0
    }


    fun toStartOfDayString(date: Date?): String? {
        if (date == null) return ""
        val sdf = SimpleDateFormat(SHORT_SOURCE_FORMAT)
        // Fixes the time at 09:00:00, giving a fourteen-digit yyyyMMddHHmmss string.
        return sdf.format(date) + "090000"
    }

    fun formatChineseDate(date: Date?): String? {
        if (date == null) return ""
        val sdf = SimpleDateFormat(DEFAULT_DEST_FORMAT)
        return sdf.format(date)
    }
}
