/*
 * Describes the state of the FTU screen: content to show and requests to navigate or show errors.
 */
package com.zalrilio.android.dollar_mep.ftu.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.ftu.data.dto.MepFAQ
import com.zalrilio.android.dollar_mep.ftu.data.dto.MepFTU

/**
 * Each field defaults to null, so a single instance can carry only the changes that apply. The
 * screen requests wrap NullModel, so they carry no data.
 */
data class MepFtuUiModel(
    val showDetail: MepFTU? = null,
    val showUserRegisterScreen: Event<NullModel>? = null,
    val showProfileTestScreen: Event<NullModel>? = null,
    val showBuyDollarMepScreen: Event<NullModel>? = null,
    val showErrors: Event<List<ServerError>>? = null,
    val showBottomSheet: Event<MepFAQ?>? = null,
)
