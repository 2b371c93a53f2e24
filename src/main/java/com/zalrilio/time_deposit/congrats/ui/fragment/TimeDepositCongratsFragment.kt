/*
 * Draws the congratulations screen with Compose from a model kept in the fragment arguments, and
 * turns the screen's callbacks into navigation: start another deposit, return to the deposits
 * home, open one deposit's detail, or show the in-app rating prompt. The back press goes to the
 * same home action as the screen's button. newInstance is where the arguments get set, and without
 * them the content stays empty.
 */
package com.zalrilio.time_deposit.congrats.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf

import com.zalrilio.android.core.util.extensions.openRateInApp
import com.zalrilio.time_deposit.common.util.doOnBackPressed
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.congrats.ui.screen.TimeDepositCongratsScreen
import com.zalrilio.time_deposit.creation.ui.activity.TimeDepositCreationActivity
import com.zalrilio.time_deposit.detail.ui.activity.TimeDepositDetailActivity
import com.zalrilio.time_deposit.home.ui.activity.TimeDepositHomeActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeDepositCongratsFragment : Hilt_TimeDepositCongratsFragment() {

    private val modelLazy = lazy {
        (arguments ?: return@lazy null).run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(TimeDepositCongratsModel.tag, TimeDepositCongratsModel::class.java)
            } else {
                getParcelable<Parcelable>(TimeDepositCongratsModel.tag) as? TimeDepositCongratsModel
            }
        }
    }

    private val model by modelLazy

    /**
     * CLEAR_TOP removes activities above an existing creation activity, and finishing the host
     * drops this screen so back cannot return to it; nothing happens while the fragment is
     * detached.
     */
    private val onTimeDepositCreation: () -> Unit = {
        activity?.let {
            it.startActivity(
                TimeDepositCreationActivity.createIntent(it)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            it.finish()
        }
    }

    private val onTimeDepositHome: () -> Unit = {
        activity?.let {
            it.startActivity(
                TimeDepositHomeActivity.createIntent(it)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(TimeDepositHomeActivity.TAG, -1)
            )
            it.finish()
        }
    }

    /**
     * Unlike the two callbacks above, this one keeps the host open, so back from the detail comes
     * back here.
     */
    private val navigateToDetail: (String) -> Unit = { id ->
        context?.let { context ->
            startActivity(TimeDepositDetailActivity.createIntent(context, id))
        }
    }

    private val showRateInApp: () -> Unit = {
        context?.openRateInApp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        doOnBackPressed(onTimeDepositHome).run {
            ComposeView(requireContext()).apply {
                setContent {
                    model?.let {
                        TimeDepositCongratsScreen(
                            it,
                            onTimeDepositCreation,
                            onTimeDepositHome,
                            navigateToDetail,
                            showRateInApp
                        )
                    }
                }
            }
        }

    companion object {
        fun newInstance(timeDepositCongratsModel: TimeDepositCongratsModel) =
            TimeDepositCongratsFragment().apply {
                // This key must match the one modelLazy reads.
                arguments = bundleOf(
                    TimeDepositCongratsModel.tag to timeDepositCongratsModel
                )
            }
    }
}
