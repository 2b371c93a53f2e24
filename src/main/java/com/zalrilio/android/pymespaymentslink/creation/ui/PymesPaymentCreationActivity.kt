/*
 * Hosts the payment link creation screen: it sets an untitled toolbar and puts a
 * PymesPaymentCreationFragment, built from the optional PaymentLink in the launching intent, into
 * the holder layout. Back presses go to PymesBackViewModel, and after authentication the activity
 * finishes whenever that view model's UI state emits.
 */
package com.zalrilio.android.pymespaymentslink.creation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.extensions.setDefaultHomeIndicator
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.pymespaymentslink.creation.viewmodel.PymesBackViewModel
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesPaymentCreationActivity : Hilt_PymesPaymentCreationActivity() {

    /**
     * Inflated on first access in onCreate; NONE skips locking because only the main thread
     * touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    private val viewModel: PymesBackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        // The extra is null when createIntent got no link, so the fragment then receives null.
        showFragment(
            PymesPaymentCreationFragment.newInstance(
                intent.getParcelableExtra(PAYMENT_LINK)
            )
        )
    }

    /**
     * super is not called, so back never closes the screen directly; closing waits for the view
     * model's state emission.
     */
    override fun onBackPressed() {
        viewModel.goBack()
    }

    override val screenName: String? get() = "PYMES_PAYMENTS_CREATION"

    override fun getRootView(): View = binding.layoutHolder

    override fun onAuthenticated() {
        super.onAuthenticated()
        // finishObserver ignores the emitted value, so any emission closes the activity.
        viewModel.getUiState().observe(this, finishObserver)
    }

    private val finishObserver = Observer<NullModel> {
        finish()
    }

    private fun setupToolbar() {
        setToolbar(binding.toolbarLayout.toolbar, "")
        setDefaultHomeIndicator()
    }

    fun showFragment(fragment: AuthenticatedFragment) {
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
    }

    companion object {
        const val PAYMENT_LINK = "PAYMENT_LINK"

        /**
         * The key is always put, holding null when no link is passed.
         */
        fun createIntent(context: Context, paymentLink: PaymentLink? = null) =
            Intent(context, PymesPaymentCreationActivity::class.java).putExtra(
                PAYMENT_LINK,
                paymentLink
            )
    }
}
