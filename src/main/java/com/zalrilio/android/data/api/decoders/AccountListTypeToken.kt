/*
 * Captures the generic list type so Gson can decode SimpleAccount lists.
 */
package com.zalrilio.android.data.api.decoders

import com.zalrilio.android.core.models.SimpleAccount
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class AccountListTypeToken : TypeToken<ArrayList<SimpleAccount>>()
