/*
 * Holds the optional first-time-use Event for the invites screen, with equals, hashCode and
 * toString written out by hand to match.
 */
package com.zalrilio.android.invites.ui.viemodels

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event

class InvitesFTUUiModel(val showFtu: Event<NullModel>?) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InvitesFTUUiModel) return false

		if (showFtu != other.showFtu) return false

		return true
	}

	override fun hashCode(): Int {
		// A null showFtu hashes to 0, in line with equals treating two null values as equal.
		return showFtu?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "InvitesFTUUiModel(showFtu=$showFtu)"
	}


}
