/*
 * Phone-number entry view built on AbstractPinInputView that inflates its own layout and keeps the
 * soft keyboard from opening when the field gets focus. Characters are inserted and removed at the
 * cursor through setValue, resetValue and deleteCharBeforeCursor. A TextWatcher added in
 * bindListeners passes the text after each edit to a single PhoneValueChangedListener.
 * setValueChangedListener and addOnTextChangedListener both fill that one slot, so whichever is
 * called last wins.
 */
package com.zalrilio.android.forms.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalrilio.android.core.ui.views.AbstractPinInputView
import com.zalrilio.android.forms.databinding.PhoneInputViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class PhoneInputView : AbstractPinInputView {

    private val binding: PhoneInputViewBinding = PhoneInputViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private var valueChangedListener: PhoneValueChangedListener? = null
    val inputPhoneNumber: TextInputEditText
        get() = binding.inputPhoneNumber
    val layoutPhoneNumber: TextInputLayout
        get() = binding.layoutPhoneNumber

    override fun setupViews() {
        // Only the soft keyboard is held back on focus, so the field still shows a cursor and
        // takes text from setValue.
        binding.inputPhoneNumber.showSoftInputOnFocus = false
    }

    override fun bindListeners() {
        textChangeListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including those from setValue and deleteCharBeforeCursor;
                // with null text or no listener set nothing is reported.
                s?.toString()?.let { valueChangedListener?.onPhoneChanged(it) }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }

        binding.inputPhoneNumber.addTextChangedListener(textChangeListener)
    }

    interface PhoneValueChangedListener {
        fun onPhoneChanged(phone: String)
    }

    override fun resetValue() {
        // Removes one character before the cursor, not the whole value; on empty text nothing
        // happens.
        if (hasText()) {
            deleteCharBeforeCursor()
        }
    }

    fun deleteCharBeforeCursor() {
        val start = binding.inputPhoneNumber.selectionStart
        // At position 0 there is nothing before the cursor; e.g. text "123" with the cursor at 2
        // becomes "13" with the cursor at 1.
        if (start > 0) {

            with(binding.inputPhoneNumber) {
                text?.delete(start - 1, start)
                // setText re-applies the content and moves the cursor, so setSelection puts it
                // back one step left of where it was; the watcher also fires again here.
                setText(text)
                setSelection(start - 1)
            }
        }
    }

    /**
     * Replaces any earlier listener, including one set through addOnTextChangedListener.
     */
    fun setValueChangedListener(onChanged: PhoneValueChangedListener) {
        valueChangedListener = onChanged
    }

    /**
     * Wraps the lambda in a PhoneValueChangedListener, so it replaces rather than adds to the
     * current listener.
     */
    fun addOnTextChangedListener(onPhoneChanged: (String) -> Unit) {
        setValueChangedListener(object : PhoneValueChangedListener {
            override fun onPhoneChanged(phone: String) = onPhoneChanged(phone)
        })
    }

    /**
     * False for both null and empty text.
     */
    fun hasText() = binding.inputPhoneNumber.text?.isNotEmpty() == true


    /**
     * Inserts at the cursor instead of replacing; inserting "4" into "12|3" gives "1243".
     */
    override fun setValue(value: String) {
        with(binding.inputPhoneNumber) {
            val position = selectionStart
            text?.insert(position, value)
        }
    }

    /**
     * Shorter constructors pass null attrs and 0 style values down to the four-argument one.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context, attrs, defStyleAttr, 0
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

}
