/*
 * Wraps a notification's string parameters so they can be passed as a Parcelable, and resolves
 * their "action" entry to a NotificationActionType.
 */
package com.zalrilio.android.core.models.notifications

import android.os.Parcelable
import com.zalrilio.android.core.util.extensions.extractFileName
import kotlinx.parcelize.Parcelize

@Parcelize
class NotificationParams(
    val params: HashMap<String, String>? = null
) : Parcelable {
    /**
     * Returns null if params is null, if it has no "action" key, or if no enum url equals the
     * extracted value exactly, case included.
     */
    fun getActionType(): NotificationActionType? {
        val actionValue = params?.get("action")
        val action = if (actionValue != null) actionValue.extractFileName() else null
        return NotificationActionType.values()
            .find { it.url == action }
    }

    companion object {
        /**
         * Holds the simple class name, "NotificationParams", for use as a tag.
         */
        val tag: String = NotificationParams::class.java.simpleName
    }
}
