/*
 * Lists card distributors; ANDREANI is the only value.
 */
package com.zalrilio.android.card.models

enum class DebitCardDistributor { ANDREANI }
