/*
 * Names which bank-data item was tapped; TrackBankDataTapped carries it to onBankDataTapped.
 */
package com.zalrilio.android.home.tracking

enum class TrackTypeBankData {
    ALIAS, CBU
}
