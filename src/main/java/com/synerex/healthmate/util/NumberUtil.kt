package com.synerex.healthmate.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Number formats for prices, coins and ratings, and zero-padded numbers. */
object NumberUtil {

    private val symbols = DecimalFormatSymbols(Locale.US)

    /** Thousands separated, decimals only where there are any: 1250.5 gives "1,250.5", 450.0 gives "450"; none gives "0". */
    fun comma(number: Double?): String = DecimalFormat("#,##0.##", symbols).format(number ?: 0.0)

    fun comma(number: Long): String = DecimalFormat("#,##0", symbols).format(number)

    /** Always one decimal: 4.0 gives "4.0". */
    fun commaDecimal(number: Double): String = DecimalFormat("#,##0.0", symbols).format(number)

    /** Pads with zeros on the left to length: ("123", 5) gives "00123". */
    fun PaddingLeft(text: String, length: Int): String = text.padStart(length, '0')
}
