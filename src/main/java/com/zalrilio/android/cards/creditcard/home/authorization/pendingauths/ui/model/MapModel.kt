/*
 * Holds display strings, an authorization id and optional location and card details for one map
 * entry.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.pendingauths.ui.model

import com.google.android.gms.maps.model.LatLng

data class MapModel(
    val storeName: String,
    val amount: String,
    val time: String,
    val locationLabel: String?,
    val locationLatLng: LatLng?,
    val authorizationId: Long,
    val transactionCardLast4: String?,
)
