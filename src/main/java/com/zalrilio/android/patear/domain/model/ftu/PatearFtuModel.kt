/*
 * Plain holder for a title, a list of rows, button text and tyc text.
 */
package com.zalrilio.android.patear.domain.model.ftu

import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow

class PatearFtuModel(
    val title: String,
    val list: List<CoreFtuRow>,
    val buttonTitle: String,
    val tycText: String
)
