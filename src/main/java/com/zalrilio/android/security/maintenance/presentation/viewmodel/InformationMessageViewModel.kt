/*
 * Lets a screen emit a payload-free signal: sendAction pushes a fresh NullModel into
 * actionLiveData for its observers.
 */
package com.zalrilio.android.security.maintenance.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.ui.viewmodels.ActionLiveData

internal class InformationMessageViewModel : ViewModel() {
    val actionLiveData = ActionLiveData<NullModel>()

    fun sendAction() = actionLiveData.sendAction(NullModel())
}
