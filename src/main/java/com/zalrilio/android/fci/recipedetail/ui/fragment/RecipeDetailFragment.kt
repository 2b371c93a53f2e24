/*
 * Shows a mutual-fund recipe by reading the recipe id from the fragment arguments and, once
 * onAuthenticated runs, observing two view models and requesting the recipe detail. Each UI model
 * from the recipe view model rebinds the texts, spans and fund rows, switches between the loading
 * and content children, and fires one-shot events that open sign-up, investing or a
 * warning-profile bottom sheet. Tapping the action button asks the view model whether to show that
 * warning sheet. An info event from the activity-scoped warning view model then runs the sign-up
 * check, which returns through the same recipe observer.
 */
package com.zalrilio.android.fci.recipedetail.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.extensions.appendColoredString
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.getRelativeTimeLabel
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentRecipeDetailBinding
import com.zalrilio.android.fci.funddetail.ui.activity.FundDetailActivity
import com.zalrilio.android.fci.investment.ui.activities.FciInvestActivity
import com.zalrilio.android.fci.recipe.ui.fragment.WarningProfileBottomSheet
import com.zalrilio.android.fci.recipe.ui.viewModels.WarningProfileViewModel
import com.zalrilio.android.fci.recipedetail.data.dto.MutualFundsRecipe
import com.zalrilio.android.fci.recipedetail.data.dto.RecipeDetail
import com.zalrilio.android.fci.recipedetail.model.RecipeDetailModel
import com.zalrilio.android.fci.recipedetail.ui.view.MutualFundItemView
import com.zalrilio.android.fci.recipedetail.ui.viewModels.RecipeDetailViewModel
import com.zalrilio.android.fci.signup.ui.activity.SignUpBrokerActivity

class RecipeDetailFragment : Hilt_RecipeDetailFragment() {
    /**
     * Set only in onCreate when the "RECIPE_ID" argument exists. onAuthenticated reads it, so the
     * fragment must be built through newInstance.
     */
    private lateinit var recipeId: String
    private val binding by viewBinding(FragmentRecipeDetailBinding::bind)
    private val viewModel by viewModels<RecipeDetailViewModel>()
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * any fragment of that activity that requests it the same way.
     */
    private val warningProfileViewModel by activityViewModels<WarningProfileViewModel>()

    /**
     * showSuccess is read directly, so every emission rebinds the content. The other fields are
     * consumable events, so re-observing after the view is recreated does not replay navigation or
     * loading changes.
     */
    private val recipeDetailObserver = Observer { uiModel: RecipeDetailViewModel.RecipesDetailUiModel ->
        uiModel.showSuccess?.let { recipeDetail ->
            bindRecipeDetail(recipeDetail)
        }

        // Unlike the other events, this result is passed on even when it is null.
        showErrorList(uiModel.showServerErrors.getContentIfNotConsumed())

        uiModel.showLoading.getContentIfNotConsumed()?.let { isLoading ->
            setLoadingVisible(isLoading)
        }

        uiModel.showSignUp.getContentIfNotConsumed()?.let { recipe ->
            openSignUpBroker(recipe)
        }

        uiModel.showInvest.getContentIfNotConsumed()?.let { recipe ->
            openInvest(recipe)
        }

        uiModel.showWarningProfile.getContentIfNotConsumed()?.let {
            showWarningProfile()
        }
    }

    /**
     * Any info event answers the warning flow by running the sign-up check, and its outcome comes
     * back as showSignUp or showInvest on recipeDetailObserver.
     */
    private val warningProfileObserver = Observer { uiModel: WarningProfileViewModel.WarningProfileUiModel ->

        uiModel.showInfo.getContentIfNotConsumed()?.let {
            viewModel.checkSignUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("RECIPE_ID")?.let {
            recipeId = it
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself. The
        // viewBinding delegate later binds to this view.
        return inflater.inflate(
            R.layout.fragment_recipe_detail,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            viewModel.checkIfShouldShowWarningProfile()
        }
    }

    override fun onAuthenticated() {
        // Observing with viewLifecycleOwner detaches both observers when the view is destroyed.
        // They are registered before the request so its loading and result emissions are seen.
        viewModel.uiState.observe(viewLifecycleOwner, recipeDetailObserver)
        warningProfileViewModel.getUiState().observe(viewLifecycleOwner, warningProfileObserver)
        viewModel.getRecipeDetail(recipeId)
    }

    private fun bindRecipeDetail(recipeDetailModel: RecipeDetailModel) {
        with(binding) {
            footerText.text = recipeDetailModel.mutualFundsRecipe.name
            titleText.text = recipeDetailModel.redemptionAdviseText
            // Screen readers get the text with abbreviations expanded, while the visible text
            // stays as given.
            titleText.contentDescription = recipeDetailModel.redemptionAdviseText.toString().expandAbbreviations()
            bindDateText(recipeDetailModel.mutualFundsRecipe)
            bindFundCount(recipeDetailModel.mutualFundsRecipe)
            populateFundRows(recipeDetailModel.mutualFundsRecipe)
            submitFundList(recipeDetailModel.portfolio)
        }
    }

    /**
     * If the fragment is detached, context is null and the label is left unchanged.
     */
    private fun bindDateText(mutualFundsRecipe: MutualFundsRecipe) = context?.let {
        binding.labelText.text = SpannableStringBuilder()
            .appendColoredString(it, com.zalrilio.android.coreui.R.color.text_default,
                getString(R.string.recipe_detail_created_at,
                    mutualFundsRecipe.createdAt.getRelativeTimeLabel(it))).appendSpace()
            .bold {
                appendColoredString(
                    it,
                    com.zalrilio.android.coreui.R.color.text_default,
                    mutualFundsRecipe.authorName,
                )
            }
    }

    /**
     * The count is passed as both the plural quantity and the format argument. For example, 1
     * selects the singular form of each plural and 5 selects the plural form. The result is the
     * bold highlighted count followed by the default-coloured phrase.
     */
    private fun bindFundCount(mutualFundsRecipe: MutualFundsRecipe) = context?.let {
        binding.subtitleText.text = SpannableStringBuilder()
            .bold {
                appendColoredString(
                    it,
                    com.zalrilio.android.coreui.R.color.text_highlight,
                    resources.getQuantityString(
                        R.plurals.recipe_detail_users_count,
                        mutualFundsRecipe.usersSubscribedAmount.toInt(),
                        mutualFundsRecipe.usersSubscribedAmount.toInt(),
                    ),
                )
            }.appendSpace().appendColoredString(
                it,
                com.zalrilio.android.coreui.R.color.text_default,
                resources.getQuantityString(
                    R.plurals.recipe_detail_users_subscribed,
                    mutualFundsRecipe.usersSubscribedAmount.toInt(),
                    mutualFundsRecipe.usersSubscribedAmount.toInt(),
                ),
            )
    }

    private fun submitFundList(detail: List<RecipeDetail>) {
        binding.portfolioView.bindDetails(detail)
    }

    private fun populateFundRows(mutualFundsRecipe: MutualFundsRecipe) = context?.let {
        // Clearing first keeps repeated successful emissions from stacking duplicate rows.
        binding.container.removeAllViews()
        mutualFundsRecipe.detail.forEach { detail ->
            binding.container.addView(
                MutualFundItemView(it).apply {
                    bind(
                        detail,
                        itemClick = { fundId -> openFundDetail(fundId) },
                    )
                },
            )
        }
    }

    private fun openFundDetail(fundId: String) {
        context?.let {
            startActivity(FundDetailActivity.createIntent(it, fundId, true))
        }
    }

    private fun showWarningProfile() {
        WarningProfileBottomSheet.newInstance( true).apply {
            // Using childFragmentManager ties the sheet to this fragment's lifecycle.
            show(childFragmentManager, WarningProfileBottomSheet.getTag())

        }
    }

    private fun openSignUpBroker(recipe: MutualFundsRecipe) = context?.let {
        startActivity(SignUpBrokerActivity.createIntent(it, mutualFundsRecipe = recipe))
    }

    private fun openInvest(recipe: MutualFundsRecipe) = context?.let {
        startActivity(FciInvestActivity.createIntent(it, mutualFundsRecipe = recipe))
    }

    private fun setLoadingVisible(show: Boolean) {
        // Child 0 of the root is the loading view and child 1 is the content.
        binding.root.displayedChild = if (show) 0 else 1
    }

    companion object {
        /**
         * The argument key must match the one read in onCreate, or recipeId stays uninitialised.
         */
        fun newInstance(recipeId: String): RecipeDetailFragment = RecipeDetailFragment().apply {
            arguments = Bundle().apply {
                putString("RECIPE_ID", recipeId)
            }
        }
    }
}
