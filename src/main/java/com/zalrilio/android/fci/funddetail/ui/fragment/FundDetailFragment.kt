/*
 * Shows one mutual fund's detail screen and routes actions from it to investing, broker sign-up, a
 * warning-profile sheet, info sheets and a composed-fund sheet. newInstance puts the fund id and
 * recipe flag in the arguments, and onCreate reads them back. handleSessionIntent then subscribes
 * to both view models and requests the fund detail. Each UI state carries one-shot events that
 * drive the loading switch, errors, binding of the detail views and navigation. The
 * warning-profile view model is activity-scoped, so a forward click reported through it starts the
 * sign-up check here.
 */
package com.zalrilio.android.fci.funddetail.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentFundDetailBinding
import com.zalrilio.android.fci.funddetail.adapter.ComposedAdapter
import com.zalrilio.android.fci.funddetail.ui.viewmodel.MutualFundDetailViewModel
import com.zalrilio.android.fci.fundlist.data.dto.ComposedFund
import com.zalrilio.android.fci.home.model.AdditionalInfoModel
import com.zalrilio.android.fci.home.model.FundDetailModel
import com.zalrilio.android.fci.investment.ui.activities.FciInvestActivity
import com.zalrilio.android.fci.recipe.ui.fragment.WarningProfileBottomSheet
import com.zalrilio.android.fci.recipe.ui.viewModels.WarningProfileViewModel
import com.zalrilio.android.fci.signup.ui.activity.SignUpBrokerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FundDetailFragment : Hilt_FundDetailFragment(), ComposedAdapter.ComposeFundListener {

    private var fundId: String? = null
    private val fundDetailViewModel: MutualFundDetailViewModel by viewModels()
    /**
     * Activity-scoped, so this instance is shared with other fragments of the host activity that
     * obtain it through activityViewModels.
     */
    private val warningProfileViewModel: WarningProfileViewModel by activityViewModels()
    private val binding by viewBinding(FragmentFundDetailBinding::bind)
    /**
     * Nullable because onCreate assigns arguments?.getBoolean, which yields null when the fragment
     * has no arguments; false holds only until onCreate runs.
     */
    private var isFromRecipe: Boolean? = false

    private val fundDetailObserver = Observer<MutualFundDetailViewModel.FundDetailUiModel> { fundDetailUiModel ->
        handleFundDetailState(fundDetailUiModel)
    }

    private val warningProfileObserver = Observer<WarningProfileViewModel.WarningProfileUiModel> { warningProfileUiModel ->
        handleWarningProfileState(warningProfileUiModel)
    }

    private fun openInvestScreen(data: FundDetailModel) {
        context?.let {
            startActivity(FciInvestActivity.createIntent(it, data))
        }
    }

    private fun showWarningProfile() {
        WarningProfileBottomSheet.newInstance()
            .show(childFragmentManager, WarningProfileBottomSheet.getTag())
    }

    private fun openSignUpBroker(data: FundDetailModel) {
        context?.let {
            startActivity(SignUpBrokerActivity.createIntent(it, data))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_fund_detail, container, false)
    }

    private fun showContent(show: Boolean) {
        // Picks a child of the root view animator: true selects child 0, false selects child 1.
        binding.root.displayedChild = if (show) 0 else 1
    }

    private fun handleWarningProfileState(uiState: WarningProfileViewModel.WarningProfileUiModel) {
        // Consuming the event means a state delivered again to a new observer does not repeat the
        // sign-up check.
        uiState.btnGoForwardClicked.getContentIfNotConsumed()?.run {
            fundDetailViewModel.checkSignUp()
        }
    }

    private fun handleFundDetailState(uiState: MutualFundDetailViewModel.FundDetailUiModel) {
        // Each getContentIfNotConsumed yields its content only the first time, so a re-delivered
        // state does not reopen activities or sheets.
        uiState.showLoading.getContentIfNotConsumed()?.let(::showContent)
        uiState.showError.getContentIfNotConsumed()?.let(::showErrorList)
        uiState.showDetail.getContentIfNotConsumed()?.let(::showDetail)
        uiState.showSignUp.getContentIfNotConsumed()?.let(::openSignUpBroker)
        uiState.showInvest.getContentIfNotConsumed()?.let(::openInvestScreen)
        uiState.showWarningProfile.getContentIfNotConsumed()?.let {
            showWarningProfile()
        }
    }

    private fun showDetail(fundDetail: FundDetailModel) = with(binding) {
        // The first callback passes this fund to the view model, whose reply arrives as events
        // handled above. The second opens InfoBottomSheet with a null title and text.
        headerView.bindFund(
            fundDetail.monthlyReturnRate,
            fundDetail.name,
            fundDetail.rent.title,
            fundDetail.iconUrl,
            { fundDetailViewModel.checkIfShouldShowWarningProfile(fundDetail) },
            { showAdditionalInfoSheet(null) }
        )
        timeView.bindTimeData(
            fundDetail.averageAnnual,
            fundDetail.redemptionDelayDays,
            fundDetail.risk
        )
        // Highest percentage first, e.g. 30, 50, 20 is shown as 50, 30, 20. Passing the fragment
        // as listener routes taps to onFundSelected.
        composedView.setComposedFunds(
            fundDetail.composedFund.sortedByDescending { it.percentage },
            this@FundDetailFragment
        )
        dataView.setData(
            fundDetail.additionalInfo,
            this@FundDetailFragment::showAdditionalInfoSheet
        )
    }

    private fun showAdditionalInfoSheet(additionalInfo: AdditionalInfoModel?) {
        // Items with a document URL open a PDF share chooser instead of the info sheet
        additionalInfo?.url?.run {
            // If context is null nothing opens, but the return below still skips the info sheet.
            context?.let {
                ContextCompat.startActivity(
                    it,
                    createSharePdfChooser(this, it, R.string.share_pdf_chooser_title),
                    null
                )
            }
            return
        }

        // Reached only when additionalInfo is null or has no url.
        InfoBottomSheet.newInstance(
            additionalInfo?.title,
            additionalInfo?.moreInfo
        ).show(childFragmentManager, InfoBottomSheet.tag)
    }

    override fun onFundSelected(composedFund: ComposedFund) {
        ComposedFundBottomSheet.newInstance(composedFund)
            .show(childFragmentManager, ComposedFundBottomSheet.sheetTag)
    }

    companion object {
        private const val EXTRA_FUND_ID = "EXTRA_FUND_ID"
        private const val EXTRA_IS_FROM_RECIPE = "EXTRA_IS_FROM_RECIPE"

        fun newInstance(fundId: String?, isFromRecipe: Boolean) =
            FundDetailFragment().apply {
                // fundId may be null. onCreate then reads null, and no detail is loaded.
                arguments = bundleOf(
                    EXTRA_FUND_ID to fundId,
                    EXTRA_IS_FROM_RECIPE to isFromRecipe
                )
            }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Both observers are bound to viewLifecycleOwner, so this must run while the fragment has
        // a view. LiveData ignores a repeat registration of the same observer with the same owner.
        fundDetailViewModel.getUiState().observe(viewLifecycleOwner, fundDetailObserver)
        warningProfileViewModel.getUiState().observe(viewLifecycleOwner, warningProfileObserver)
        // The detail is requested only when an id came through the arguments.
        fundId?.let {
            fundDetailViewModel.loadFundDetail(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fundId = arguments?.getString(EXTRA_FUND_ID)
        // getBoolean returns false when the key is absent but arguments exist.
        isFromRecipe = arguments?.getBoolean(EXTRA_IS_FROM_RECIPE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when the flag is null, which leaves the header's select button at its layout
        // default.
        isFromRecipe?.let {
            binding.headerView.setSelectButtonVisible(it)
        }
    }
}
