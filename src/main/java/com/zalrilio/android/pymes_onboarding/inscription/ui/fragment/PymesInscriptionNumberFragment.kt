package com.zalrilio.android.pymes_onboarding.inscription.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.confirm.ui.activity.ConfirmRequestActivity
import com.zalrilio.android.pymes_onboarding.databinding.FragmentPymesInscriptionNumberBinding
import com.zalrilio.android.pymes_onboarding.inscription.model.PymesInscriptionNumberUiModel
import com.zalrilio.android.pymes_onboarding.inscription.viewmodel.PymesInscriptionNumberViewModel

class PymesInscriptionNumberFragment : Hilt_PymesInscriptionNumberFragment() {
    companion object {
        fun newInstance() = PymesInscriptionNumberFragment()
    }

    private val viewModel by viewModels<PymesInscriptionNumberViewModel>()

    private val binding: FragmentPymesInscriptionNumberBinding by viewBinding(
        FragmentPymesInscriptionNumberBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_pymes_inscription_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text listener fires only on edits, so the button starts disabled for the initially
        // empty field.
        binding.submitButton.disable()

        binding.submitButton.setOnClickListener {
            // The raw text is passed untrimmed.
            viewModel.onNextButtonClick(binding.inputBox.text)
        }

        binding.inputBox.setOnTextChangedListener { editable ->
            (editable?.toString()?.takeIf { it.isNotBlank() })?.let {
                binding.submitButton.enable()
            } ?: kotlin.run {
                binding.submitButton.disable()
            }
        }

    }

    override fun onAuthenticated() {
        // Results are observed only after onAuthenticated, not in onViewCreated, so no confirm
        // screen opens before authentication; viewLifecycleOwner stops delivery once the view is
        // destroyed.
        viewModel.getUiLiveData().observe(viewLifecycleOwner, uiModelObserver)
    }

    private val uiModelObserver = Observer<PymesInscriptionNumberUiModel> { model ->
        model.openConfirmEvent.getContentIfNotConsumed()?.let {
            openConfirmRequest()
        }

    }

    private fun openConfirmRequest() {
        // Without an attached activity, nothing is started.
        activity?.let { startActivity(ConfirmRequestActivity.createIntent(it)) }
    }

}
