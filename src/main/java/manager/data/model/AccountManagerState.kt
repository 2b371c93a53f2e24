/*
 * Models the three outcomes of loading an account manager: still in progress, a mapped model, or a
 * list of server errors.
 */
package manager.data.model

import com.zalrilio.android.core.models.ServerError

sealed class AccountManagerState {
    data object Loading : AccountManagerState()
    data class Success(val model: AccountManagerModel) : AccountManagerState()
    data class Error(
        val errors: List<ServerError>,
    ) : AccountManagerState()
}
