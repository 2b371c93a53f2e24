/*
 * Possible answers to a group invite, sent as status in GroupInviteResponsePostData.
 */
package com.zalrilio.android.brusplit.data.api.queries

enum class GroupInviteResponseType {
    ACCEPTED,
    DECLINED
}
