package com.zalrilio.android.pagomiscuentas.ui.viewmodel

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

/**
 * All fields default to null, so each emitted model sets only the one event it carries.
 */
data class PagoMisCuentasHomeUiModel(
    /**
     * Emitted while checking whether the FTU has to be shown.*/
    val showLoading: Event<NullModel>? = null,
    /**
     * Emitted when the FTU does not have to be shown or has just been marked as shown.*/
    val continueWithPmcHome: Event<NullModel>? = null,
    /**
     * Emitted when the FTU has to be shown.*/
    val goToPmcFtu: Event<NullModel>? = null
)
