/*
 * Request model for adding a card, extending BaseRequest with token, reference, display, issuer,
 * user and JWT fields. The accessors declared before getScheme also advance opSeed2 and opState2.
 * These are static counters shared by all CardInfo objects and separate from the private counters
 * in BaseRequest. From getScheme on, each accessor only reads or writes its field.
 */
package com.galtador.tpcsdk.model;

/**
 *  Represents the model to add a card.
 */

public class CardInfo extends BaseRequest {
    private String cardToken;
    private String cardReference;
    private String imageUrl;
    private String cardNickname;
    private String issuerName;
    private UserDetails userDetails;
    private String scheme;
    private String payload;
    private String jwt;
    private String issuerId;
    private String lastDigits;
    /**
     * Static counters for this class alone; opSeed2 starts at 0 and opState2 at 1.
     */
    private static int opSeed2;
    private static int opState2 = 1;

    public String getCardToken() {
        int i = opSeed2;
        String str = this.cardToken;
        // (i ^ 120) + ((i & 120) << 1) - 1 equals i + 119, so from opSeed2 0 opState2 becomes 119.
        opState2 = ((i ^ 120) + ((i & 120) << 1) - 1) % 128;
        return str;
    }

    public void setCardToken(String cardToken) {
        int i = opSeed2;
        int i2 = i & 97;
        // (i & 97) - ~(i | 97) - 1 is i + 97, so opState2 becomes opSeed2 + 97. The field is
        // assigned before the parity test.
        int i3 = i2 - ~((i ^ 97) | i2) - 1;
        opState2 = i3 % 128;
        int i4 = i3 % 2;
        this.cardToken = cardToken;
        if (i4 == 0) {
            throw null;
        }
    }

    public String getCardReference() {
        int i = opState2;
        int i2 = i & 63;
        int i3 = i | 63;
        // opSeed2 first becomes opState2 + 63, then is replaced by opState2 + 1. From opState2 1
        // this gives 64 and then 2.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        opSeed2 = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        String str = this.cardReference;
        opSeed2 = ((i & 2) + (i | 2) - 1) % 128;
        return str;
    }

    public void setCardReference(String cardReference) {
        int i = opSeed2;
        // Twice (i | 30) minus (i ^ 30), minus 1, gives opSeed2 + 29.
        int i2 = ((i | 30) << 1) - (i ^ 30) - 1;
        opState2 = i2 % 128;
        int i3 = i2 % 2;
        this.cardReference = cardReference;
        if (i3 == 0) {
            int i4 = 71 / 0;
        }
    }

    public String getImageUrl() {
        int i = opSeed2;
        // opState2 becomes opSeed2 + 23. ~i3 + (i3 << 1) equals i3 - 1, so opSeed2 then becomes
        // opState2 + 49.
        int i2 = (((i | 23) << 1) - (i ^ 23)) % 128;
        opState2 = i2;
        String str = this.imageUrl;
        int i3 = (i2 ^ 50) + ((i2 & 50) << 1);
        opSeed2 = (~i3 + (i3 << 1)) % 128;
        return str;
    }

    public void setImageUrl(String imageUrl) {
        int i = opSeed2;
        int i2 = (i & ~111) | (~i & 111);
        int i3 = (i & 111) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        opState2 = i4 % 128;
        int i5 = i4 % 2;
        this.imageUrl = imageUrl;
        if (i5 == 0) {
            int i6 = 54 / 0;
        }
    }

    public String getCardNickname() {
        int i = (opSeed2 + 35) % 128;
        opState2 = i;
        String str = this.cardNickname;
        // opState2 is opSeed2 + 35. These steps add 49 to it for opSeed2, so from opSeed2 0 the
        // values are 35 and 84.
        int i2 = ((i ^ 49) | (i & 49)) << 1;
        int i3 = -((~i & 49) | (i & ~49));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        opSeed2 = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public String getIssuerName() {
        int i = opState2;
        int i2 = i & 27;
        int i3 = (i ^ 27) | i2;
        // opSeed2 becomes opState2 + 27. Then (i4 & 95) + (i4 | 95), which is i4 + 95, becomes
        // opState2.
        int i4 = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        opSeed2 = i4;
        String str = this.issuerName;
        int i5 = i4 & 95;
        int i6 = (i4 ^ 95) | i5;
        opState2 = ((i5 & i6) + (i5 | i6)) % 128;
        return str;
    }

    public UserDetails getUserDetails() {
        int i = opSeed2;
        // opState2 becomes opSeed2 + 113. The field is read before the parity test.
        int i2 = (i ^ 113) + ((i & 113) << 1);
        opState2 = i2 % 128;
        int i3 = i2 % 2;
        UserDetails userDetails = this.userDetails;
        if (i3 == 0) {
            int i4 = 81 / 0;
        }
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        int i = opSeed2;
        this.userDetails = userDetails;
        // opState2 becomes opSeed2 + 15, computed after the field is assigned.
        int i2 = ((i | 15) << 1) - (i ^ 15);
        opState2 = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 85 / 0;
        }
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public void setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
    }
}
