// Stand-in for the Google Pay TapAndPay SDK, which no registry serves: only the members this app calls.
package com.google.android.gms.tapandpay.issuer;

public final class TokenInfo {
    private final String issuerTokenId;
    private final String fpanLastFour;
    private final int tokenState;

    /** Made by the stand-in's client from its wallet. */
    public TokenInfo(String issuerTokenId, String fpanLastFour, int tokenState) {
        this.issuerTokenId = issuerTokenId;
        this.fpanLastFour = fpanLastFour;
        this.tokenState = tokenState;
    }

    public String getIssuerTokenId() {
        return issuerTokenId;
    }

    public String getFpanLastFour() {
        return fpanLastFour;
    }

    public int getTokenState() {
        return tokenState;
    }
}
