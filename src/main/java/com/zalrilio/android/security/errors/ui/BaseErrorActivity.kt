/*
 * Builds a generic error screen whose icon, title, message and two button labels all come from
 * resource IDs that callers put in the intent under the companion keys. Subclasses supply the
 * button actions and may hide the second button. onCreate sets the inflated binding as content,
 * titles the toolbar, fills the views from the extras and then wires the clicks.
 */
package com.zalrilio.android.security.errors.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.security.databinding.FragmentLayoutErrorBinding

abstract class BaseErrorActivity : Hilt_BaseErrorActivity() {
    /**
     * Created on first use by onCreate; NONE mode skips synchronisation of the initialiser.
     */
    private val binding: FragmentLayoutErrorBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentLayoutErrorBinding.inflate(layoutInflater)
    }

    override val screenName: String = "ERROR_SCREEN"

    abstract fun onFirstButtonClick()
    abstract fun onSecondButtonClick()

    protected open fun shouldHideSecondButton(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, getString(R.string.error_toolbar_title))
        val intent = intent

        // A missing extra falls back to -1, which is not a valid resource ID, so callers must put
        // all five keys.
        binding.imageView.setImageResource(intent.getIntExtra(iconKey, -1))
        binding.titleText.text = getString(intent.getIntExtra(titleKey, -1))
        binding.messageText.text = getString(intent.getIntExtra(subtitleKey, -1))
        binding.primaryButton.text = getString(intent.getIntExtra(firstBtnKey, -1))
        binding.secondaryButton.text = getString(intent.getIntExtra(secondBtnKey, -1))

        binding.primaryButton.setOnClickListener {
            onFirstButtonClick()
        }
        // When the button is hidden it gets no listener, so this screen never calls
        // onSecondButtonClick.
        if (shouldHideSecondButton()) {
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.secondaryButton.setOnClickListener {
                onSecondButtonClick()
            }
        }
    }

    override fun getRootView(): View = binding.root

    companion object {
        private val TAG = BaseErrorActivity::class.java.simpleName
        /**
         * These names are shared by the subclasses' createIntent and onCreate, so both sides must
         * use the same keys.
         */
        val titleKey = "title"
        val subtitleKey = "subtitle"
        val iconKey = "icon"
        val firstBtnKey = "first_btn"
        val secondBtnKey = "second_btn"
    }
}
