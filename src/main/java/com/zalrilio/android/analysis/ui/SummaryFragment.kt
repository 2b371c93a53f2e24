/*
 * Shows one month's analysis as a list of amounts per category, or an empty state, once both the
 * data and the loading animation are ready. Observation starts in onAuthenticated. A successful
 * load for this fragment's month is stored, but nothing is built until the animation view model
 * reports that loading has finished, which sets needsRefresh. The analysisProcessed flag keeps the
 * list from being rebuilt on later emissions. When the category screen returns OK, the flag is
 * cleared and the data is fetched again.
 */
package com.zalrilio.android.analysis.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.analysis.R
import com.zalrilio.android.analysis.databinding.FragmentSummaryBinding
import com.zalrilio.android.analysis.model.AnalysisData
import com.zalrilio.android.analysis.model.AnalysisResponse
import com.zalrilio.android.analysis.model.AnalysisTypeFactory
import com.zalrilio.android.analysis.ui.adapters.AnalysisAdapter
import com.zalrilio.android.analysis.ui.util.parentViewModels
import com.zalrilio.android.analysis.ui.viewmodels.AnalysisViewModel
import com.zalrilio.android.analysis.ui.viewmodels.AnimationLoadedViewModel
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.models.MonthAndYear
import com.zalrilio.android.core.ui.fragments.EmptyStateFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.viewmodels.Resource
import javax.inject.Inject
import kotlin.math.abs

class SummaryFragment : Hilt_SummaryFragment() {

    /**
     * Read from the arguments in onCreate; isDataForMonth, selectMonth and the adapter all depend
     * on it being set first.
     */
    private lateinit var monthAndYear: MonthAndYear
    /**
     * Holds the last successful analysis for this month; null means none has arrived yet.
     */
    private var analysisList: List<AnalysisResponse>? = null

    @Inject
    lateinit var coreAnalyticsSender: CoreAnalyticsSender
    /**
     * Starts false and, once set, stays true for the fragment's life, so the list cannot appear
     * before the animation ends. Either order works: with data first, the animation event builds
     * it; with the animation first, the later SUCCESS builds it.
     */
    private var needsRefresh = false
    /**
     * Stays true after one build until onActivityResult clears it for a reload.
     */
    private var analysisProcessed = false

    private val logTag = AnalysisFragment::class.java.simpleName
    private val binding by viewBinding(FragmentSummaryBinding::bind)
    private val monthAndYearKey = "monthAndYear"

    private val analysisViewModel: AnalysisViewModel by parentViewModels()
    private val animationLoadedViewModel: AnimationLoadedViewModel by parentViewModels()

    private fun observeViewModels() {
        analysisViewModel.analysisData.observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.LOADING -> {
                    // The parent view model is shared, so a load for another month leaves this
                    // fragment's animation hidden.
                    if (resource.data?.let { isDataForMonth(it) } == true)
                        resetState()
                }
                Resource.Status.SUCCESS -> {
                    coreAnalyticsSender.track(CoreEvent.SimpleEvent("ANALYSIS_DATA_OK"))
                    val data = resource.data
                    // Data for other months is dropped here, so analysisList only ever holds this
                    // month's entries.
                    if (data != null && isDataForMonth(data)) {
                        handleBackPress()
                        analysisList = data.analysis
                        applyAnalysis(data.analysis)
                    }
                }
                Resource.Status.ERROR -> {
                    coreAnalyticsSender.track(CoreEvent.SimpleEvent("ANALYSIS_DATA_ERROR"))
                    showErrors(resource.errors)
                }
                else -> { }
            }
        }
        // Asks for the month only when nothing has been received yet, so restarting observation
        // does not request it again.
        if (analysisList == null) {
            analysisViewModel.selectMonth(monthAndYear)
        }

        animationLoadedViewModel.finishedLoading.observe(this) {
            // After the first finished event, every later emission calls applyAnalysis again, and
            // analysisProcessed turns these into no-ops.
            if (it.finishedLoading || needsRefresh) {
                needsRefresh = true
                applyAnalysis(analysisList)
            }
            // The animation is hidden only for events about this month.
            if (isSameMonthAs(it.monthAndYear)) {
                handleBackPress()
            }
        }
    }

    // Builds the list only once per load; a zero total shows the empty state instead.
    private fun applyAnalysis(analysis: List<AnalysisResponse>?) {
        if (needsRefresh && analysis != null && !analysisProcessed) {
            analysisProcessed = true
            // Sums the signed amounts, so a list with 300 and -300 totals 0 and shows the empty
            // state. An empty list totals 0 as well.
            val totalAmount = analysis.map { it.amount }.fold(0L, Long::plus)

            // Display values are absolute amounts, so an entry of -300 is listed as 300, with its
            // category and custom fields kept.
            val analysisResponse =
                analysis.map {
                    AnalysisResponse(it.custom, it.category, abs(it.amount))
                }

            if (totalAmount == 0L) showEmptyState() else showAnalysisList(analysisResponse)
        }
        // Tracked on every call, including calls that build nothing.
        coreAnalyticsSender.track(CoreEvent.ScreenOpen("ANALYSIS"))
    }

    private fun showEmptyState() {
        val emptyFragment =
            EmptyStateFragment.newInstance(
                subtitleRes = R.string.emptyStateMessage,
                titleRes = R.string.analysisLabel,
                imageRes = com.zalrilio.android.core.R.mipmap.emptyStateIcon,
            )
        coreAnalyticsSender.track(CoreEvent.ScreenOpen("ANALYSIS_EMPTY"))
        showFragment(emptyFragment)
    }

    /**
     * Every fragment placed in the container gets the empty state tag, which is what
     * removeFragment in showAnalysisList looks up.
     */
    private fun showFragment(targetFragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.summaryContainer, targetFragment, EmptyStateFragment.getTagName())
            .commit()
    }

    private fun showAnalysisList(analysisResponse: List<AnalysisResponse>) {
        // Clears an empty state left by an earlier zero total before the list is shown.
        removeFragment(EmptyStateFragment.getTagName())
        val analysisType = AnalysisTypeFactory.typeFor(monthAndYear)
        val adapter =
            AnalysisAdapter(analysisResponse, analysisType, object : AnalysisAdapter.OnAnalisysItemClickListener {
                override fun onItemClick(analysisResponse: AnalysisResponse, view: View) {
                    super.onItemClick(analysisResponse, view)
                    // Opens the category screen for a result, using the request code that
                    // onActivityResult checks.
                    val intent = CategoryAnalysisActivity.createIntent(activity!!, analysisResponse, monthAndYear)
                    startActivityForResult(intent, CategoryAnalysisActivity.getRequestCode())
                }
            })
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    private fun isDataForMonth(analysisData: AnalysisData) : Boolean {
        return analysisData.matchesMonthAndYear(monthAndYear)
    }

    private fun isSameMonthAs(monthAndYear: MonthAndYear): Boolean =
        this.monthAndYear == monthAndYear

    override fun handleBackPress() {
        binding.animationView.visibility = View.GONE
    }

    override fun resetState() {
        binding.animationView.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the category screen reloads the data. Clearing analysisProcessed
        // lets the next SUCCESS rebuild the list, because needsRefresh is already true.
        if (requestCode == CategoryAnalysisActivity.getRequestCode() && resultCode == Activity.RESULT_OK) {
            analysisProcessed = false
            analysisViewModel.getAnalysisData(
                monthAndYear.month,
                monthAndYear.year,
                isUserLimited = true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created through newInstance: a missing parcelable makes the !!
        // throw, and without arguments monthAndYear stays uninitialized.
        arguments?.let { bundle ->
            monthAndYear = bundle.getParcelable(monthAndYearKey)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view binding is taken from this inflated view.
        return inflater.inflate(R.layout.headerAdapterAnalysis, container, false)
    }

    override fun onAuthenticated() {
        // No data is requested or observed until authentication completes.
        observeViewModels()
    }

    companion object {
        /**
         * Stores the month under the same key that onCreate reads back.
         */
        fun newInstance(monthAndYear: MonthAndYear) = SummaryFragment().apply {
            val arguments = Bundle()
            arguments.putParcelable(monthAndYearKey, monthAndYear)
            this.arguments = arguments
        }
    }
}
