/*
 * Builds the result-screen content for a voucher and publishes it through one LiveData in up to
 * two emissions. loadData waits on the computation dispatcher, then derives the title, prize and
 * description from whether the voucher has a winning reward. It switches to the main dispatcher to
 * set a DealResultUiModel that carries that data. For a winner it then waits again and sets a
 * second model that holds only the confetti trigger, which replaces the first, so observers must
 * handle each field as it arrives.
 */
package com.zalrilio.android.deals.ui.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCentsPlain
import com.zalrilio.android.deals.R
import com.zalrilio.android.deals.data.models.Voucher
import com.zalrilio.android.deals.ui.DealResourceHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DealResultViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val context: Context,
) : ViewModel() {
    companion object {
        /**
         * Milliseconds: the result appears 700 ms after loadData starts and, for a winner, the
         * confetti trigger follows 300 ms later, about 1000 ms in total.
         */
        const val DELAY_LOADED = 700L
        const val DELAY_CONFETTI_ANIMATION = 300L
    }

    data class DealResultUiModel(
        val emitData: Event<DealResultDataModel>? = null,
        val showConfettiAnimation: Event<NullModel>? = null
    )

    /**
     * cardRes is null when DealResourceHelper returns no resource type for the voucher; prize is
     * null for a loser or for a winner without a reward.
     */
    data class DealResultDataModel(
        val title: String? = null,
        val description: String? = null,
        val prize: String? = null,
        val showWinner: Event<Boolean>? = null,
        val cardRes: Int? = null,
        val cardUrl: String? = null,
    )

    private val uiLiveData = MutableLiveData<DealResultUiModel>()

    /**
     * Each call launches its own coroutine and earlier ones are not cancelled, so two calls can
     * each emit their results.
     */
    fun loadData(voucher: Voucher, loserDescription: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            delay(DELAY_LOADED)

            val showWinner = voucher.hasWinningReward()
            val title = context.getString(
                if (showWinner) R.string.deal_result_winner_title else R.string.deal_result_loser_title
            )

            val reward = voucher.reward
            /**
             * Reward is checked even when showWinner is true; if it is null, prize stays null and
             * the description below becomes an empty string.
             */
            val prize = if (showWinner && reward != null) {
                reward.amount.formatCentsPlain()
            } else { null }


            val description = if (showWinner) {
                reward?.longDescription ?: ""
            } else {
                loserDescription
            }

            /**
             * Setting LiveData.value requires the main thread, so the work done on the computation
             * dispatcher hands off here.
             */
            withContext(dispatcherProvider.main) {
                uiLiveData.value = DealResultUiModel(
                    emitData = Event(
                        DealResultDataModel(
                            title = title,
                            description = description,
                            prize = prize,
                            showWinner = Event(showWinner),
                            cardRes = DealResourceHelper.getDealResourceType(voucher)?.dealRes,
                            cardUrl = voucher.resultImageUrl,
                        )
                    )
                )
            }

            /**
             * A loser stops after the single data emission and never gets the confetti trigger.
             */
            if (!showWinner) {
                return@launch
            }


            delay(DELAY_CONFETTI_ANIMATION)

            withContext(dispatcherProvider.main) {
                uiLiveData.value = DealResultUiModel(
                    showConfettiAnimation = Event(NullModel())
                )
            }
        }


    fun getUiLiveData(): LiveData<DealResultUiModel> = uiLiveData
}
