package com.zalrilio.android.brusplit.ui.activities

import com.zalrilio.android.security.session.base.AuthenticatedActivity

abstract class BrusplitBaseActivity : AuthenticatedActivity()
