/*
 * Shows a USD savings-pot opening screen whose title, body and status icon come from the fragment
 * arguments, and offers a documentation upload when the status requires it. newInstance packs a
 * text template, a status and a come-from-activity flag into the arguments; onViewCreated reads
 * them back into fields before initViews binds the views. The upload activity is started through a
 * result launcher, and an OK result is reported to a view model scoped to the host activity. When
 * the flag is set, that OK result also closes the host activity with RESULT_OK.
 */
package com.zalrilio.android.exchange.ui.openAccount

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.databinding.DollarsOpenSavingPotBinding
import com.zalrilio.android.exchange.model.TextTemplate
import com.zalrilio.android.exchange.model.UserUsdStatus
import com.zalrilio.android.exchange.ui.uploadDocumentation.activity.UploadUsdDocumentationActivity
import com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel.NotifyUsdStatusViewModel
import com.intuit.sdp.R as SdpR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DollarsOpenSavingPotFragment : Hilt_DollarsOpenSavingPotFragment() {

    /**
     * Scoped to the host activity, so the upload notification reaches the activity's other screens
     * that use the same view model.
     */
    private val viewModel: NotifyUsdStatusViewModel by activityViewModels()
    private val binding: DollarsOpenSavingPotBinding by viewBinding(DollarsOpenSavingPotBinding::bind)
    /**
     * These three fields stay null or false until onViewCreated reads the arguments, and every
     * later method relies on them.
     */
    private var textTemplate: TextTemplate? = null
    private var userUsdStatus: UserUsdStatus? = null
    private var comeFromActivity: Boolean = false

    // Launcher for starting the UploadUsdDocumentationActivity
    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onUploadResult(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dollars_open_saving_pot, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // From API 33 the typed overload is used; older releases use the untyped call plus a
            // safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                textTemplate = it.getParcelable(KEY_TEXT_TEMPLATE, TextTemplate::class.java)
                userUsdStatus = it.getParcelable(UserUsdStatus.TAG, UserUsdStatus::class.java)
            } else {
                textTemplate = it.getParcelable<android.os.Parcelable>(KEY_TEXT_TEMPLATE) as? TextTemplate
                userUsdStatus = it.getParcelable<android.os.Parcelable>(UserUsdStatus.TAG) as? UserUsdStatus
            }
            // getBoolean returns false when the key is missing.
            comeFromActivity = it.getBoolean(KEY_COME_FROM_ACTIVITY)
        }
        // Must run after the arguments are read, because binding depends on the fields set above.
        initViews()
    }

    private fun initViews() {
        binding.apply {
            textTemplate?.let { textModel ->
                titleText.text = textModel.title
                subtitleText.text = textModel.body
            }
            userUsdStatus?.let { status ->
                status.icnStatus?.let { icon ->
                    iconView.setImageResource(icon)
                }
            }
            updateBottomMargin()
            updateDocumentationButton()
        }
    }

    private fun updateDocumentationButton() {
        binding.apply {
            // Only the documentation-required status shows the button and attaches the listener;
            // any other status leaves the button as the layout defines it.
            if (userUsdStatus == UserUsdStatus.REQUIRE_DOCUMENTATION) {
                actionButton.isVisible = true
                actionButton.setOnClickListener { onDocumentationButtonClick(it) }
            }
        }
    }

    private fun onDocumentationButtonClick(it: View) {
        // A detached fragment has no context, so the click is then ignored.
        context?.let { ctx ->
            UploadUsdDocumentationActivity.createIntent(ctx).also {
                startActivityLauncher.launch(it)
            }
        }
    }

    private fun onUploadResult(result: ActivityResult) {
        // Cancelled or other result codes are ignored, leaving the screen open.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onUserUploadDocumentation()
            // Only in the activity-hosted case is the result passed up and the host closed;
            // otherwise the fragment stays shown.
            if (comeFromActivity) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    private fun updateBottomMargin() {
        binding.apply {
            // The button's parent must supply margin layout params, or this cast throws.
            val params = actionButton.layoutParams as ViewGroup.MarginLayoutParams
            // For example, a fragment hosted directly by its own activity gets the 17sdp margin,
            // and any other placement gets 52sdp.
            if (comeFromActivity) {
                params.bottomMargin =  resources.getDimensionPixelSize(SdpR.dimen._17sdp)
            } else {
                params.bottomMargin = resources.getDimensionPixelSize(SdpR.dimen._52sdp)
            }
            // Reassigning the params makes the new margin take effect on the next layout.
            actionButton.layoutParams = params
        }
    }

    companion object {
        /**
         * These keys must match between newInstance and onViewCreated.
         */
        private const val KEY_TEXT_TEMPLATE = "text_template"
        private const val KEY_COME_FROM_ACTIVITY = "come_from_activity"

        fun newInstance(
            textTemplate: TextTemplate?,
            statusUserUsd: UserUsdStatus?,
            comeFromActivity: Boolean = false
        ): DollarsOpenSavingPotFragment {
            return DollarsOpenSavingPotFragment().apply {
                arguments = Bundle().apply {
                    // A null template is left out of the bundle, while a null status is still
                    // stored, and both read back as null.
                    textTemplate?.let {
                        putParcelable(KEY_TEXT_TEMPLATE, textTemplate)
                    }
                    putParcelable(UserUsdStatus.TAG, statusUserUsd)
                    putBoolean(KEY_COME_FROM_ACTIVITY, comeFromActivity)
                }
            }
        }
    }
}
