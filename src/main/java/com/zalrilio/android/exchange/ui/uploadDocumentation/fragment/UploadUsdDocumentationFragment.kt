/*
 * Shows three upload cards for a USD documentation flow and drives that flow from a ViewModel
 * shared with the host activity. Any card tap asks the ViewModel whether to offer the upload
 * button. Each emitted UI model can open a terms bottom sheet, launch a file-picking activity,
 * open a censo error screen or finish the activity with RESULT_OK. Observing the model and
 * requesting the affidavit start in handleSessionIntent, not in onViewCreated. A picked file
 * returns as a string extra, becomes a Uri and goes to the ViewModel for upload; success comes
 * back through the model.
 */
package com.zalrilio.android.exchange.ui.uploadDocumentation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.provider.InvestmentIntentProvider
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.databinding.FragmentUploadUsdDocumentationBinding
import com.zalrilio.android.exchange.model.UploadUsdDocumentationUiModel
import com.zalrilio.android.exchange.ui.uploadDocumentation.bottomsheet.TermsAndConditionBottomSheet
import com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel.UploadUsdDocumentationViewModel
import com.zalrilio.android.security.errors.ui.BCRACensoErrorActivity

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UploadUsdDocumentationFragment : Hilt_UploadUsdDocumentationFragment() {

    @Inject
    lateinit var intentProvider: InvestmentIntentProvider

    /**
     * activityViewModels scopes this instance to the host activity, so other fragments of that
     * activity see the same state.
     */
    private val viewModel: UploadUsdDocumentationViewModel by activityViewModels()

    private val binding by viewBinding { FragmentUploadUsdDocumentationBinding.bind(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_upload_usd_documentation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindCardTexts()

        binding.secondaryUpload.cardView.setOnClickListener { onCardOneClick() }

        binding.primaryUpload.cardView.setOnClickListener { onCardTwoClick() }

        binding.additionalUpload.cardView.setOnClickListener { onCardThreeClick() }
    }

    /**
     * All three card handlers make the same ViewModel call, and none of them passes on which card
     * was tapped.
     */
    private fun onCardOneClick() {
        viewModel.showButtonUploadUsdDocumentationIfShould()
    }

    private fun onCardTwoClick() {
        viewModel.showButtonUploadUsdDocumentationIfShould()
    }

    private fun onCardThreeClick() {
        viewModel.showButtonUploadUsdDocumentationIfShould()
    }

    /**
     * Handles the activity result carrying the selected file URI.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            // Only RESULT_OK leads to an upload, and only if the returned intent carries the file
            // extra.
            android.app.Activity.RESULT_OK -> {
                handleSelectedFile(result.data)
            }

            android.app.Activity.RESULT_CANCELED -> {
                /* no-op */
            }

            else -> {

                // Any result code other than OK or CANCELED shows the generic unexpected-error
                // message.
                showServerError()
            }
        }
    }

    /**
     * Prepare the three upload cards' texts based on current strings.
     */
    private fun bindCardTexts() {
        val items = listOf(
            binding.secondaryUpload to
                    (R.string.second_card_subtitle to R.string.second_card_title),
            binding.primaryUpload to
                    (R.string.first_card_subtitle to R.string.first_card_title),
            binding.additionalUpload to
                    (R.string.third_card_subtitle to R.string.third_card_title)
        )

        for ((cardView, texts) in items) {
            val (subtitleRes, titleRes) = texts
            cardView.subtitleView.text = getString(subtitleRes)
            cardView.titleView.text = getString(titleRes)
        }
    }

    companion object {
        fun newInstance() = UploadUsdDocumentationFragment()
    }

    /**
     * The observer is held as a field, so every observe call passes the same instance.
     */
    private val uiModelObserver = Observer<UploadUsdDocumentationUiModel> { data ->
        handleUiModel(data)
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)

        // viewLifecycleOwner requires the view to exist when this runs, and observation stops when
        // the view is destroyed.
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)

        // The request is made after the observer is attached, so its result reaches handleUiModel.
        viewModel.getUsdAffidavit()
    }

    /**
     * The four checks are independent. One model can trigger several actions in this order:
     * finish, censo error, terms sheet, file picker.
     */
    private fun handleUiModel(uiModel: UploadUsdDocumentationUiModel) {

        if (uiModel.fileUploadSuccess.getContentIfNotConsumed() != null) {
            finishWithResult()
        }

        if (uiModel.showBCRACensoError.getContentIfNotConsumed() != null) {
            openCensoErrorScreen()
        }

        // This field is checked directly, not as an event, so every emitted model with a non-null
        // value opens the sheet unless one is already shown.
        if (uiModel.showUploadUsdButton != null &&
            childFragmentManager.findFragmentByTag(TermsAndConditionBottomSheet.tag) == null
        ) {
            showTermsSheet()
        }

        // The picker intent comes from intentProvider. Its result is handled by resultLauncher.
        if (uiModel.openUploadDocumentation.getContentIfNotConsumed() != null) {
            resultLauncher.launch(
                intentProvider.createInvestmentIntent(requireContext())
            )
        }
    }

    private fun openCensoErrorScreen() {
        // If the fragment is detached, context is null and nothing is opened.
        context
            ?.let { BCRACensoErrorActivity.createIntent(it) }
            ?.run { startActivity(this) }
    }

    private fun showTermsSheet() {
        TermsAndConditionBottomSheet
            .newInstance()
            .show(
                childFragmentManager,
                TermsAndConditionBottomSheet.tag
            )
    }

    /**
     * This returns null and does nothing when there is no activity. Otherwise RESULT_OK tells the
     * caller that the upload succeeded.
     */
    private fun finishWithResult() = activity?.run {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Handles the selected file, if provided, and triggers the upload process.
     */
    private fun handleSelectedFile(intent: Intent?) {
        // The path is read as a string extra. If the intent or the extra is null, no upload
        // starts.
        val path = intent?.getStringExtra("FILE_URI")

        path
            ?.toUri()
            ?.also(viewModel::uploadDocument)
    }

    private fun showServerError() {
        // A single ServerError with the UnexpectedError code is passed to showErrorList. This is
        // skipped when there is no context.
        context?.let {
            showErrorList(
                listOf(
                    ServerError(
                        code = ServerErrorCode.UnexpectedError.value,
                        message = it.resources.getString(R.string.unexpected_error_message)
                    )
                )
            )
        }
    }

}
