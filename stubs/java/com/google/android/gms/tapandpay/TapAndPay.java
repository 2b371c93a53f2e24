// Stand-in for the Google Pay TapAndPay SDK, which no registry serves: only the members this app calls.
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {
    private TapAndPay() {
    }

    /** The client is the same for every activity: no wallet service is bound. */
    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient();
    }
}
