/*
 * Limits an EditText to a set number of digits after the decimal point. The TextWatcher from
 * addDecimalLimiter runs decimalLimiter on the whole text after each edit, writes the result back
 * only when it differs, and moves the cursor to the end.
 */
package com.synerex.healthmate.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.addDecimalLimiter(maxLimit: Int = 2) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val str = this@addDecimalLimiter.text.toString()
            // decimalLimiter reads string[0], so empty text must stop here.
            if (str.isEmpty()) return
            val str2 = decimalLimiter(str, maxLimit)

            // setText fires afterTextChanged again, so writing back only on change lets the second
            // pass see an already-limited string and stop.
            if (str2 != str) {
                this@addDecimalLimiter.setText(str2)
                val pos = this@addDecimalLimiter.text.length
                this@addDecimalLimiter.setSelection(pos)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun decimalLimiter(string: String, i: Int): String {
    var dotlimiter = i
    var string = string

    var amountPnt = 0
    // A leading dot gets a zero in front, so ".5" becomes "0.5".
    if (string[0] == '.') string = "0$string"

    val max = string.length
    var rFinal = ""
    var after = false
    var decimalPlace = 0

    for (char in string) if (char in ".") amountPnt++

    if (amountPnt > 1) return string.removeRange(string.lastIndexOf('.'), string.lastIndexOf('.') + 1)

    // With limit 2, "12.345" returns "12.34". Typing a second dot removes the later dot, so
    // "1.2." returns "1.2".
    for (i in 0 until max) {

        val c = string[i]

        // After the dot, each character counts as a decimal place, and the first one past the
        // limit returns what was built so far.
        if (c == '.' || after) {
            if (c == '.') after = true
            else if (++decimalPlace > dotlimiter) return rFinal
        }
        rFinal += c
    }
    return rFinal
}
