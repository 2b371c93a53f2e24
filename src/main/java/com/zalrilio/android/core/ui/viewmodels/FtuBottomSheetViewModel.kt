/*
 * Each fire method sends true through its own ActionLiveData, which delivers the value to an
 * observer once and then clears it.
 */
package com.zalrilio.android.core.ui.viewmodels

import androidx.lifecycle.ViewModel

class FtuBottomSheetViewModel: ViewModel() {

    private var firstAction: ActionLiveData<Boolean> = ActionLiveData()
    private var secondAction: ActionLiveData<Boolean> = ActionLiveData()

    fun fireSecondAction() {
        secondAction.sendAction(true)
    }

    fun fireFirstAction() {
        firstAction.sendAction(true)
    }
}
