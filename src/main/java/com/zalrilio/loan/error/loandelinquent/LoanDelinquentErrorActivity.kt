/*
 * Builds the delinquent-loan error screen from a LoanDelinquentErrorModel that createIntent stores
 * in the launching intent. onCreate sets the layout and then calls bindErrorModel, which reads the
 * model back and fills the subtitle and status text. It then hands the model to
 * setupActionButtons, which wires each button that has a text. The secondary button opens a
 * prefilled mail draft, and the primary one calls goToMainActivity.
 */
package com.zalrilio.loan.error.loandelinquent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zalrilio.loan.R
import com.zalrilio.loan.databinding.ActivityLoanUserStatusBinding
import com.zalrilio.loan.error.loandelinquent.model.LoanDelinquentErrorModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Error screen shown when the user has or had a delinquent loan.
 * The action buttons are only shown when the model provides their texts.
 */
@AndroidEntryPoint
class LoanDelinquentErrorActivity : Hilt_LoanDelinquentErrorActivity() {
    /**
     * The binding is inflated on first access, which is setContentView in onCreate; NONE skips
     * locking, so it must be touched from one thread only.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoanUserStatusBinding.inflate(layoutInflater) }

    companion object {
        private const val ERROR_MODEL = "ERROR_MODEL"

        /**
         * This is the only shown writer of the ERROR_MODEL extra; an intent built without it
         * leaves everything but the avatar unbound.
         */
        fun createIntent(context: Context, model: LoanDelinquentErrorModel): Intent {
            return Intent(context, LoanDelinquentErrorActivity::class.java).apply {
                putExtra(ERROR_MODEL, model)
            }
        }
    }

    private fun bindErrorModel() {
        with(binding) {
            avatarImage.setImageResource(R.drawable.ic_loan_delinquent)

            // This is null when the extra is missing, and then no text or button is set.
            val errorModel = intent.getParcelableExtra<LoanDelinquentErrorModel>(ERROR_MODEL)

            if (errorModel != null) {
                // The title is a string resource id resolved here, while the description is
                // already-resolved message text.
                subtitleText.text = getString(errorModel.title)
                statusText.text = errorModel.description

                setupActionButtons(errorModel)
            }
        }
    }

    private fun setupActionButtons(errorModel: LoanDelinquentErrorModel) {
        with(binding) {
            // A button is made visible only when its text id is non-null; otherwise its visibility
            // stays as the layout defines it. A model carrying only primaryButton shows just the
            // primary button.
            errorModel.secondaryButton?.let { secondaryBtnText ->
                secondaryButton.visibility = View.VISIBLE
                secondaryButton.title = getString(secondaryBtnText)
                secondaryButton.setOnClickListener {
                    openRefinanceEmail()
                }
            }

            errorModel.primaryButton?.let { primaryBtnText ->
                primaryButton.visibility = View.VISIBLE
                primaryButton.title = getString(primaryBtnText)
                primaryButton.setOnClickListener {
                    openSupportScreen()
                }
            }
        }
    }

    private fun openRefinanceEmail() {
        val emailIntent =
            Intent(Intent.ACTION_VIEW).apply {
                // Subject and body go through Uri.encode so spaces, accents and punctuation
                // survive as percent-escapes in the mailto query.
                data =
                    Uri.parse(
                        "mailto:collections@lender.example?subject=" +
                            Uri.encode("Refinanciar mi pr\u00e9stamo") +
                            "&body=" +
                            Uri.encode(
                                "\u00a1Hola! Necesito refinanciar mi pr\u00e9stamo actual. Mi DNI es: _ _ _ _ _ _ _ _  (Por favor ingres\u00e1 t\u00fa n\u00famero de DNI para que podamos ayudarte) \u00bfPodr\u00edan ayudarme por favor? \u00a1Gracias!",
                            ),
                    )
            }
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can handle mail links; the screen stays as it is.
        }
    }

    private fun openSupportScreen() {
        // goToMainActivity is inherited from the base activity.
        goToMainActivity()
    }

    override fun getRootView(): View = binding.contentLayout

    /**
     * This reports the fully qualified class name.
     */
    override val screenName: String? get() = LoanDelinquentErrorActivity::class.java.canonicalName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This must run after setContentView so the views it fills belong to the displayed layout.
        bindErrorModel()
    }
}
