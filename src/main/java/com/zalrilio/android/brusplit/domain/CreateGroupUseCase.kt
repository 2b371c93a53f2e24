/*
 * Keeps a private BrusplitRepository reference and declares no members beyond it.
 */
package com.zalrilio.android.brusplit.domain

import com.zalrilio.android.brusplit.repository.BrusplitRepository

class CreateGroupUseCase(
    private val brusplitRepository: BrusplitRepository
)
