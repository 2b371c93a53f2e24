/*
 * The three home screen states: loading, success with the home model, and error with the server
 * errors.
 */
package com.zalrilio.android.cedears.home.model

import com.zalrilio.android.core.models.ServerError

sealed class CedearsHomeState {
  /**
   * A singleton, since loading carries no data.
   */
  object Loading : CedearsHomeState()
  data class Success(
    val cedearsHomeModel: CedearsHomeModel
  ) : CedearsHomeState()

  data class Error(
    val errors: List<ServerError>
  ) : CedearsHomeState()
}
