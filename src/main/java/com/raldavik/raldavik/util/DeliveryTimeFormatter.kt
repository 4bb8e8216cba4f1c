/*
 * Parses the server's date and time strings and reformats them for display. Every public call goes
 * through parse, which tries a list of patterns in turn. formatWith then prints the Date in the
 * device's locale, while the slot methods format start and end times separately and join them.
 * Several public names are aliases that delegate unchanged.
 */
package com.raldavik.raldavik.util

import android.content.Context
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date and time texts for the server's "yyyy-MM-dd HH:mm:ss" date-times, "yyyy-MM-dd" dates and
 * "HH:mm" slot times. A null value gives ""; a value that does not parse is returned as it is.
 */
object DeliveryTimeFormatter {

    /**
     * Longest pattern first: SimpleDateFormat.parse(String) ignores text left after a match.
     * Trying "yyyy-MM-dd" first would accept a full date-time and drop its time.
     */
    private val inputPatterns = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

    /**
     * Same ordering reason: "09:30:15" must reach "HH:mm:ss" before "HH:mm" could take it and drop
     * the seconds.
     */
    private val timePatterns = arrayOf("HH:mm:ss", "HH:mm")

    private fun parse(value: String?, patterns: Array<String>, timeZone: TimeZone = TimeZone.getDefault()): Date? {
        if (value.isNullOrBlank()) return null
        for (pattern in patterns) {
            // A new parser for each pattern and call, since SimpleDateFormat instances are not
            // thread-safe. Strict parsing rejects values such as month 13 instead of rolling them
            // over.
            val parser = SimpleDateFormat(pattern, Locale.US).apply {
                isLenient = false
                this.timeZone = timeZone
            }
            try {
                // Blanks around the value are trimmed. A ParseException moves on to the next
                // pattern, and null follows once every pattern has failed.
                return parser.parse(value.trim()) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    private fun formatWith(value: String?, pattern: String): String {
        // A value no pattern parses comes back unchanged, and null becomes "". Output uses the
        // device locale, so "MMM" and "EEE" give localised names. A date-only input prints its
        // time as 00:00.
        val date = parse(value, inputPatterns) ?: return value ?: ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * 12 Mar 2024 gives "12/03/2024", the display form of the date picker.
     */
    fun formatDate(value: String?): String = formatWith(value, "dd/MM/yyyy")

    fun formatTime(value: String?): String = formatWith(value, "HH:mm")

    fun formatWeekday(value: String?): String = formatWith(value, "EEE")

    fun formatDay(value: String?): String = formatWith(value, "dd")

    fun formatMonth(value: String?): String = formatWith(value, "MMM")

    fun formatYear(value: String?): String = formatWith(value, "yyyy")

    fun formatMonthDay(value: String?): String = formatWith(value, "dd MMM")

    fun formatDateTime(value: String?): String = formatWith(value, "dd/MM/yyyy HH:mm")

    fun format(value: String?): String = formatDateTime(value)

    /**
     * Reads the value as UTC and shows it in the device's zone as month, ordinal day and time,
     * e.g. "Mar 1st, 18:30".
     */
    fun formatMMMDOTimeToLocal(value: String?): String {
        // Parsed as UTC, then read by a Calendar and formatters in the device zone. For example,
        // 18:30 UTC shows as 19:30 on a device at UTC+1, and near midnight the day and suffix
        // shift too.
        val date = parse(value, inputPatterns, TimeZone.getTimeZone("UTC")) ?: return value ?: ""
        val calendar = Calendar.getInstance().apply { time = date }
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // 1, 21 and 31 give "st", 22 gives "nd" and 23 gives "rd"; 11 to 13 always take "th".
        val suffix = if (day in 11..13) "th" else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
        val month = SimpleDateFormat("MMM", Locale.getDefault()).format(date)
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        return "$month $day$suffix, $time"
    }

    /**
     * A slot "09:00" to "12:00" gives "09:00 - 12:00", or "9:00 AM - 12:00 PM" when the device uses
     * the 12-hour clock. An all-day slot (allDay 1) runs "00:00" to "23:59" whatever start and end
     * hold, as in CustomDeliveryTime. A missing start or end gives "".
     */
    fun formatTimeRange(startTime: String?, endTime: String?, allDay: Int?, context: Context): String {
        // Only allDay equal to 1 counts as all day; null or any other value uses the given times.
        val start = if (allDay == 1) "00:00" else startTime
        val end = if (allDay == 1) "23:59" else endTime
        if (start.isNullOrBlank() || end.isNullOrBlank()) return ""
        return "${formatSlotTime(start, context)} - ${formatSlotTime(end, context)}"
    }

    private fun formatSlotTime(value: String, context: Context): String {
        // A slot time that does not parse is shown as it came. On a 12-hour device "13:05" becomes
        // "1:05 PM".
        val date = parse(value, timePatterns) ?: return value
        val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    fun formatInterval(startTime: String?, endTime: String?, allDay: Int?, context: Context): String =
        formatTimeRange(startTime, endTime, allDay, context)

    fun formatDeliveryTime(startAt: String?, endAt: String?, allDay: Int?, context: Context): String =
        formatTimeRange(startAt, endAt, allDay, context)

    /**
     * The date then the slot, e.g. "12/03/2024 09:00 - 12:00". Either part may be empty; with
     * neither the result is "".
     */
    fun format(context: Context, startAt: String?, endAt: String?, date: String?, allDay: Int?): String {
        // With no date, trim removes the leading space before the slot; with no slot, it removes
        // the trailing space.
        return "${formatDate(date)} ${formatTimeRange(startAt, endAt, allDay, context)}".trim()
    }

    fun formatDeliveryTime(context: Context, startAt: String?, endAt: String?, date: String?, allDay: Int?): String =
        format(context, startAt, endAt, date, allDay)

    fun formatPickupTime(context: Context, startAt: String?, endAt: String?, date: String?, allDay: Int?): String =
        format(context, startAt, endAt, date, allDay)

    /**
     * Today, the first day of the "this week" and "this month" ranges.
     */
    fun rangeStart(pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(Calendar.getInstance().time)

    /**
     * The last day of the current week (the locale's first day of week plus six days).
     */
    fun weekRangeEnd(pattern: String): String {
        val calendar = Calendar.getInstance()
        // Moves back to the locale's first day of the current week (a Wednesday goes to Sunday
        // where weeks start on Sunday). Adding six days then reaches Saturday, crossing month or
        // year ends as needed.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        return SimpleDateFormat(pattern, Locale.US).format(calendar.time)
    }

    /**
     * The last day of the current month.
     */
    fun monthRangeEnd(pattern: String): String {
        val calendar = Calendar.getInstance()
        // getActualMaximum gives 28, 29, 30 or 31 for the current month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return SimpleDateFormat(pattern, Locale.US).format(calendar.time)
    }
}
