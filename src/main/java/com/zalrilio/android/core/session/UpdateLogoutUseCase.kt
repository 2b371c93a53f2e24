/*
 * Non-suspending callable contract that receives whether the session should end.
 */
package com.zalrilio.android.core.session

interface UpdateLogoutUseCase {
    operator fun invoke(shouldLogout: Boolean)
}
