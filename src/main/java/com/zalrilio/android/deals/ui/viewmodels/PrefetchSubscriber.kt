/*
 * Subscribes to an image prefetch and deliberately ignores both its result and its failure.
 */
package com.zalrilio.android.deals.ui.viewmodels

import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource

class PrefetchSubscriber : BaseDataSubscriber<Void?>() {
    override fun onNewResultImpl(dataSource: DataSource<Void?>) {
        // NOP
    }

    override fun onFailureImpl(dataSource: DataSource<Void?>) {
        // NOP
    }

}
