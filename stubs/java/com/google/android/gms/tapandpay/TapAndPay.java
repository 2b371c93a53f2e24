// Stand-in for the Google Pay TapAndPay SDK, which no registry serves: only the members this app calls.
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {
    public static final int CARD_NETWORK_MASTERCARD = 3;
    public static final int CARD_NETWORK_VISA = 4;
    public static final int TOKEN_PROVIDER_MASTERCARD = 3;
    public static final int TOKEN_PROVIDER_VISA = 4;
    /** The extra of a pushTokenize result that holds the new token's issuer token id. */
    public static final String EXTRA_ISSUER_TOKEN_ID = "extra_issuer_token_id";

    private TapAndPay() {
    }

    /** Every client talks to the same wallet, the one of this process. */
    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }
}
