/*
 * Shows an instructions screen, built with Compose inside a fragment, using optional title,
 * subtitle and tip strings that newInstance places in the arguments bundle. Pressing Continue
 * checks the permissions. If they are granted, the permissions panel is hidden and the
 * activity-scoped view model is told to continue. If not, the panel is shown, and its request
 * button hands the same callback to performPermissionAction. Back asks the view model to finish
 * the workflow.
 */
package com.zalrilio.validatormodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.validatormodule.R
import com.zalrilio.validatormodule.databinding.FragmentValidationInstructionsBinding
import com.zalrilio.validatormodule.permissions.SelfieValidatorPermissions
import com.zalrilio.validatormodule.ui.viewmodel.ValidationResultViewModel
import com.zalrilio.validatormodule.ui.views.InstructionsValidationScreen

internal class ValidationInstructionsFragment : BaseFragment() {
	private val binding by viewBinding(FragmentValidationInstructionsBinding::bind)
	private val permissions = SelfieValidatorPermissions()
	/**
	 * Scoped to the activity, so every fragment in that activity shares this view model's state.
	 */
	private val viewModel by activityViewModels<ValidationResultViewModel>()
	/**
	 * The already-granted path and the request button both use this one callback, so hiding the
	 * panel also covers the case where it was shown.
	 */
	private val onPermissionsAccepted: () -> Unit = {
		binding.cameraPermissionsBinding.root.hide()
		viewModel.onInstructionsContinued()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_validation_instructions, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Each value is null when newInstance received null, because null values are never written
		// to the bundle.
		val title = arguments?.getString(TITLE)
		val subtitle = arguments?.getString(SUBTITLE)
		val tip = arguments?.getString(TIP)


		val composeView = binding.instructionsView
		composeView.apply {
			// Ties disposal of the composition to the lifecycle of the fragment's view, not to the
			// fragment itself.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				InstructionsValidationScreen(
					titleText = title,
					subtitleText = subtitle,
					footerText = tip,
					onContinueClickListener = { checkPermissions() },
					onBackClick = { viewModel.finishWorkflow() })
			}
		}

		binding.cameraPermissionsBinding.requestButton.setOnClickListener {
			performPermissionAction(onPermissionsAccepted, permissions)
		}
	}

	private fun checkPermissions() {
		// If the permissions are already granted, continue at once; otherwise show the panel so
		// the user can request them.
		if (checkPermission(context, permissions)) {
			onPermissionsAccepted()
		} else {
			binding.cameraPermissionsBinding.root.show()
		}
	}

	companion object {
		private const val TITLE = "TITLE"
		private const val SUBTITLE = "SUBTITLE"
		private const val TIP = "TIP"

		fun newInstance(
			title: String?,
			subtitle: String?,
			tip: String?,
		): ValidationInstructionsFragment = ValidationInstructionsFragment().apply {
			arguments = Bundle().apply {
				// Skipping null leaves the key absent, so getString returns null when the
				// arguments are read.
				title?.let { putString(TITLE, it) }
				subtitle?.let { putString(SUBTITLE, it) }
				tip?.let { putString(TIP, it) }
			}
		}
	}
}
