/*
 * Shows the analysis home as a view pager whose pages depend on the model that the view model
 * publishes. onCreate reads the flags that newInstance put in the arguments. onViewCreated then
 * uses them to trim the toolbar, and setupViewPager uses them to preselect the installments page.
 * Each uiModel value rebuilds the pager. onOptionSelected keeps the options control and the pager
 * linked by mapping an option index straight to a page index.
 */
package com.zalrilio.android.analysis.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.zalrilio.android.analysis.R
import com.zalrilio.android.analysis.databinding.FragmentAnalysisBinding
import com.zalrilio.android.analysis.ui.viewmodels.AnalysisHomeViewModel
import com.zalrilio.android.core.models.MonthAndYear
import com.zalrilio.android.core.provider.FragmentProvider
import com.zalrilio.android.core.ui.adapters.ViewPagerAdapter
import com.zalrilio.android.core.ui.viewbinding.isNotError
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setMargins
import com.zalrilio.android.coreui.view.MultipleOptionsViewListener
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.announcements.section.AnnouncementSectionType
import com.google.android.material.appbar.CollapsingToolbarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AnalysisFragment : Hilt_AnalysisFragment(),
    MultipleOptionsViewListener {

    private val binding: FragmentAnalysisBinding by viewBinding(FragmentAnalysisBinding::bind)
    private var toInstallments: Boolean = false
    private var hideToolbar = false

    /**
     * Builds a fresh adapter on every call. A limited user gets only the graphic summary page, and
     * the options control is hidden. Other users get two pages: the summary at index 0 and the
     * due-to-loans page at index 1.
     */
    private fun setupViewPager(
        startingPoint: MonthAndYear,
        isLimitedUser: Boolean,
        viewPager: ViewPager
    ) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addPage(
            GraphicSummaryPagerFragment.newInstance(startingPoint),
            GraphicSummaryPagerFragment.tag
        )
        if (isLimitedUser.not()) {
            adapter.addPage(
                dueToLoansFragmentProvider.get(),
                "DUE_TO_LOAN_FRAGMENT_TAG"
            )
        } else {
            binding.analysisOptions.isGone = true
        }

        viewPager.adapter = adapter
        // Drops the app bar's shadow by setting zero elevation and a null outline provider.
        binding.appBar.apply {
            elevation = 0F
            binding.appBar.outlineProvider = null
        }
        if (isLimitedUser.not() && toInstallments) {
            // Select the installments page once the pager has been laid out
            Handler(Looper.getMainLooper()).post {
                // Index 1 is the due-to-loans page, which exists only for non-limited users; that
                // is why the check above guards this post.
                binding.analysisOptions.currentIndexSelected = 1
            }
        }
    }

    /**
     * After the base handling, asks the view model for the starting point again. A new uiModel
     * value would rebuild the pager through the observer set in onViewCreated.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.getStartingPoint()
    }

    @Inject
    lateinit var dueToLoansFragmentProvider: FragmentProvider

    private val viewModel: AnalysisHomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both flags stay false.
        arguments?.apply {
            toInstallments = getBoolean("TO_INSTALLMENTS", false)
            hideToolbar = getBoolean("HIDE_TOOLBAR", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragmentSummaryLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (hideToolbar) {
            binding.toolbar.hide()
            // Replaces the layout params so the summary layout gets full width and a fixed height
            // taken from the sdp dimension.
            binding.summaryLayout.layoutParams = CollapsingToolbarLayout.LayoutParams(
                CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._50sdp)
            )
            binding.analysisOptions.setMargins(
                top = resources.getDimensionPixelSize(com.zalrilio.android.coreui.R.dimen.optionsTopMargin)
            )
        }
        binding.toolbar.title = getString(R.string.errorMessage)

        binding.analysisOptions.listener = this
        // Observed with the view lifecycle, so updates stop when the view is destroyed. Each value
        // replaces the pager's adapter.
        viewModel.uiModel.observe(viewLifecycleOwner) {
            setupViewPager(it.startingPoint, it.isLimited, binding.analysisViewPager)
        }
    }

    /**
     * The option index is used as the page index, so the option order must match the page order in
     * setupViewPager. The binding check gates the page change.
     */
    override fun onOptionSelected(itemIndex: Int, itemValue: String) {
        if (::binding.isNotError()) {
            binding.analysisViewPager.setCurrentItem(itemIndex)
        }
    }

    override fun getSectionType(): AnnouncementSectionType {
        return AnnouncementSectionType.ANALYSIS
    }


    companion object {
        fun newInstance(
            straightToInstallments: Boolean = false,
            hideToolbar: Boolean = false
        ): AnalysisFragment {
            return AnalysisFragment().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putBoolean("TO_INSTALLMENTS", straightToInstallments)
                    putBoolean("HIDE_TOOLBAR", hideToolbar)
                }
            }
        }

    }
}
