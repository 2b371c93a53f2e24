/*
 * Shows a terms-and-conditions HTML string passed in through the launch Intent. createIntent
 * stores the text under the TERMS extra. onCreate inflates the binding, sets it as the content,
 * sets up the toolbar with an empty title and, if the extra is present, renders it as HTML into
 * patearTvTc.
 */
package com.zalrilio.android.patear.ui.tyc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.patear.databinding.ActivityPatearTycBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatearTyCActivity : Hilt_PatearTyCActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPatearTycBinding.inflate(layoutInflater) }
    override val screenName: String get() = "PATEAR_TYC"
    override fun getRootView(): View = binding.root
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The !! throws if the inflated layout has no view with core R.id.toolbar.
        setupToolbar(this, findViewById<Toolbar>(R.id.toolbar)!!, "")
        // Without this extra, nothing is written to the text view.
        intent.getStringExtra(TERMS)?.let { showTerms(it) }
    }

    private fun showTerms(terms: String) {
        // The case-insensitive replace turns every </br> into <br> before rendering, so "a</BR>b"
        // becomes "a<br>b".
        binding.patearTvTc.setHtmlText(terms.replace("</br>", "<br>", true))
    }

    companion object {
        private const val TERMS = "TyC"

        fun createIntent(context: Context, terms: String) =
            Intent(context, PatearTyCActivity::class.java).apply {
                putExtra(TERMS, terms)
            }
    }
}
