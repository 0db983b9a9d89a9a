/*
 * Static helpers that show and hide the soft keyboard and move focus between EditText fields. Each
 * call looks up the activity's InputMethodManager and needs a window token, taken from a given
 * field or from the activity's focused view. hideKeyboardOnTuchScreen walks a view tree so that
 * touching outside text fields hides the keyboard. The two focus helpers attach listeners that
 * chain fields together.
 */
package com.synerex.healthmate.util

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardUtil {
    companion object {
        private val TAG = KeyboardUtil::class.java.simpleName

        /**
         * use : hideKeyboard(this)
         * use hide keyboard in activity
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            val view = activity.currentFocus
            // With no focused view there is no window token, so nothing is hidden. HIDE_NOT_ALWAYS
            // keeps the keyboard open if it was shown with SHOW_FORCED.
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        /**
         * use: KeyboardUtil.showKeyboard(edtCodeQrcode,this)
         */

        fun showKeyboard(ettext: EditText, activity: Activity) {
            ettext.requestFocus()
            // showSoftInput runs 200 ms after requestFocus, so the focus change has taken effect
            // by the time it runs.
            ettext.postDelayed(Runnable {
                val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm!!.showSoftInput(ettext, 0)
            }, 200)
        }

        /**
         * use: KeyboardUtil.hideSoftKeyboard(ettext,this)
         */
        fun hideSoftKeyboard(ettext: EditText, activity: Activity) {
            // Uses the given field's own window token, so the keyboard is hidden even when that
            // field is not the focused view.
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(ettext.windowToken, 0)
        }

        /**
         * hide keyboard
         */
        fun hideSoftKeyboard(activity: Activity) {
            try {
                val inputMethodManager = activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // currentFocus is null when no view has focus. The !! then throws, and the catch
                // below only logs it, so the call does nothing.
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus()!!.getWindowToken(), 0)
            } catch (e: NullPointerException) {
                Logging.e("${TAG}NullPointerException", e.toString())
            }

        }

        /**
         * use : KeyboardUtil.hideKeyboardOnTuchScreen(findViewById(R.id.vRoot), this)
         * on view root activity
         */
        fun hideKeyboardOnTuchScreen(view: View?, activity: Activity) {
            // Recurses through the whole tree under view. Every non-EditText view, containers
            // included, gets a listener, so a touch anywhere outside a text field hides the
            // keyboard.
            if (view != null) {
                // Set up touch listener for non-text box views to hide keyboard.
                if (view !is EditText) {
                    view.setOnTouchListener { v, event ->
                        hideSoftKeyboard(activity)
                        // Returning false leaves the touch unconsumed, so the view's own click or
                        // scroll handling still runs. Any touch listener set on the view before is
                        // replaced.
                        false
                    }
                }

                //If a layout container, iterate over children and seed recursion.
                if (view is ViewGroup) {
                    // Each child, nested ViewGroups included, goes through the same call, so the
                    // tree is covered depth-first.
                    for (i in 0 until view.getChildCount()) {
                        val innerView = view.getChildAt(i)
                        hideKeyboardOnTuchScreen(innerView, activity)
                    }
                }
            }
        }

        /**
         * use :KeyboardUtil.nextFocusEditext(edtCurrent,edtOnFocus)
         * edit next focus
         */
        fun nextFocusEditext(edtCurrent: EditText, edtOnFocus: EditText) {
            // Replaces any editor action listener already set on edtCurrent.
            edtCurrent.setOnEditorActionListener { v, action, event ->
                if (action == EditorInfo.IME_ACTION_DONE
                        || action == EditorInfo.IME_ACTION_NEXT
                        || action == EditorInfo.IME_ACTION_GO
                        || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Done, Next, Go or a hardware Enter key moves focus to edtOnFocus. Returning
                    // true consumes the action, so the IME's default handling for it does not run.
                    edtOnFocus.requestFocus()
                    true
                } else {
                    false
                }
            }
        }

        /**
         *            use : KeyboardUtil.nextChangeOfcusEditext(edtTest1,edtTest2)
         *      when editText full next focus
         */

        fun nextChangeOfcusEditext(editNow: EditText, editNext: EditText) {
            // Any non-empty text in editNow sends focus to editNext. For example, typing one digit
            // into a one-character code box jumps to the next box.
            editNow.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        if (s.length > 0) {
                            editNext.requestFocus()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            editNext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // onTextChanged sees the text after the change, so when editNext becomes empty,
                // for example after its last character is deleted, focus goes back to editNow.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        if (!(s.length > 0)) {
                            editNow.requestFocus()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }
}
