/*
 * Lets the user enter a name and optionally pick an avatar image, then moves on to the address
 * step. onViewCreated wires the views so each text change goes to viewModel.validateName and the
 * button sends the current text to onButtonClick, while onAuthenticated starts observing
 * nameLiveData and calls preFetch. Each emitted PymesNameUiModel is applied through bindState,
 * which may set the avatar, the name, the button state or the counter colour, or open the next
 * screen. Picking an avatar runs the chooser through activityLauncher, whose result ends in
 * showAvatar. nextStepOpened, set when the address screen opens and cleared in onResume, decides
 * whether onDestroyView reports a dropout.
 */
package com.zalrilio.android.pymes_onboarding.name.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.clearBackground
import com.zalrilio.android.core.util.extensions.clearImage
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.documentation.chooser.ui.activity.DocumentationChooserActivity
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.address.ui.activity.PymesAddressActivity
import com.zalrilio.android.pymes_onboarding.databinding.FragmentPymesNameBinding
import com.zalrilio.android.pymes_onboarding.name.model.PymesNameUiModel
import com.zalrilio.android.pymes_onboarding.name.viewmodel.PymesNameViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesNameFragment : Hilt_PymesNameFragment() {

    private val binding: FragmentPymesNameBinding by viewBinding(FragmentPymesNameBinding::bind)
    private val viewModel: PymesNameViewModel by viewModels()
    /**
     * Kept as one field instance, so bindState is the single place where the view model's states
     * reach the views.
     */
    private val stateObserver = Observer<PymesNameUiModel> { bindState(it) }
    /**
     * True from openAddress until the next onResume; while it is set, onDestroyView skips the
     * dropout call.
     */
    private var nextStepOpened = false

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is started; every result goes to onActivityResultReceived.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultReceived(result)
        }

    /**
     * Driven by isValidName from the view model; bindView disables the button first, so it stays
     * off until a validation result arrives.
     */
    private fun updateNextButton(isNextButtonEnabled: Boolean) {
        if (isNextButtonEnabled) {
            binding.button.enable()
        } else {
            binding.button.disable()
        }
    }

    private fun bindState(viewState: PymesNameUiModel) {
        // Each field is applied only when getContentIfNotConsumed yields a value, so a state carrying a single
        // change leaves the other views untouched.
        viewState.showAvatar.getContentIfNotConsumed()?.also { showAvatar(it) }
        viewState.showFantasyName.getContentIfNotConsumed()?.also { setFantasyName(it) }
        viewState.showNextStep.getContentIfNotConsumed()?.also { openAddress() }
        viewState.isValidName.getContentIfNotConsumed()?.also { updateNextButton(it) }
        viewState.limitReachedTextColor.getContentIfNotConsumed()?.also { setNameCounterColor(it) }
    }

    private fun showError() {
        this.activity?.let {
            Toast.makeText(
                it,
                this.resources.getString(R.string.pymes_onboarding_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun handleImageResult(intent: Intent?) {
        // A null intent or a missing FILE_URI extra leaves the avatar as it was.
        intent?.getStringExtra("FILE_URI")?.let(::showAvatar)
    }

    private fun setNameCounterColor(@ColorInt color: Int) {
        binding.box.setCounterTextColor(color)
    }

    /**
     * Shows the remove icon, drops the camera background and loads the image, then stores the URI
     * in viewModel.draftName, so a chooser result and a showAvatar state from bindState end in the
     * same view and view model state.
     */
    private fun showAvatar(avatarUri: String) {
        binding.icon.visibility = VISIBLE
        binding.avatar.clearBackground()
        binding.avatar.setImageFromUrl(avatarUri)
        viewModel.draftName = avatarUri
    }

    private fun setFantasyName(fantasyName: String) {
        binding.box.text = fantasyName
    }

    private fun openAddress() {
        // When the fragment is detached nothing happens. The flag is set before starting, so a
        // view destroyed while the address screen is open is not counted as a dropout.
        this.activity?.let {
            nextStepOpened = true
            startActivity(PymesAddressActivity.createIntent(it))
        }
    }

    private fun bindView() = binding.run {
        button.disable()
        button.setOnClickListener { onNextClicked(binding, it) }
        box.setOnTextChangedListener { viewModel.validateName(it.toString()) }
        avatar.setOnClickListener { onCameraClicked(it) }
        icon.setOnClickListener { onRemoveAvatarClicked(binding, it) }
        box.setEmojiFilter()
    }

    private fun onNextClicked(binding: FragmentPymesNameBinding, view: View) {
        viewModel.onButtonClick(binding.box.text)
    }

    private fun onCameraClicked(view: View) {
        val intent = DocumentationChooserActivity.newIntent(
            context = view.context,
            selectOnlyImage = true
        )
        activityLauncher.launch(intent)
    }

    /**
     * Reverses showAvatar: hides the remove icon, restores the camera background and clears
     * viewModel.draftName.
     */
    private fun onRemoveAvatarClicked(binding: FragmentPymesNameBinding, @Suppress("UNUSED_PARAMETER") view: View) {
        binding.icon.visibility = GONE
        binding.avatar.clearImage()
        binding.avatar.setBackgroundResource(R.drawable.camera_button_background)
        viewModel.draftName = null
    }

    /**
     * Any other result code, such as that of a cancelled chooser, is ignored.
     */
    private fun onActivityResultReceived(result: ActivityResult) = when (result.resultCode) {
        Activity.RESULT_OK -> result.data.let(::handleImageResult)
        // result code the chooser reports when it fails
        1234 -> showError()
        else -> {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pymes_name, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Rotation and leaving for the next step are not reported as a dropout.
        if (!nextStepOpened && activity?.isChangingConfigurations != true) {
            viewModel.onDropout()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen re-arms dropout reporting, so leaving it afterwards counts
        // again.
        nextStepOpened = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()
    }

    /**
     * viewLifecycleOwner is only available while the view exists, so this must run after
     * onCreateView. preFetch is called once the observer is attached, so the states it leads to
     * reach bindState.
     */
    override fun onAuthenticated() = viewModel.nameLiveData.observe(viewLifecycleOwner, stateObserver).also {
        viewModel.preFetch()
    }

    companion object {
        fun newInstance(): PymesNameFragment {
            return PymesNameFragment()
        }

        private val tag: String = PymesNameFragment::class.java.simpleName
    }

}
