/*
 * Lets a user pick years and months for a savings-account statement, then requests that statement
 * for the chosen range. Each public method launches a coroutine on the computation dispatcher. It
 * reads the creation date through the use case or calls the repository, then pushes a
 * SavingsAccountSummaryUiModel through emitUiModel. The only shared state is the LiveData, so no
 * call order is enforced, and each emission fully replaces the previous model. One-shot outcomes
 * such as dialogs, errors and hiding the month selector are wrapped in Event.
 */
package com.zalrilio.android.summary.savingsaccount.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.BankDatesRepository
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatDate
import com.zalrilio.android.core.util.extensions.getCalendarMonth
import com.zalrilio.android.core.util.extensions.getCalendarYear
import com.zalrilio.android.summary.R
import com.zalrilio.android.summary.savingsaccount.domain.usecase.GetSavingsAccountSummaryCreationDateUseCase
import com.zalrilio.android.summary.savingsaccount.model.MonthHelper
import com.zalrilio.android.summary.savingsaccount.model.SavingsAccountSummaryMonth
import com.zalrilio.android.summary.savingsaccount.model.SavingsAccountSummarySentModel
import com.zalrilio.android.summary.savingsaccount.model.SavingsAccountSummaryYear
import com.zalrilio.android.summary.savingsaccount.model.UserStatementPostData
import com.zalrilio.android.summary.savingsaccount.repository.SavingsAccountSummaryRepository
import com.zalrilio.android.summary.savingsaccount.ui.model.MonthSelectorUiModel
import com.zalrilio.android.summary.savingsaccount.ui.model.SavingsAccountSummaryUiModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import java.util.Date

internal class SavingsAccountSummaryViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val savingsAccountSummaryRepository: SavingsAccountSummaryRepository,
    private val getSavingsAccountSummaryCreationDateUseCase: GetSavingsAccountSummaryCreationDateUseCase,
    private val datesRepository: BankDatesRepository
) : ViewModel() {

    /**
     * Private mutable backing for uiModels. Observers only see the read-only view, and each new
     * model overwrites the last one.
     */
    private val uiModelsLiveData = MutableLiveData<SavingsAccountSummaryUiModel>()
    val uiModels: LiveData<SavingsAccountSummaryUiModel> get() = uiModelsLiveData

    /**
     * LiveData.setValue must run on the main thread, so every emission first switches to the main
     * dispatcher.
     */
    private suspend fun emitUiModel(uiModel: SavingsAccountSummaryUiModel) {
        withContext(dispatcherProvider.main) {
            uiModelsLiveData.value = uiModel
        }
    }

    /**
     * Builds the request range from day 1 of the first selected month to the last day of a later
     * month. An empty list makes first() throw. Only lists of one or two months set an end date;
     * for any other count the end stays at the current moment. Example: months numbered 3 and 5
     * give a start on day 1 of month 3 and an end on day 31 of month 5.
     */
    private fun buildStatementPostData(
        year: Int,
        selectedMonths: List<SavingsAccountSummaryMonth>
    ): UserStatementPostData {
        // Uses the current year's date only as a base. withDate replaces year, month and day, and
        // withTimeAtStartOfDay drops the clock time.
        var afterDate: DateTime = DateTime().withDate(
            year, selectedMonths.first().number, 1
        ).withTimeAtStartOfDay()
        var beforeDate: DateTime = DateTime()
        if (selectedMonths.size == 1) {
            // dayOfMonth().withMaximumValue() picks the month's true last day, including leap
            // years. For example, month 2 in a leap year gives day 29.
            beforeDate = DateTime()
                .withYear(year)
                .withMonthOfYear(selectedMonths.first().number)
                .dayOfMonth()
                .withMaximumValue()
                .withTimeAtStartOfDay()
        } else if (selectedMonths.size == 2) {
            // With two months the end comes from the last element. The caller must therefore pass
            // the earlier month first, or the end falls before the start.
            beforeDate = DateTime()
                .withYear(year)
                .withMonthOfYear(selectedMonths.last().number)
                .dayOfMonth()
                .withMaximumValue()
                .withTimeAtStartOfDay()
        }

        // Both bounds go through the same formatDate extension, so start and end share one text
        // format.
        val afterDateFormatted = afterDate.toDate().formatDate()
        val beforeDateFormatted = beforeDate.toDate().formatDate()

        return UserStatementPostData(
            requireEmail = true,
            allowEmailResend = true,
            endDate = beforeDateFormatted,
            startDate = afterDateFormatted
        )
    }

    private fun buildAvailableYears(userCreationDate: Date): List<SavingsAccountSummaryYear> {
        // Without a bank date there is no upper bound, so no years are offered.
        val bankDate = datesRepository.getBankDate() ?: return listOf()

        val years = mutableListOf<SavingsAccountSummaryYear>()
        // The range is inclusive at both ends. Example: creation in year N and a bank date in year
        // N+2 give N, N+1 and N+2. If the creation year is after the bank year, the range is
        // empty.
        for (year in userCreationDate.getCalendarYear()..bankDate.getCalendarYear()) {
            years.add(SavingsAccountSummaryYear(year))
        }

        // When the bank date falls in January, the bank year has no closed month yet, so the
        // latest entry is removed by dropLast(1).
        return if (bankDate.getCalendarMonth() == SavingsAccountSummaryMonth.JAN.number) {
            return years.dropLast(1)
        } else {
            years
        }
    }

    /**
     * Returns the launched Job. Unlike the other two entry points, it emits no loading state
     * first.
     */
    fun getMonths(year: Int) = viewModelScope.launch(dispatcherProvider.computation) {
        val userCreationDate = getSavingsAccountSummaryCreationDateUseCase.getCreationDate()
        when (userCreationDate) {
            is Result.Success -> {
                // The bank date may be null here and is passed on as is. MonthHelper decides which
                // months of the year are selectable.
                val uiModel = SavingsAccountSummaryUiModel(
                    showLoading = false,
                    monthSelectorUi = MonthSelectorUiModel(
                        months = MonthHelper.getMonths(
                            year, datesRepository.getBankDate(), userCreationDate.data
                        )
                    )
                )
                emitUiModel(uiModel)
            }
            is Result.Error -> {
                // When the creation date cannot be loaded, the month selector is hidden instead of
                // showing an error. showShareSuccess is cleared explicitly.
                val uiModel = SavingsAccountSummaryUiModel(
                    showLoading = false,
                    showShareSuccess = null,
                    monthSelectorUi = MonthSelectorUiModel(hideMonthSelector = Event(NullModel()))
                )
                emitUiModel(uiModel)
            }
        }
    }

    fun getUserStatement(
        year: Int,
        list: List<SavingsAccountSummaryMonth>
    ) {
        viewModelScope.launch(dispatcherProvider.computation) {
            val uiModel =
                SavingsAccountSummaryUiModel(showLoading = true)
            // The loading model is emitted before the network call, so the screen shows progress
            // during the fetch.
            emitUiModel(uiModel)
            val userStatementPostData = buildStatementPostData(year, list)
            val model = savingsAccountSummaryRepository.fetchUserStatement(userStatementPostData)
            // Builds the result models on the main dispatcher. The emitUiModel calls inside switch
            // to main again, which has no further effect.
            withContext(dispatcherProvider.main) {
                when (model) {
                    is Result.Success -> {
                        // On success, only resource ids are passed on, and the view resolves the
                        // title, description and icon.
                        val sentModel = SavingsAccountSummarySentModel(
                            titleId = R.string.savings_account_summary_dialog_title,
                            descriptionId = R.string.savings_account_summary_dialog_description,
                            iconResourceId = R.drawable.ic_dialog_success
                        )
                        val summaryUiModel = SavingsAccountSummaryUiModel(
                            showLoading = false,
                            showShareSuccess = Event(sentModel),
                            monthSelectorUi = MonthSelectorUiModel(
                                hideMonthSelector = Event(NullModel())
                            )
                        )
                        emitUiModel(summaryUiModel)
                    }
                    is Result.Error -> {
                        // On failure, the repository's errors are forwarded as a one-shot event,
                        // and the month selector is hidden as in the success case.
                        val summaryUiModel = SavingsAccountSummaryUiModel(
                            showLoading = false,
                            showError = Event(model.errors),
                            monthSelectorUi = MonthSelectorUiModel(
                                hideMonthSelector = Event(NullModel())
                            )
                        )
                        emitUiModel(summaryUiModel)
                    }
                }
            }
        }
    }

    /**
     * Emits loading first, then either the list of selectable years or the use case's errors.
     */
    fun initUserAvailableYears() = viewModelScope.launch(dispatcherProvider.computation) {
        val uiModel = SavingsAccountSummaryUiModel(showLoading = true)
        emitUiModel(uiModel)
        val userCreationDate = getSavingsAccountSummaryCreationDateUseCase.getCreationDate()
        when (userCreationDate) {
            is Result.Success -> {
                // A success can still yield an empty year list when the bank date is missing or
                // the range is empty.
                val summaryUiModel = SavingsAccountSummaryUiModel(
                    showLoading = false,
                    showSavingsAccountSummaryYears = buildAvailableYears(userCreationDate.data)
                )
                emitUiModel(summaryUiModel)
            }
            is Result.Error -> {
                val summaryUiModel = SavingsAccountSummaryUiModel(
                    showLoading = false,
                    showError = Event(userCreationDate.errors)
                )
                emitUiModel(summaryUiModel)
            }
        }
    }

}
