/*
 * Shows the user's avatar and name from UserDetailTopViewModel and lets the user replace the
 * avatar. After authentication it requests the data and binds each emitted UI model to the views.
 * The FAB first checks camera permission. It then opens an oval crop screen with the session
 * paused, and a background work request shrinks the cropped image. The work's output URI goes to
 * the view model, which reports back through the same UI model stream.
 */
package com.zalrilio.android.my_account.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.viewmodels.ImageShrinkViewModel
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.core.util.permissions.CameraPermissions
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.databinding.UserDetailTopFragmentBinding
import com.zalrilio.android.my_account.ui.viewmodels.UserDetailTopViewModel
import com.zalrilio.android.security.session.util.launchWithSessionPaused
import com.zalrilio.android.security.session.util.registerFragmentSessionResult
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserDetailTopFragment : Hilt_UserDetailTopFragment() {

    private val cameraPermissions = CameraPermissions()

    private val viewModel: UserDetailTopViewModel by viewModels()
    private val binding: UserDetailTopFragmentBinding by viewBinding(UserDetailTopFragmentBinding::bind)

    /**
     * Created as a property initializer so the launcher is registered before the fragment starts;
     * each crop result is routed to onCropResult.
     */
    private val cropImageLauncher = registerFragmentSessionResult(CropImageContract()) { result ->
        onCropResult(result)
    }

    /**
     * Data is requested and observed only once authentication completes; observing with
     * viewLifecycleOwner detaches the observer when the view is destroyed.
     */
    override fun onAuthenticated() {
        refresh()
        viewModel.uiState.observe(viewLifecycleOwner, uiModelObserver)
    }

    private val uiModelObserver =
        Observer<UserDetailTopViewModel.UserDetailTopUiModel> { uiModel ->
            bindUiModel(uiModel)
        }

    private fun bindUiModel(uiModel: UserDetailTopViewModel.UserDetailTopUiModel) {
        // A null showLoading leaves the screen unchanged; true resets state and false calls
        // handleBackPress.
        uiModel.showLoading?.let { isLoading ->
            if (isLoading) {
                resetState()
            } else {
                handleBackPress()
            }
        }

        // Errors are shown only when getContentIfNotConsumed returns content; a null result skips
        // them.
        uiModel.showError?.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors)
        }

        // Each field is applied only when non-null, so one model can update the avatar, the name
        // or both.
        uiModel.showSuccessAvatar?.let { url ->
            binding.avatar.setImageFromUrl(url)
        }

        uiModel.showSuccessPerson?.let { name ->
            binding.nameText.text = name
        }
    }

    /**
     * Cancelled or failed crops, and a successful crop without a content URI, are dropped without
     * any message.
     */
    private fun onCropResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            result.uriContent?.let { uri ->
                onGalleryResult(uri)
            }
        }
    }

    private fun refresh() {
        viewModel.getUserDetailTopData()
    }

    /**
     * Passing null as the source URI lets the crop library ask the user for an image, with the
     * camera offered as a source; the oval shape and fixed aspect ratio keep the result suited to
     * a round avatar.
     */
    private val changeAvatarAction: () -> Unit = {
        val cropImageOptions = CropImageOptions()
        cropImageOptions.cropShape = CropImageView.CropShape.OVAL
        cropImageOptions.fixAspectRatio = true
        cropImageOptions.imageSourceIncludeCamera = true

        val cropImageOptionsContract = CropImageContractOptions(
            null,
            cropImageOptions
        )

        cropImageLauncher.launchWithSessionPaused(cropImageOptionsContract)
    }

    private fun onChangeAvatarClick(view: View) {
        // The crop screen opens only after performPermissionAction passes with the camera permission set.
        performPermissionAction(changeAvatarAction, cameraPermissions)
    }

    private fun onGalleryResult(data: Uri) {
        val imageShrinkViewModel: ImageShrinkViewModel by viewModels()
        // Queues a shrink to 500 by 500; the returned id selects the WorkInfo observed below.
        val uuid = imageShrinkViewModel.enqueueShrink(data.toString(), 500, 500)
        val data = imageShrinkViewModel.getWorkInfo(uuid)

        data.observe(
            this,
            Observer<WorkInfo?> { workInfo ->
                if (workInfo != null) {
                    // Only finished states act: SUCCEEDED sends the "imageUri" output to
                    // setUserAvatar, and FAILED shows the reduce-failure message. CANCELLED also
                    // counts as finished but falls through both branches, as do ENQUEUED, RUNNING
                    // and BLOCKED.
                    if (workInfo.state.isFinished && workInfo.state == WorkInfo.State.SUCCEEDED) {
                        val path = workInfo.outputData.getString("imageUri")
                        val uri = Uri.parse(path)
                        viewModel.setUserAvatar(uri)
                    } else if (workInfo.state.isFinished && workInfo.state == WorkInfo.State.FAILED) {
                        showErrorList(listOf(getString(R.string.reducing_image_failed)))
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.user_detail_top_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This click listener is the only entry into the avatar change flow.
        binding.fab.setOnClickListener {
            onChangeAvatarClick(it)
        }
    }

    companion object {
        private val TAG: String = UserDetailTopFragment::class.java.simpleName

        /**
         * Returns a new fragment with an empty arguments bundle.
         */
        fun createInstance(): UserDetailTopFragment {
            val fragment = UserDetailTopFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
