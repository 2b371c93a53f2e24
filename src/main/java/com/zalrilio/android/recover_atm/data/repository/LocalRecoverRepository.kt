/*
 * Holds a recovery id and a dni in memory as mutable nullable fields, both null until set.
 */
package com.zalrilio.android.recover_atm.data.repository

class LocalRecoverRepository {

    var recoverId: String? = null
    var dni: String? = null
}
