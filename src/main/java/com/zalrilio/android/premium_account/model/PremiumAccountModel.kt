/*
 * Describes one state of the premium account screen as a set of nullable fields; most wrap their
 * payload in Event, while the subscribe button, unsubscribe menu and unsubscribed message are
 * plain nullable Strings.
 */
package com.zalrilio.android.premium_account.model

import android.net.Uri
import android.text.SpannableString
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class PremiumAccountModel(
    val showErrors: Event<List<ServerError>>?,
    val showLoading: Event<Boolean>?,
    val showSubscribeButton: String?,
    val showListBenefits: Event<List<PremiumItemModel>>?,
    val showTermAndCond: Event<Uri>?,
    val showNextPayment: Event<String>?,
    val showHeaderTitle: Event<SpannableString>?,
    val showSuccessSubscribe: Event<PremiumCongratsModel>?,
    val showSuccessUnsubscribe: Event<NullModel>?,
    val showDescription: Event<String>?,
    val showMenuUnsubscribe: String?,
    val showMessageUnsubscribed: String?
)
