/*
 * Shows the video-selfie intro step of onboarding: a Compose screen whose back action goes to the
 * host activity and whose main button opens a bottom sheet with five intro items. Confirming in
 * the sheet closes it and asks the activity-wide navigation view model for the next step. The
 * bottomSheet field links showBottomSheet to onNextPressed, so the sheet must be shown before it
 * can be dismissed. The screen name is reported on every view creation.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.bottomsheets.ComposeBottomSheet
import com.zalrilio.android.core.ui.bottomsheets.launchBottomSheet
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.model.onboarding.OnBoardingIntroModel
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingNavigationViewModel
import com.zalrilio.android.onboarding.presentation.common.intro.OnBoardingIntroBottomSheet

class OnBoardingVideoSelfieIntroFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance, and
     * fetchNextStep here drives the onboarding flow beyond this fragment.
     */
    private val navigationViewModel: OnBoardingNavigationViewModel by activityViewModels()
    /**
     * Null until the screen button is first pressed; each press replaces it with the newest sheet,
     * and only that sheet is dismissed in onNextPressed.
     */
    private var bottomSheet: ComposeBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                OnBoardingVideoSelfieIntroScreen(
                    onBackPressed = { onBackPressed() },
                ) {
                    showBottomSheet()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so recreating the view (e.g. returning from the back stack)
        // reports the screen again.
        navigationViewModel.trackScreenName("OB_VIDEO_SELFIE_INTRO")
    }

    private fun onBackPressed() {
        // When the fragment is detached, activity is null and the press does nothing.
        activity?.onBackPressed()
    }

    private fun showBottomSheet() {
        bottomSheet = launchBottomSheet(false) {
            OnBoardingIntroBottomSheet(
                items = createIntroItems(),
                titleRes = R.string.fid_intro_button
            ) { onNextPressed() }
        }
        // Shown through the parent fragment manager with an empty tag.
        bottomSheet?.show(
            parentFragmentManager,
            ""
        )
    }

    /**
     * Create a list of [OnBoardingIntroModel] for the intro bottom sheet
     * Each item contains data model including drawable icon, title, and information
     */
    private fun createIntroItems(): List<OnBoardingIntroModel> {
        return listOf(
            OnBoardingIntroModel(
                R.drawable.info_item_1_icon,
                R.string.info_item_1_title,
                R.string.info_item_1_body
            ),
            OnBoardingIntroModel(
                R.drawable.info_item_2_icon,
                R.string.info_item_2_title,
                R.string.info_item_2_body
            ),
            OnBoardingIntroModel(
                R.drawable.info_item_3_icon,
                R.string.info_item_3_title,
                R.string.info_item_3_body
            ),
            OnBoardingIntroModel(
                R.drawable.info_item_4_icon,
                R.string.info_item_4_title,
                R.string.info_item_4_body
            ),
            OnBoardingIntroModel(
                R.drawable.info_item_5_icon,
                R.string.info_item_5_title,
                R.string.info_item_5_body
            )
        )
    }

    private fun onNextPressed() {
        // The isAdded check skips dismiss when the sheet is no longer attached to a fragment
        // manager; navigation below still proceeds either way.
        bottomSheet?.apply { if (isAdded) dismiss() }
        navigationViewModel.fetchNextStep()
    }

    companion object
}
