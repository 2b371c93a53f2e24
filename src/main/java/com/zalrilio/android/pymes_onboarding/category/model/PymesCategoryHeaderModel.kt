/*
 * Header row of the category list, set apart from category rows by its default type of 1 and fixed
 * id "1".
 */
package com.zalrilio.android.pymes_onboarding.category.model

data class PymesCategoryHeaderModel(
    val title: Int,
    val description: Int,
    override var type: Int = 1,
    override var id: String = "1",
) : PymesCategoryItem
