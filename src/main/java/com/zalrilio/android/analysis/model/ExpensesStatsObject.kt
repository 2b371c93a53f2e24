/*
 * StatsObject with a Gson-mapped category name that can be set after construction.
 */
package com.zalrilio.android.analysis.model

import com.google.gson.annotations.SerializedName

class ExpensesStatsObject(
    @SerializedName("category")
    private var category: String? = null
) : StatsObject() {
    fun setCategory(category: String?) {
        this.category = category
    }
}
