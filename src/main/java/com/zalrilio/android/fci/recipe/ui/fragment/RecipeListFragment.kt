/*
 * Shows a header and a recipe list in one RecyclerView, switching between loading, error, empty
 * and content states as view-model updates arrive. setupRecyclerView runs in onViewCreated, and
 * both view models are observed from handleSessionIntent on the view lifecycle. A profile type
 * selected in the activity-scoped model triggers getRecipesList here, and the resulting ui model
 * feeds submitRecipes, showErrors, setContentVisible and updateEmptyState. Tapping a recipe opens
 * RecipeDetailActivity with its id.
 */
package com.zalrilio.android.fci.recipe.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentRecipeListBinding
import com.zalrilio.android.fci.recipe.adapter.RecipeAdapter
import com.zalrilio.android.fci.recipe.adapter.RecipeHeaderAdapter
import com.zalrilio.android.fci.recipe.ui.viewModels.FciHomeInvestmentViewModel
import com.zalrilio.android.fci.recipe.ui.viewModels.RecipeListViewModel
import com.zalrilio.android.fci.recipedetail.ui.activity.RecipeDetailActivity
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.android.fci.recipe.model.RecipeModel

class RecipeListFragment : AuthenticatedFragment() {
    companion object {
        fun newInstance() = RecipeListFragment()
    }

    private val binding by viewBinding(FragmentRecipeListBinding::bind)
    private val recipeListViewModel by viewModels<RecipeListViewModel>()
    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity.
     */
    private val homeInvestmentViewModel by activityViewModels<FciHomeInvestmentViewModel>()

    /**
     * Assigned only in setupRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipeAdapter: RecipeAdapter

    private val homeInvestmentObserver = Observer<FciHomeInvestmentViewModel.HomeInvestmentUiModel> {
        handleHomeInvestmentUiModel(it)
    }
    private val recipesListObserver = Observer<RecipeListViewModel.RecipesListUiModel> {
        handleRecipesUiModel(it)
    }

    private fun handleRecipesUiModel(uiModel: RecipeListViewModel.RecipesListUiModel) {
        // Not a one-shot event, so the list is resubmitted on every emission, including redelivery
        // after recreation.
        uiModel.showSuccess?.let {
            submitRecipes(it)
        }

        // Consumed once, so a redelivered ui model does not show the same errors again.
        uiModel.showServerErrors.getContentIfNotConsumed()?.let {
            showErrors(it)
        }

        // Loading true selects child 0 and false selects child 1.
        uiModel.showLoading.getContentIfNotConsumed()?.let<Boolean, Unit> { isLoading ->
            setContentVisible(isLoading)
        }

        // Applied on every emission, whatever the other fields hold.
        updateEmptyState(uiModel.showEmptyState)
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Tied to the view lifecycle, so it needs the view to exist and is removed when the view
        // is destroyed.
        recipeListViewModel.uiModel.observe(viewLifecycleOwner, recipesListObserver)
        homeInvestmentViewModel.uiModel.observe(viewLifecycleOwner, homeInvestmentObserver)
    }

    private fun setContentVisible(isVisible: Boolean) {
        val childId = when (isVisible) {
            true -> 0
            false -> 1
        }

        binding.root.displayedChild = childId
    }

    private fun setupRecyclerView() {
        // Without a context, no adapter is set and recipeAdapter stays uninitialised.
        val context = this.context ?: return
        val headerAdapter = RecipeHeaderAdapter()
        recipeAdapter = RecipeAdapter {
            openRecipeDetail(it)
        }
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Header items come first, followed by the recipes, in one scrolling list.
        binding.recyclerView.adapter = ConcatAdapter(headerAdapter, recipeAdapter)
    }

    /**
     * Exactly one of the list and the empty text is visible at a time.
     */
    private fun updateEmptyState(showEmptyState: Boolean) {
        binding.recyclerView.isVisible = !showEmptyState
        binding.emptyText.isVisible = showEmptyState
    }

    private fun submitRecipes(mutualFundsRecipes: List<RecipeModel>) {
        recipeAdapter.submitList(mutualFundsRecipes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recipe_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    private fun openRecipeDetail(recipeId: String) {
        val context = this.context ?: return
        startActivity(RecipeDetailActivity.createIntent(context, recipeId))
    }

    private fun handleHomeInvestmentUiModel(uiModel: FciHomeInvestmentViewModel.HomeInvestmentUiModel) {
        // A null value means no new selection; each non-null value starts a fresh fetch for that
        // profile type.
        uiModel.newUserProfileTypeSelected?.let {
            recipeListViewModel.getRecipesList(it)
        }
    }
}
