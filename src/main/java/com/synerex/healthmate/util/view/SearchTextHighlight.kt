/*
 * Builds a SpannableString from the text and runs the keyword as a regular expression over it. The
 * result is set on the view in every case, left uncoloured when there is no keyword or context.
 */
package com.synerex.healthmate.util.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.synerex.healthmate.R
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/** Shows a text with every match of the search keyword (a pattern, any case) in the theme colour. */
object SearchTextHighlight {

    fun setSearchTextHighlightSimpleSpannable(textView: TextView, text: String?, keyword: String?, context: Context?) {
        val full = text ?: ""
        val spannable = SpannableString(full)
        if (!keyword.isNullOrEmpty() && context != null) {
            // The keyword is compiled as a regex, so input like "(" fails to compile, and the text
            // is then shown uncoloured.
            val matcher = try {
                Pattern.compile(keyword, Pattern.CASE_INSENSITIVE).matcher(full)
            } catch (e: PatternSyntaxException) {
                textView.text = spannable
                return
            }
            val color = ContextCompat.getColor(context, R.color.greenTheme)
            while (matcher.find()) {
                // Patterns such as "a*" can match zero characters, and those empty matches get no
                // span.
                if (matcher.end() > matcher.start()) {
                    spannable.setSpan(ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        textView.text = spannable
    }
}
