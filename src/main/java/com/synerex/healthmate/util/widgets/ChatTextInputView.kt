/*
 * Inflates the input layout into itself and swaps two send-button images by visibility, depending
 * on whether the field holds non-blank text. A text watcher drives both that swap and the optional
 * typing callback. The other setters pass their listeners straight to the edit text or the send
 * button. clearText also fires the watcher, so the disabled image comes back.
 */
package com.synerex.healthmate.util.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import com.synerex.healthmate.databinding.ViewChatTextInputBinding

/**
 * The chat's message field with its send button: the button shows enabled once there is text, and
 * the code hears typing, send taps and the keyboard's submit.
 */
class ChatTextInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewChatTextInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var onTyping: (() -> Unit)? = null

    /** The typed text. */
    val text: String?
        get() = binding.chatTextInputEditText.text?.toString()

    init {
        // Starts with the disabled image because the field is empty when it is inflated.
        showSendEnabled(false)
        binding.chatTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text such as "  " still shows the disabled image.
                showSendEnabled(!s.isNullOrBlank())
                // count > 0 means characters were added, so pure deletions and clearText do not
                // count as typing.
                if (count > 0) onTyping?.invoke()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun showSendEnabled(enabled: Boolean) {
        binding.chatTextInputSendEnabled.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.chatTextInputSendDisabled.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    fun onSubmit(listener: TextView.OnEditorActionListener) {
        binding.chatTextInputEditText.setOnEditorActionListener(listener)
    }

    fun setOnTouchListenerEdittext(listener: View.OnTouchListener) {
        binding.chatTextInputEditText.setOnTouchListener(listener)
    }

    fun setOnTypingListener(listener: () -> Unit) {
        onTyping = listener
    }

    fun setOnSendClickListener(listener: () -> Unit) {
        // The listener is called on every tap, whatever the field holds.
        binding.viewBtnSend.setOnClickListener { listener() }
    }

    fun clearText() {
        binding.chatTextInputEditText.setText("")
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.chatTextInputEditText.windowToken, 0)
    }
}
