/*
 * Models one screen as its list of components plus optional loading and error markers.
 */
package com.zalrilio.android.my_account.domain.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.google.gson.annotations.SerializedName

/**
 * Only components has a serialized name; showLoading and showError default to null, and errors
 * arrive wrapped in an Event.
 */
data class Screen(
    @SerializedName("components") val components: List<Component> = emptyList(),
    val showLoading: NullModel? = null,
    val showError: Event<List<ServerError>>? = null,
) {

}
