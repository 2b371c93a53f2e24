/*
 * Base for screens with one text field and a submit button; subclasses supply the title, label and
 * hint resource ids and react to input and submission. onCreate inflates the layout and prefills
 * the field from EXTRA_MESSAGE. It then forwards every text change to onInputChanged and routes
 * the button click to onSubmit. The keyboard Done action also submits, but only when the button is
 * enabled.
 */
package com.zalrilio.android.my_account.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.modals.BottomLayoutListener
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.my_account.databinding.ActivityTransferMsgBinding
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import kotlin.LazyThreadSafetyMode

abstract class EnterTextActivity : AuthenticatedActivity(), ZalrilioDialogListener, BottomLayoutListener {

    private var text: String = ""

    /**
     * The lazy value is created on first access without locking, so it must be read only from the
     * main thread.
     */
    protected val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTransferMsgBinding.inflate(layoutInflater)
    }

    abstract fun getTitleResId(): Int

    abstract fun getMessageResId(): Int

    abstract fun getHintResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setupToolbar(toolbar, getString(getTitleResId()))

        if (intent.hasExtra(EXTRA_MESSAGE)) {
            text = intent.getStringExtra(EXTRA_MESSAGE)!!
            binding.editText.setText(text)
            // Places the cursor after the prefilled text, for example at 5 for "hello".
            binding.editText.setSelection(text.length)
        }

        binding.label.text = getString(getMessageResId())
        binding.editText.setHint(getString(getHintResId()))

        // Added after the prefill, so setting the initial text does not call onInputChanged; only
        // later edits do.
        binding.editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // do nothing
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        onInputChanged(s.toString())
                    }
                }
            }
        )

        binding.editText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        binding.button.setOnClickListener { onSubmit() }
    }

    abstract fun onInputChanged(text: String)

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                // Done submits only through an enabled button, so text the subclass has rejected
                // is never submitted. true is returned either way, so the action always counts as
                // handled.
                if (binding.button.isEnabled) {
                    binding.button.performClick()
                }
                true
            }

            else -> false
        }
    }

    override fun getRootView(): View {
        return binding.container
    }

    abstract fun onSubmit()

    companion object {
        // Key for both the prefilled input and, in ChangeEmailActivity, the returned result.
        const val EXTRA_MESSAGE = "extraMessage"
    }
}
