// Stand-in for the Google Pay TapAndPay SDK, which no registry serves: only the members this app calls.
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {
    public static final int CARD_NETWORK_MASTERCARD = 3;
    public static final int CARD_NETWORK_VISA = 4;
    public static final int TOKEN_PROVIDER_MASTERCARD = 3;
    public static final int TOKEN_PROVIDER_VISA = 4;

    private TapAndPay() {
    }

    /** The client is the same for every activity: no wallet service is bound. */
    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient();
    }
}
