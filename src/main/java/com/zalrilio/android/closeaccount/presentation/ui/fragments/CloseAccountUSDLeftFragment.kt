/*
 * Shows the close-account screen for a remaining dollar balance, with the amount formatted into
 * its subtitle. newInstance stores the amount in the arguments, and onCreate reads it back and
 * builds the subtitle. setupEmptyStateButton puts an EmptyStateButtonFragment carrying that
 * subtitle into contentContainer. A click calls onActionClick, which asks NavigationViewModel to
 * navigate; the ui models that the view model emits are observed here, where errors are shown and
 * a returned intent is started before the host activity finishes.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zalrilio.android.closeaccount.R
import com.zalrilio.android.closeaccount.navigation.InvestmentsNavigationAction
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.navigation.viewmodel.NavigationViewModel
import com.zalrilio.android.core.util.extensions.formatCentsLong
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CloseAccountUSDLeftFragment : Hilt_CloseAccountUSDLeftFragment() {

    @Inject
    lateinit var investmentsNavigationAction: InvestmentsNavigationAction

    private val fragmentTag = CloseAccountUSDLeftFragment::class.java.simpleName

    private val navigationViewModel by viewModels<NavigationViewModel>()

    /**
     * Holds the argument read in onCreate and formatted with formatCentsLong; it is 0 until then.
     */
    private var amount: Long = 0
    /**
     * Stays null until onCreate builds it, so setupEmptyStateButton needs onCreate to have run
     * first.
     */
    private var subtitle: String? = null

    override val titleResId: Int get() = CoreR.string.close_account_usd_left_button

    override val iconResId: Int get() = R.mipmap.launcher_icon_round

    override val descriptionResId: Int get() = CoreR.string.close_account_usd_left_subtitle

    override val actionTextResId: Int get() = CoreR.string.close_account_usd_left_title

    override fun getScreenName(): String = SCREEN_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, and getLong gives 0
        // when the key is missing, so create it through newInstance.
        amount = requireArguments().getLong(AMOUNT_KEY)

        // Uses the same resource as descriptionResId, with the formatted amount as its format
        // argument.
        subtitle = getString(CoreR.string.close_account_usd_left_subtitle, amount.formatCentsLong())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties delivery to the view, so nothing reaches
        // handleUiModel after the view is destroyed.
        navigationViewModel.liveUiModels.observe(viewLifecycleOwner) {
            handleUiModel(it)
        }
    }

    private fun handleUiModel(uiModel: NavigationViewModel.NavigationUiModel) {
        // Each field goes through getContentIfNotConsumed, and a null result from the safe calls
        // skips that branch.
        uiModel.showErrors?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
        uiModel.startActivity?.getContentIfNotConsumed()?.let {
            // The cast throws ClassCastException if the content is not an Intent.
            startActivity(it as Intent)
            // Finishing the host activity means going back does not return to this screen.
            activity?.finish()
        }
    }

    override fun onActionClick() {
        // A click while the fragment has no context does nothing.
        context?.let {
            navigationViewModel.navigate(investmentsNavigationAction, it)
        }
    }

    override fun setupEmptyStateButton() {
        // The heading comes from actionTextResId and the button label from titleResId. Using
        // replace with a tag keeps a single child in contentContainer.
        childFragmentManager.beginTransaction().replace(
            R.id.contentContainer,
            EmptyStateButtonFragment.newInstance(
                actionTextResId,
                descriptionResId,
                iconResId,
                titleResId,
                backgroundResId,
                subtitle
            ),
            EmptyStateButtonFragment.getTag()
        ).commit()
    }

    companion object {

        private val TAG = CloseAccountUSDLeftFragment::class.java.simpleName

        private const val SCREEN_NAME = "CLOSE_ACCOUNT_USD_LEFT"

        private const val AMOUNT_KEY = "AMOUNT"

        fun getTag(): String {
            return TAG
        }

        /**
         * For example, newInstance(12345) stores 12345 under "AMOUNT", and onCreate reads that
         * value back.
         */
        fun newInstance(amount: Long): CloseAccountUSDLeftFragment {
            val fragment = CloseAccountUSDLeftFragment()
            val arguments = Bundle().apply { putLong(AMOUNT_KEY, amount) }
            fragment.arguments = arguments
            return fragment
        }
    }
}
