/*
 * Relays maps and pairs to observers through two separate ActionLiveData channels. postMap and
 * postPair pass values to sendAction, and observers subscribe through the matching getter.
 */
package com.zalrilio.android.forms.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.zalrilio.android.core.ui.viewmodels.ActionLiveData

class FormViewModel : ViewModel() {
    private var mapActions = ActionLiveData<Map<*, *>>()
    fun getMapActions(): ActionLiveData<Map<*, *>> = mapActions

    fun postMap(map: Map<*, *>) {
        mapActions.sendAction(map)
    }
    private var pairActions = ActionLiveData<Pair<*, *>>()
    fun getPairActions(): ActionLiveData<Pair<*, *>> = pairActions

    fun postPair(pair: Pair<*, *>) {
        pairActions.sendAction(pair)
    }
}
