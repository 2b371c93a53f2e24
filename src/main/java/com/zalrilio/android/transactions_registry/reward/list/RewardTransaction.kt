/*
 * Adds no fields to BaseTransaction; it only gives reward transactions their own class.
 */
package com.zalrilio.android.transactions_registry.reward.list

import com.zalrilio.android.transactions.data.dto.BaseTransaction

class RewardTransaction : BaseTransaction()
