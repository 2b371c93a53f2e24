/*
 * Any home investment item exposes the legend entry that belongs to it.
 */
package com.zalrilio.android.investments.home.model

interface IHomeInvestmentItemModel {
    val legend: InvestmentLegendModel
}
