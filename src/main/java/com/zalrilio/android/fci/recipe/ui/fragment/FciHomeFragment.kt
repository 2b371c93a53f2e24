/*
 * Builds an investment home screen from an activity-scoped view model's UI model. It applies a
 * profile filter to the category view with an entry animation and an optional tooltip. It also
 * sets up a two-tab pager whose header and status bar colors change through a circular reveal.
 * Observation starts only in handleSessionIntent, which registers the observer and then calls
 * viewModel.init. onViewCreated wires the category listener and the toolbar back action. Each
 * non-null showTabWithRecipes value rebuilds the pager adapter and mediator and adds one more tab
 * listener.
 */
package com.zalrilio.android.fci.recipe.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.tooltip.ZalrilioToolTip
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.animateIn
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.revealCircular
import com.zalrilio.android.core.util.extensions.setNavigationBackAction
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setTransparentStatusBar
import com.zalrilio.android.coreui.R as CoreuiR
import com.zalrilio.android.coreui.view.makeInvisible
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentFciHomeBinding
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.zalrilio.android.fci.recipe.adapter.HomePagerAdapter
import com.zalrilio.android.fci.recipe.ui.viewModels.FciHomeInvestmentViewModel
import com.zalrilio.android.fci.recipe.ui.viewModels.FciHomeInvestmentViewModel.HomeInvestmentUiModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FciHomeFragment : Hilt_FciHomeFragment() {

    private val binding by viewBinding(FragmentFciHomeBinding::bind)

    /**
     * activityViewModels scopes this view model to the host activity, so its state is shared with
     * other fragments of that activity.
     */
    private val viewModel: FciHomeInvestmentViewModel by activityViewModels()

    /**
     * The observer is kept in a field so the same instance is passed to observe every time
     * handleSessionIntent runs.
     */
    private val uiObserver =
        Observer<HomeInvestmentUiModel> { uiModel ->
            handleUiModel(uiModel)
        }

    /**
     * The flag controls both whether the tab strip is visible and which tabs the new pager adapter
     * gets.
     */
    private fun updateTabsVisibility(showTabsWithRecipes: Boolean) {
        binding.tabLayout.isVisible = showTabsWithRecipes
        setupViewPager(showTabsWithRecipes)
        setupTabListener()
    }

    private fun showTooltipOnProfile(mutualFundUserProfileType: MutualFundUserProfileType) {
        // The app bar stays visible only while the tooltip is showing; the dismiss listener hides
        // it again.
        binding.appBar.isVisible = true
        context?.let { context ->
            ZalrilioToolTip.create(context)
                .setText(R.string.fci_home_profile_tooltip)
                .setBackgroundColor(context.getColor(CoreuiR.color.tooltip_background))
                .setTextColor(context.getColor(CoreuiR.color.foreground_inverse))
                .setPaddingBottom(20)
                .setDismissListener {
                    binding.appBar.isVisible = false
                }
                .show(binding.recipeCategory)
        }
    }

    private fun applyUserProfile(
        mutualFundUserProfileType: MutualFundUserProfileType,
        shouldShowTooltip: Boolean,
    ) {
        // The profile type becomes the category filter before the view appears, so it is shown
        // already filtered.
        binding.recipeCategory.setFilter(mutualFundUserProfileType)
        // Offset the view below its resting position before animating it in.
        binding.recipeCategory.y += binding.recipeCategory.height + 100
        binding.recipeCategory.show()
        // The tooltip check runs only after the entry animation finishes, so the tooltip anchors
        // to the view's final position.
        binding.recipeCategory.animateIn {
            showTooltipIfNeeded(shouldShowTooltip, mutualFundUserProfileType)
        }
    }

    private fun showTooltipIfNeeded(
        shouldShowTooltip: Boolean,
        mutualFundUserProfileType: MutualFundUserProfileType,
    ) {
        if (shouldShowTooltip)
            showTooltipOnProfile(mutualFundUserProfileType)
    }

    private fun handleUiModel(uiModel: HomeInvestmentUiModel) {
        // Nothing is applied when getContentIfNotConsumed yields null or the content has no
        // profileType.
        uiModel.showUserProfileType.getContentIfNotConsumed()?.let {
            val mutualFundUserProfileType = it.profileType ?: return@let
            applyUserProfile(mutualFundUserProfileType, it.shouldShowTooltip)
        }

        // A null flag leaves the existing tabs and pager untouched.
        uiModel.showTabWithRecipes?.let { showTabsWithRecipes ->
            updateTabsVisibility(showTabsWithRecipes)
        }
    }

    private fun setUpCategories() {
        // Each category change is forwarded to the view model as a new filter.
        binding.recipeCategory.setOnChangeCategoryListener {
            viewModel.changeFilter(it)
        }
    }

    private fun setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 1 gets the alternate header image and colors, and every other position
                // gets the defaults.
                if (tab.position == 1) {
                    binding.imageSecond.setImageResource(R.drawable.fci_home_header_second_tab)
                    activity?.setStatusBarColorResource(CoreuiR.color.header_background_alternate, false)
                    context?.let {
                        binding.imageFirst.setBackgroundColor(it.getColor(CoreuiR.color.header_background_alternate))
                        binding.imageThird.setBackgroundColor(it.getColor(CoreuiR.color.header_background_alternate))
                    }
                } else {
                    binding.imageSecond.setImageResource(R.drawable.fci_home_header_first_tab)
                    activity?.setStatusBarColorResource(CoreuiR.color.header_background_default, false)
                    context?.let {
                        binding.imageFirst.setBackgroundColor(it.getColor(CoreuiR.color.header_background_default))
                        binding.imageThird.setBackgroundColor(it.getColor(CoreuiR.color.header_background_default))
                    }
                }
                // The cover takes the new color first, then the circular reveal uncovers it. After
                // that the cover is hidden and backgroundView keeps the same color.
                binding.imageFirst.show()
                binding.tabLayout.revealCircular(binding.imageFirst) {
                    binding.imageFirst.makeInvisible()
                    // The color is chosen from tab.position again so backgroundView matches the
                    // color the cover just showed.
                    val color =
                        if (tab.position == 1) CoreuiR.color.header_background_alternate
                        else CoreuiR.color.header_background_default

                    context?.let { context ->
                        binding.backgroundView
                            .setBackgroundColor(context.getColor(color))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setupViewPager(showTabsWithRecipes: Boolean) {
        // A new adapter replaces any previous one on each call, and updateTabs receives the same
        // flag that controls tab visibility.
        binding.viewPager.adapter = HomePagerAdapter(this).apply {
            updateTabs(showTabsWithRecipes)
        }
        // Swiping is disabled, so pages change only through tab selection.
        binding.viewPager.isUserInputEnabled = false
        // For example, true selects the second-tab header image and false selects the first-tab
        // image.
        val icon = if (showTabsWithRecipes) {
            R.drawable.fci_home_header_second_tab
        } else {
            R.drawable.fci_home_header_first_tab
        }
        binding.imageSecond.setImageResource(icon)
        activity?.setStatusBarColorResource(CoreuiR.color.header_background_alternate, false)
        // The mediator links the tab strip to the pager and labels each tab through configureTab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        i: Int,
    ) {
        // Index 1 gets the second title, and any other index, including 0, gets the first title.
        tab.text =
            if (i == 1) getString(R.string.fci_home_second_tab_title)
            else getString(R.string.fci_home_first_tab_title)
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Binding to viewLifecycleOwner stops updates once the view is destroyed. The observer is
        // attached before init so it receives whatever init produces.
        viewModel.uiModel.observe(viewLifecycleOwner, uiObserver)
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_fci_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The category listener is set here, before any UI model arrives, so filter changes reach
        // the view model from the start.
        setUpCategories()
        setTransparentStatusBar()
        // Back finishes the whole activity instead of popping this fragment.
        setNavigationBackAction(CoreuiR.color.foreground_inverse, binding.toolbar) {
            activity?.finish()
        }
    }

    companion object {
        fun createInstance(): FciHomeFragment = FciHomeFragment()
    }
}
