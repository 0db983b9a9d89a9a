/*
 * Static date and time helpers for converting date strings between patterns, turning strings into
 * epoch milliseconds or Date values, and building display text. The patterns used include the
 * server form dd-MM-yyyy, the picker and display form dd MMMM yyyy, and ISO-style timestamps.
 * Several conversions shift the year by 543 between Gregorian and Thai Buddhist-era years. Two
 * date-picker dialogs report the chosen day through the GetDatebyCalendar callback. Each call
 * builds its own formatters, so no formatter state is shared between calls, but some methods read
 * the app context from the Contextor singleton for locale and string resources.
 */
package com.synerex.healthmate.util

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import com.synerex.healthmate.R
import com.synerex.healthmate.util.helper.LocaleHelper
import org.json.JSONException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtil {

    /**
     * Callback for the picker dialogs: getDate receives the chosen day with the year plus 543
     * first, then the Gregorian form, both unpadded d-M-yyyy, for example "5-3-2567" and
     * "5-3-2024".
     */
    interface GetDatebyCalendar {
        fun getDate(dateTh: String, dateDefualt: String);
    }

    companion object {
        /**
         * Fallback pattern that several converters use when no pattern is passed in.
         */
        private val formatServer = "dd-MM-yyyy"


        /**
         * Null or empty input yields currentDate("dd MMMM yyyy"), which is tomorrow's date because
         * of currentDate's one-day offset. Otherwise "2024-03-05" becomes "05 March 2024", with
         * month names in the default locale. Any Throwable, including a parse failure, returns "".
         */
        fun convertDateFormat(date: String?): String {
            return try {
                return if (date == null) {
                    currentDate("dd MMMM yyyy").toString()
                } else {
                    if (date.isEmpty()) {
                        currentDate("dd MMMM yyyy").toString()
                    } else {
                        val originalFormat = SimpleDateFormat("yyyy-MM-dd")
                        val targetFormat = SimpleDateFormat("dd MMMM yyyy")
                        var day = originalFormat.parse(date)
                        return targetFormat.format(day)

                    }
                }
            } catch (t: Throwable) {
                return ""
            }
        }


        /**
         * Formats the date as HH:mm in the device time zone and returns one field as an Int, so
         * 14:07 gives 14 when isHour is true and 7 otherwise.
         */
        fun convertDateTimeFormat(date: Date, isHour: Boolean): Int {
            val simpleDateFormat = SimpleDateFormat("HH:mm")

            val agreementDateFormatStr = "yyyy-MM-dd"
            val originalFormat = SimpleDateFormat(agreementDateFormatStr)

            val strDate = simpleDateFormat.format(date)
            val strSplit = strDate.split(":")
            if (isHour){
                return strSplit[0].toInt()
            }else{
                return strSplit[1].toInt()
            }
        }
        fun convertDateTimeFormatHour(date: Date): String {
            val simpleDateFormat = SimpleDateFormat("HH:mm")

            val agreementDateFormatStr = "yyyy-MM-dd"
            val originalFormat = SimpleDateFormat(agreementDateFormatStr)

            return  simpleDateFormat.format(date)
        }
        /**
         * From API 26 the date part is parsed with java.time, so the literal 'Z' causes no zone
         * shift: "2024-03-05T10:15:30.000Z" becomes "05 Mar 2024", with Thai month abbreviations
         * when the app language is "th". Older devices use SimpleDateFormat, which parses and
         * formats in the same default zone and keeps the written date. Parse errors propagate, and
         * a missing app context throws at the !! below.
         */
        fun convertToDateTime(createDateAsStringss: String?): String {
            val date: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val context: Context? = Contextor.getInstance().contextApp
                val languageToLoad: String = LocaleHelper.getLocale(context!!).language
                val locale:Locale = if(languageToLoad == "th") {
                    Locale("th", "TH")
                }else{
                    Locale("en", "EN");
                }
                val originalFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

                val targetFormat = DateTimeFormatter.ofPattern("dd MMM yyyy", locale)
                var dateforma =  LocalDate.parse(createDateAsStringss,originalFormat)
                date = targetFormat.format(dateforma)
            } else {
                val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val targetFormat = SimpleDateFormat("dd MMM yyyy")
                date = targetFormat.format(originalFormat.parse(createDateAsStringss))
            }


            return date ?: "";
        }



        /**
         * Reformats the timestamp with the same pattern, then lets getUTCDate read it as GMT+7
         * wall-clock time and returns only the HH:mm after "T". On a device at UTC,
         * "2024-03-05T10:15:00.000Z" becomes "03:15". A parse failure here returns the input, or
         * "" for null.
         */
        fun convertTimeToFormatUTC(dateTime: String?): String {
            return try {
                val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("th"))
                val targetFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("th"))
                var day = originalFormat.parse(dateTime)
                return getUTCDate(targetFormat.format(day)).substringAfter("T")
            } catch (e: Exception) {
                e.printStackTrace()
                dateTime ?: ""
            }
        }

        /**
         * Parses only the leading yyyy-MM-dd'T'HH:mm of the string, because
         * SimpleDateFormat.parse(String) ignores trailing text, and returns the same pattern
         * re-rendered in the device zone.
         */
        fun getUTCDate(dateString: String): String {
            val utcDateFormat = "yyyy-MM-dd'T'HH:mm"
            val utcDateFormatUTC = "yyyy-MM-dd'T'HH:mm"
            var utcDate = ""
            try {
                val serverDateFormat =
                    SimpleDateFormat()
                // The input is read as GMT+7, while changeFormat uses the default zone, so the
                // output moves by the difference between the two. A device set to GMT+7 gets its
                // input back unchanged.
                serverDateFormat.timeZone = TimeZone.getTimeZone("GMT+07:00:00")
                serverDateFormat.applyPattern(utcDateFormat)

                val changeFormat = SimpleDateFormat(
                    utcDateFormatUTC,
                    Locale.UK
                )

                return changeFormat.format(serverDateFormat.parse(dateString))

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reached only after an exception, so failures return "".
            return utcDate
        }

        fun convertTimeFormat(date: Date): String {
            val simpleDateFormat = SimpleDateFormat("HH:mm")

            return simpleDateFormat.format(date)
        }

        /**
         * Inverse of convertDateFormatformServer for Thai years: "05 March 2024" becomes
         * "05-03-2567" with the default pattern. Month names must match the default locale, or a
         * ParseException is thrown.
         */
        fun dateValueToServer(date: String, pattern: String = formatServer): String {
            val serverDateFormat = SimpleDateFormat(pattern)
            val datePickerFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            var date = datePickerFormat.parse(date)

            val calendar: Calendar? = Calendar.getInstance()
            calendar?.time = date

            calendar?.add(Calendar.YEAR, 543)

            var date_ = serverDateFormat.format(calendar?.time)

            return date_
        }

        //เปลี่ยน dd-MM-yyyy -> dd MMMM yyyy
        fun convertDateFormat(date: String,format_: String?): String {
            val targetFormat = SimpleDateFormat("dd MMMM yyyy")
            // A null format falls back to formatServer; no year shift is applied, and month names
            // follow the default locale.
            val originalFormat = SimpleDateFormat(format_?: formatServer)
            var day = originalFormat.parse(date)

            return targetFormat.format(day)
        }

        /**
         * A null date returns null rather than throwing, and a null output pattern falls back to
         * formatServer.
         */
        fun convertDateFormat(date: String?,informat_: String?,outformat_: String?): String? {
            if (date == null)return null
            val originalFormat = SimpleDateFormat(informat_)
            val targetFormat = SimpleDateFormat(outformat_?: formatServer)
            var day = originalFormat.parse(date)

            return targetFormat.format(day)

        }


        /**
         * Only positive amounts are applied; zero or negative values leave that field as is.
         * Calendar clamps day overflow, so "31-01-2024" plus one month gives "29-02-2024".
         */
        fun convertDateFormat(date: String, addMounth: Int, addYear: Int): String {
            val targetFormat = SimpleDateFormat("dd-MM-yyyy")
            var day = targetFormat.parse(date)
            val calendar: Calendar? = Calendar.getInstance()
            calendar?.time = day

            if (addMounth > 0) calendar?.add(Calendar.MONTH, addMounth)
            if (addYear > 0) calendar?.add(Calendar.YEAR, addYear)

            var date_ = targetFormat.format(calendar?.time)

            return date_
        }

        /**
         * Turns a server date into picker text, adding 543 years only when the default locale's
         * language is Thai. Under an English default, "05-03-2024" becomes "05 March 2024"; under
         * Thai it gives year 2567 with a Thai month name.
         */
        fun convertDateFormatformServer(date: String, pattern: String = formatServer): String {
            val datePickerFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

            val serverDateFormat = SimpleDateFormat(pattern)
            var date = serverDateFormat.parse(date)

            val calendar: Calendar? = Calendar.getInstance()
            calendar?.time = date
            // Locale("TH") has language "th", so this matches any default locale in Thai,
            // whatever its country.
            if (Locale.getDefault().language == Locale("TH").language)
                calendar?.add(Calendar.YEAR, 543)

            var date_ = datePickerFormat.format(calendar?.time)

            return date_
        }

        /**
         * Only hour and minute are replaced, so the result keeps today's date and the current
         * seconds and milliseconds.
         */
        fun getTimeformString(hour: Int, min: Int): Date {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = min
            return calendar.time
        }

        /**
         * Null or unparseable input returns the current time; a valid "2024-03-05" gives local
         * midnight of that day in milliseconds.
         */
        fun convertDateToTimeStamp(date: String?): Long {
            return try {
                if (date == null) {
                    Calendar.getInstance().timeInMillis
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    sdf.parse(date).time
                }
            } catch (e: ParseException) {
                Calendar.getInstance().timeInMillis
            }
        }

        /**
         * Same fallbacks as above, with a caller-supplied pattern.
         */
        fun convertDateToTimeStamp(date: String?, format: String): Long {
            return try {
                if (date == null) {
                    Calendar.getInstance().timeInMillis
                } else {
                    val sdf = SimpleDateFormat(format)
                    sdf.parse(date).time
                }
            } catch (e: ParseException) {
                Calendar.getInstance().timeInMillis
            }
        }


        /**
         * An empty string returns 0; any other parse failure throws a ParseException to the
         * caller.
         */
        fun addtimeUTC_7(time: String, format: String): Long {
            if (time.isEmpty()) return 0
            var sdf: SimpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC+7")
            return sdf.parse(time).time
        }


        @Throws(ParseException::class)
        fun convertDateToTime(date: String): Long {
            val sdf = SimpleDateFormat("HH:mm")
            return sdf.parse(date).time
        }

        /**
         * Keeps the first two colon-separated parts, so "08:30:00" becomes "08:30"; a string
         * without a colon throws at hours[1].
         */
        fun splitTime(time: String): String {
            if (time.isEmpty()) return ""
            val hours: List<String> = time.split(":")
            return "${hours[0]}:${hours[1]}"
        }

        @Throws(ParseException::class)
        fun convertStringToDate(time: String): Date {
            val sdf = SimpleDateFormat("HH:mm")
            return sdf.parse(time)
        }
        /**
         * Type 1 treats the string as a number of minutes, so "90" becomes 01:30 today; type 2
         * treats it as an hour with minute 0, so "7" becomes 07:00. Any other id returns the
         * current time, and non-numeric text throws NumberFormatException.
         */
        fun convertTime(time: String, idTypeTime: Int): Date {
            var calendar = Calendar.getInstance()
            when (idTypeTime) {
                1 -> {
                    /*duration*/
                    val hour = time.toInt() / 60
                    val min = time.toInt() % 60
                    calendar[Calendar.HOUR_OF_DAY] = hour
                    calendar[Calendar.MINUTE] = min
                }
                2 -> {
                    val hour = time.toInt()
                    val min = time.toInt()
                    calendar[Calendar.HOUR_OF_DAY] = hour
                    calendar[Calendar.MINUTE] = 0
                }
            }
            return calendar.time
        }


        /**
         * A ParseException or NullPointerException leaves millisecond at 0, so bad input renders
         * as the epoch, for example "01 Jan 70" on a UTC device.
         */
        fun convertToDate(createDateAsString: String?, format: String): String {
            var createDate: String = "-"

            val sdf = SimpleDateFormat(format)

            var millisecond: Long? = 0;
            try {
                millisecond = sdf.parse(createDateAsString)?.time
            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e2: NullPointerException) {
                e2.printStackTrace()
            }

            val currentTime = System.currentTimeMillis()
            // Only times strictly in the past and under 24 hours old get relative text, such as "5
            // minutes ago"; future times fall through to the absolute form.
            if (currentTime > millisecond!! && currentTime - millisecond!! < 86400000L) {
                createDate = DateUtils.getRelativeTimeSpanString(
                    millisecond!!,
                    currentTime,
                    0L
                ).toString()
            } else {
                val date = Date(millisecond!!)

                val date_sdf = SimpleDateFormat("dd MMM yy")
                val time_sdf = SimpleDateFormat("HH:mm")

                createDate =
                    "${date_sdf.format(date)} ${Contextor.getInstance().contextApp?.getString(R.string.time_at)} ${time_sdf.format(
                        date
                    )}"
            }
            return createDate ?: ""
        }

        /**
         * Adds 86,400,000 ms to now, so it returns tomorrow's date in dd MMMM yyyy for the default
         * locale.
         */
        fun dateForBookService(): CharSequence {
            val calendar: Calendar = Calendar.getInstance()

            val formatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

            return formatter.format(calendar.timeInMillis + 1 * 1000 * 60 * 60 * 24) ?: "-"
        }

        /**
         * Like dateForBookService, this formats the moment one day ahead, not today.
         */
        fun currentDate(format: String): CharSequence {
            val calendar: Calendar = Calendar.getInstance()

            val formatter = SimpleDateFormat(format, Locale.getDefault())

            return formatter.format(calendar.timeInMillis + 1 * 1000 * 60 * 60 * 24) ?: "-"
        }


        /**
         * Both offsets apply only when positive and are applied in order, months then years,
         * starting from now; the result is in dd-MM-yyyy.
         */
        fun currentDateAddDate(mounth: Int, year: Int): String {
            val targetFormat = SimpleDateFormat("dd-MM-yyyy")
            val calendar: Calendar? = Calendar.getInstance()
            var date: Date = calendar?.time!!
            if (mounth > 0) {
                calendar?.time = date

                calendar?.add(Calendar.MONTH, mounth)
                date = calendar?.time!!
            }
            if (year > 0) {
                calendar?.time = date
                calendar?.add(Calendar.YEAR, year)
            }

            var date_ = targetFormat.format(calendar?.time)

            return date_
        }

        /**
         * The timestamp is taken in seconds and multiplied by 1000, and a null value returns "-".
         */
        fun timestamptoString(timestamp: Long?): String {
            var createDate: String = "-"

            if (timestamp == null) return createDate
            val date = Date(timestamp * 1000)

            val date_sdf = SimpleDateFormat("dd MMM yy")
            val time_sdf = SimpleDateFormat("HH:mm")

            createDate = date_sdf.format(date) + " " + Contextor.getInstance()
                .contextApp?.getString(R.string.time_at) + " " + time_sdf.format(
                date
            )

            return createDate
        }

        fun DialogDateCalendar(context: Context, listener: GetDatebyCalendar) {
            val c = Calendar.getInstance()
            // Calendar.MONTH is zero-based and is passed through unchanged, which is what
            // DatePickerDialog expects, so the picker opens on today.
            val dateAsString = "${c.get(Calendar.DATE)}-${c.get(Calendar.MONTH)}-${c.get(Calendar.YEAR)}"

            val date_sdf = dateAsString.split("-")

            var year = date_sdf[2].toInt()
            var month = date_sdf[1].toInt()
            var day = date_sdf[0].toInt()

            var cal = Calendar.getInstance()


            val pickerDialog = DatePickerDialog(
                context,
                { view, _year, _month, _dayOfMonth ->
                    cal.set(Calendar.YEAR, _year)
                    cal.set(Calendar.MONTH, _month)
                    cal.set(Calendar.DAY_OF_MONTH, _dayOfMonth)
                    year = _year
                    // The listener converts the month to one-based before building the callback
                    // strings.
                    month = _month + 1
                    day = _dayOfMonth
                    listener.getDate("$day-$month-${year + 543}", "$day-$month-$year")
                },
                year,
                month,
                day
            )
            // cal still holds the current moment here, because the listener only changes it after
            // a pick, so days before today are blocked.
            pickerDialog.datePicker.minDate = cal.timeInMillis
            pickerDialog.show()
        }
        fun DialogDateCalendarForGoMaMa(context: Context, listener: GetDatebyCalendar) {
            val c = Calendar.getInstance()
            val dateAsString = "${c.get(Calendar.DATE)}-${c.get(Calendar.MONTH)}-${c.get(Calendar.YEAR)}"

            val date_sdf = dateAsString.split("-")

            var year = date_sdf[2].toInt()
            var month = date_sdf[1].toInt()
            var day = date_sdf[0].toInt()

            var cal = Calendar.getInstance()


            val pickerDialog = DatePickerDialog(
                context,
                { view, _year, _month, _dayOfMonth ->
                    cal.set(Calendar.YEAR, _year)
                    cal.set(Calendar.MONTH, _month)
                    cal.set(Calendar.DAY_OF_MONTH, _dayOfMonth)
                    year = _year
                    month = _month + 1
                    day = _dayOfMonth
                    listener.getDate("$day-$month-${year + 543}", "$day-$month-$year")
                },
                year,
                month,
                day
            )
            // The minimum is now plus 24 hours, so the earliest selectable day is tomorrow.
            pickerDialog.datePicker.minDate = cal.timeInMillis + (1000 * 60 * 60 * 24)
            pickerDialog.show()
        }

        /**
         * Returns the elapsed time from the first timestamp to the second. Days are dropped
         * because hours wrap at 24: 10:00:00 to 11:05:09 gives "01:05:09", and 10:00:00 to
         * 10:02:03 gives "02:03".
         */
        @Throws(ParseException::class)
        fun checkTime(createDateAsOne:String?,createDateAsTwo:String?): String {
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            val date_one:Date? = sdf.parse(createDateAsOne)
            val date_two:Date? = sdf.parse(createDateAsTwo)


            val diff = date_two?.time!! - date_one?.time!!
            val diffSeconds = diff / 1000 % 60
            val diffMinutes = diff / (60 * 1000) % 60
            val diffHours = diff / (60 * 60 * 1000) % 24
            val fixTime = try {
                val min = (if (diffMinutes.toInt() < 10) "0$diffMinutes" else "$diffMinutes")
                val second = (if (diffSeconds.toInt() < 10) "0$diffSeconds" else "$diffSeconds")
                val hour = (if (diffHours.toInt() < 10) "0$diffHours" else "$diffHours")

                // The hour segment is shown only when at least one whole hour has passed.
                if (diffHours.toInt() > 0) "$hour:$min:$second" else("$min:$second")
            } catch (e: JSONException) {
                e.printStackTrace()
                "00:00"
            }

            return fixTime

        }

    }

}
