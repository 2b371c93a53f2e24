/*
 * Exposes one ActionLiveData; reset sends a fresh NullModel instance through it as the action.
 */
package com.zalrilio.android.forms.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.ui.viewmodels.ActionLiveData

class UseFormInputViewModel: ViewModel() {

    val actionLiveData = ActionLiveData<Any>()

    fun reset() {
        actionLiveData.sendAction(NullModel())
    }

}
