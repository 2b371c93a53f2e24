/*
 * A query type that adds nothing to AbstractQuery.
 */
package com.zalrilio.android.core.models

import com.zalrilio.android.core.data.api.queries.AbstractQuery

class DummyQuery : AbstractQuery()
