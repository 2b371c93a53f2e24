/*
 * Runs a paged questionnaire in a pager that cannot be swiped, with one page per question and a
 * stepper above it showing progress. After authentication the activity observes the view model's
 * UI model and asks it to fetch questions. The questions event builds the pager adapter, and each
 * later showNextPage moves forward one page. The last page acts as the result page: reaching it
 * calls onQuizFinished, leaving it forward returns RESULT_OK, and Back there finishes at once.
 */
package com.zalrilio.android.investments.investortest.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.investments.databinding.InvestorTestActivityBinding
import com.zalrilio.android.investments.investortest.adapter.InvestorTestViewPagerAdapter
import com.zalrilio.android.investments.investortest.ui.viewmodel.InvestorTestViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestorTestActivity : Hilt_InvestorTestActivity() {

    /**
     * Built lazily without locking, so it must only be read on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        InvestorTestActivityBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<InvestorTestViewModel>()

    /**
     * Null until questions arrive; until then every page-count comparison against it is false.
     */
    private var pagerAdapter: InvestorTestViewPagerAdapter? = null

    /**
     * Starting stepper position, which is 1-based; it is only applied when the questions are set
     * up.
     */
    private var currentStep = 1

    private val uiModelObserver = Observer<InvestorTestViewModel.InvestorTestUiModel> { uiModel ->
        onUiModelChanged(uiModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val appbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(appbar!!, "")
        // Pages change only through goToNextPage and goToPreviousPage.
        binding.pager.isUserInputEnabled = false

        viewModel.getCurrentIndex().observe(this) { index ->
            currentStep = viewModel.adjustStep(index!!)
        }
    }

    override fun getRootView(): View = binding.root

    /**
     * Nothing is observed or fetched until authentication completes.
     */
    override fun onAuthenticated() {
        viewModel.getUiState().observe(this, uiModelObserver)
        viewModel.fetchQuestions()
    }

    override val screenName: String get() = InvestorTestActivity::class.java.simpleName

    private fun onUiModelChanged(uiModel: InvestorTestViewModel.InvestorTestUiModel) {
        // With 5 pages, index 3 gives nextIndex 4 (itemCount - 1), so the quiz is reported
        // finished before moving to the result page. Index 4 gives nextIndex 5, so the activity
        // returns RESULT_OK. With no adapter it just advances.
        uiModel.showNextPage?.let {
            val nextIndex = (binding.pager.currentItem + 1)
            if (nextIndex == pagerAdapter?.itemCount) {
                setResult(RESULT_OK)
                finish()
            } else if (nextIndex == pagerAdapter?.itemCount?.minus(1)) {
                viewModel.onQuizFinished()
                goToNextPage()
            } else {
                goToNextPage()
            }
        }
        uiModel.showQuestions.getContentIfNotConsumed()?.let {
            showQuestions()
            setupQuestions(it)
        }
        uiModel.showLoading?.let { showLoading ->
            val isOnResultPage =
                pagerAdapter?.let { binding.pager.currentItem == it.itemCount - 1 } ?: false
            if (showLoading) {
                if (isOnResultPage) showStepperLoading() else showLoading()
            } else hideLoadingModal()
        }
        uiModel.showResult?.let { showResult() }
        uiModel.showErrors.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
    }

    private fun goToNextPage() {
        with(binding) {
            pager.currentItem += 1
            // Converts the 0-based pager index to the 1-based stepper step.
            stepper.currentStep = pager.currentItem + 1
        }
    }

    private fun goToPreviousPage() {
        with(binding) {
            pager.currentItem -= 1
            stepper.currentStep = pager.currentItem + 1
        }
    }

    private fun setupQuestions(questions: List<Any>) {
        binding.stepper.steps = questions.size
        binding.stepper.currentStep = currentStep
        // The adapter receives only the question count, not the questions.
        pagerAdapter = InvestorTestViewPagerAdapter(this, questions.size)
        binding.pager.adapter = pagerAdapter

    }

    private fun showResult() {
        with(binding) {
            stepper.hide()
            imageView.show()
        }
    }

    private fun showQuestions() {
        with(binding) {
            stepper.show()
            stepper.resetAnimationKeepingSteps()
            imageView.hide()
        }
    }

    private fun showStepperLoading() {
        binding.stepper.startAnimations()
    }

    override fun onBackPressed() {
        val currentPagePosition = binding.pager.currentItem
        if (currentPagePosition == 0) super.onBackPressed()
        else {
            // Back on the result page finishes without setting RESULT_OK.
            if (pagerAdapter?.let { currentPagePosition == it.itemCount - 1 } == true) finish()
            else goToPreviousPage()
        }
    }

    companion object {

        fun createIntent(context: Context) = Intent(context, InvestorTestActivity::class.java)
    }
}
