/*
 * Gson writes the wrapped filter under the atmSearchInput key.
 */
package com.zalrilio.android.depositwithdraw.domain.models

import com.google.gson.annotations.SerializedName

class AtmFilterObject(@SerializedName("atmSearchInput") val atmFilterData: AtmFilterData)
