/*
 * Shows the card's scheduled dates, driven by the uiModel LiveData of one ViewModel. Once the
 * session is authenticated, the fragment starts observing, asks the ViewModel to load dates and
 * wires the button. Each emitted model then updates errors, the two calendars, the row list, the
 * statement button and the loading switch. The statement intent provider arrives through that
 * stream and is kept in a field that the button's click reads later.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CalendarDates
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CreditCardDatesRowModel
import com.zalrilio.android.cards.creditcard.home.scheduleddates.viewmodel.CreditCardDatesViewModel
import com.zalrilio.android.cards.creditcard.home.scheduleddates.viewmodel.CreditCardDatesViewModel.ScheduledDatesUiModel
import com.zalrilio.android.cards.creditcard.home.summary.provider.CreditCardCurrentStatementIntentProvider
import com.zalrilio.android.cards.databinding.CreditCardDatesFragmentBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class CreditCardDatesFragment : AuthenticatedFragment() {

    private val viewModel: CreditCardDatesViewModel by viewModels()

    private val binding by viewBinding(CreditCardDatesFragmentBinding::bind)

    /**
     * Stays null until the ViewModel supplies a provider, and while it is null the button's click
     * starts nothing.
     */
    private var statementIntentProvider: CreditCardCurrentStatementIntentProvider? = null

    /**
     * Does nothing if the fragment has no context or no provider has been set yet.
     */
    private val startCurrentStatementActivity: () -> Unit = {
        context?.let {
            val intent =
                statementIntentProvider?.createIntent(it)
            intent?.let {
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.u, container, false)

    override fun onAuthenticated() {
        // Observing is set up before loading is requested, with the fragment itself as lifecycle
        // owner, so updates only arrive while it is at least started.
        viewModel.uiModel.observe(this, uiModelObserver)
        viewModel.loadDates()
        bindClickListeners()
    }

    /**
     * Each field is optional and handled on its own, in this order. Fields read through
     * getContentIfNotConsumed act only when that call returns content, while showDates and
     * showLoading apply on every emission that carries them.
     */
    private val uiModelObserver = Observer<ScheduledDatesUiModel> { uiModel ->
        uiModel.showErrors?.getContentIfNotConsumed()?.let { showErrors(it) }
        uiModel.showDates?.let { setDates(it) }
        uiModel.showRows?.getContentIfNotConsumed()?.let { renderRows(it) }
        uiModel.setCurrentStatementIntent?.getContentIfNotConsumed()?.let {
            // The button becomes visible only once a provider arrives, and nothing here hides it
            // again.
            binding.button.show()
            statementIntentProvider = it
        }
        uiModel.showLoading?.let { showContent(it) }
    }

    private fun bindClickListeners() {
        binding.button.setOnClickListener { startCurrentStatementActivity() }
    }

    private fun setDates(calendarDates: CalendarDates) {
        // The opening date goes to secondCalendar and the closing date to firstCalendar, with
        // false passed to both.
        binding.secondCalendar.bindModel(calendarDates.openingDate, false)
        binding.firstCalendar.bindModel(calendarDates.closingDate, false)
    }

    private fun renderRows(rows: List<CreditCardDatesRowModel>) {
        // Clearing first stops a repeated emission from stacking rows. If context is null, the
        // container is left empty.
        binding.container.removeAllViews()
        context?.let { context ->
            rows.forEach {
                CreditCardDatesRowView(context).apply {
                    bindModel(it)
                    this@CreditCardDatesFragment.binding.container.addView(this)
                }
            }
        }
    }

    private fun showContent(show: Boolean) {
        // True selects child 0 and false selects child 1 of the root's switching view.
        binding.root.displayedChild = if (show) 0 else 1
    }

    companion object {
        fun newInstance() = CreditCardDatesFragment().apply {
            arguments = Bundle()
        }
    }
}
