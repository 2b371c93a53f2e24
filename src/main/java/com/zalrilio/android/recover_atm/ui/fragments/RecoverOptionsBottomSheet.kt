/*
 * Shows a bottom sheet with up to two recovery options, built from a parcelable argument, and
 * opens the next screen when the user picks one. Each option's click goes to the activity-scoped
 * RecoverAtmViewModel. This sheet observes that view model's UI state and reacts by starting an
 * activity and dismissing itself. The argument must be supplied through newInstance, because
 * onCreate reads it back under the same key.
 */
package com.zalrilio.android.recover_atm.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.views.BulletObject
import com.zalrilio.android.core.ui.views.RecoverBulletView
import com.zalrilio.android.core.ui.views.RecoverBulletViewListener
import com.zalrilio.android.recover_atm.R
import com.zalrilio.android.recover_atm.databinding.RecoverBottomsheetBinding
import com.zalrilio.android.recover_atm.models.RecoverOptionsResponseObject
import com.zalrilio.android.recover_atm.models.RecoverSteps
import com.zalrilio.android.recover_atm.provider.RecoverStartSelfieIntentProvider
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmInstructionsActivity
import com.zalrilio.android.recover_atm.ui.viewmodel.RecoverAtmViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class RecoverOptionsBottomSheet : Hilt_RecoverOptionsBottomSheet() {

    /**
     * Scoped to the host activity, so this sheet shares one view model instance with the activity
     * and with any other fragment of it that uses activityViewModels.
     */
    private val viewModel: RecoverAtmViewModel by activityViewModels()

    private val binding by viewBinding(RecoverBottomsheetBinding::bind)

    @Inject
    lateinit var recoverStartSelfieIntentProvider: RecoverStartSelfieIntentProvider

    @LayoutRes
    override fun getLayoutResId() = R.layout.recoverBottomsheetLayout

    override fun getTitle(): String? = null

    override fun setupContent() {
    }

    override fun getImageUrl(): String? = null

    /**
     * Both checks run on every emission, independently. A VIDEO completed step opens selfie
     * capture. The instructions open only when the event wrapper yields content, and any other
     * step value is ignored.
     */
    private val uiModelObserver = Observer<RecoverAtmViewModel.RecoverAtmUiModel> {
        when (it.afterSetStepComplete) {
            RecoverSteps.VIDEO -> openSelfieCapture()
            else -> Unit
        }

        it.showTokenAtmInstructions.getContentIfNotConsumed()?.let {
            openTokenAtmInstructions()
        }
    }

    /**
     * Both options end the same way: the target activity starts and then the sheet is dismissed.
     */
    private fun startAndDismiss(intent: Intent) {
        startActivity(intent)
        dismiss()
    }

    private fun openSelfieCapture() {
        // While the fragment has no context, nothing starts and the sheet stays open.
        context?.let {
            val selfieIntent = recoverStartSelfieIntentProvider.createIntent(it)
            startAndDismiss(selfieIntent)
        }
    }

    private fun openTokenAtmInstructions() {
        context?.let {
            val instructionsIntent = RecoverTokenAtmInstructionsActivity.createIntent(it)
            startAndDismiss(instructionsIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so updates are delivered only while it
        // is active and the observer is removed when it is destroyed.
        viewModel.uiState.observe(this, uiModelObserver)

        // If the arguments or the key are missing, no option is shown.
        arguments?.let { bundle ->
            val argument = bundle.getParcelable<RecoverOptionsResponseObject>("RECOVER_OPTIONS_EXTRA")
            argument?.let {
                showRecoverOptions(it)
            }
        }
    }

    /**
     * The two bullets are independent. atm=true reveals the first and a non-null phrase reveals
     * the second, so both, one or neither may appear. Hidden bullets keep their layout visibility.
     * The final flag is true for the ATM bullet and false for the phrase bullet.
     */
    private fun showRecoverOptions(recoverOptionsResponseObject: RecoverOptionsResponseObject) {
        if (recoverOptionsResponseObject.atm) {
            val recoverBulletObject = BulletObject(
                getString(R.string.recoverText02),
                getString(R.string.recoverText01),
                getString(R.string.recoverText06),
                getString(R.string.recoverText03),
                true
            )
            binding.firstBullet.apply {
                visibility = View.VISIBLE
                bind(
                    recoverBulletObject,
                    object : RecoverBulletViewListener {
                        override fun onRecoverClicked() {
                            viewModel.startRecoverInstructions()
                        }
                    }
                )
            }
        }

        // The phrase is saved with saveDni as soon as it is present, before any click.
        recoverOptionsResponseObject.phrase?.let { token ->
            viewModel.saveDni(token)
            val recoverBulletObject = BulletObject(
                getString(R.string.recoverText23),
                getString(R.string.recoverText22),
                getString(R.string.recoverText08),
                getString(R.string.recoverText03),
                false
            )
            binding.secondBullet.apply {
                visibility = View.VISIBLE
                bind(
                    recoverBulletObject,
                    object : RecoverBulletViewListener {
                        override fun onRecoverClicked() {
                            viewModel.startRecoverVideoSelfie()
                        }
                    }
                )
            }
        }
    }

    companion object {

        /**
         * The class's simple name, usable as the tag when showing this sheet.
         */
        val TAG = RecoverOptionsBottomSheet::class.java.simpleName

        /**
         * Stores the object under "RECOVER_OPTIONS_EXTRA", the key onCreate reads, so both strings
         * must stay identical.
         */
        fun newInstance(recoverOptionsResponseObject: RecoverOptionsResponseObject) =
            RecoverOptionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("RECOVER_OPTIONS_EXTRA", recoverOptionsResponseObject)
                }
            }
    }
}
