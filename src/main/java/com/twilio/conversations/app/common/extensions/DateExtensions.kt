/*
 * Formats epoch milliseconds for chat labels in the default time zone and locale. Days are
 * compared by calendar year and day of year.
 */
package com.twilio.conversations.app.common.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The time alone for a moment of today, else its date. */
fun Long.asMessageDateString(): String =
    if (isSameDay(Calendar.getInstance().timeInMillis)) asTimeString()
    else SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(this))

fun Long.asTimeString(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(this))

fun Long.asDateTimeString(): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(this))

fun Long.isSameDay(other: Long): Boolean {
    val a = Calendar.getInstance().apply { timeInMillis = this@isSameDay }
    val b = Calendar.getInstance().apply { timeInMillis = other }
    // Compares local calendar days, not 24-hour spans, so 23:59 and 00:01 the next morning count
    // as different days.
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
