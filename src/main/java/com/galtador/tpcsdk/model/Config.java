/*
 * Holds the SDK configuration: credentials, merchant data, currency, pay type, environment and
 * Android Activity and Context. Each getter or setter reads or writes its own field unchanged.
 * Each also advances at least one of opState and opSeed, static counters shared by all Config
 * instances. Counter values therefore depend on every earlier accessor call in any instance.
 */
package com.galtador.tpcsdk.model;

import android.app.Activity;
import android.content.Context;

/**
 * This class holds the configuration values of the SDK.
 * <br>
 * If required, setters can be called to set appropriate values as needed.
 */
public class Config {
    private String apiKey;
    private String merchantId;
    private String merchantName;
    private String currency;
    private OEMPayType payType;
    /**
     * Activity and Context are strong references, kept for as long as this Config is reachable.
     */
    private Activity activity;
    private Context context;
    private String environment;
    /**
     * Shared by every Config; opState starts at 1 and opSeed at 0.
     */
    private static int opState = 1;
    private static int opSeed;

    public Activity getActivity() {
        int i = opState;
        Activity activity = this.activity;
        int i2 = i & 23;
        // i3 + i4 is twice (i | 23) minus (i ^ 23), which is i + 23, so from opState 1 opSeed
        // becomes 24.
        int i3 = ((i ^ 23) | i2) << 1;
        int i4 = -((i | 23) & (i2 ^ (-1)));
        opSeed = ((i3 & i4) + (i3 | i4)) % 128;
        return activity;
    }

    public String getApiKey() {
        int i = opState;
        int i2 = i & 103;
        int i3 = (i ^ 103) | i2;
        int i4 = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        opSeed = i4;
        String str = this.apiKey;
        // opSeed is opState + 103. This line adds 51 to it for opState, so from opState 1 the
        // values are 104 and 155 % 128 = 27.
        opState = ((((i4 ^ 51) | (i4 & 51)) << 1) - ~(-((~i4 & 51) | (i4 & ~51))) - 1) % 128;
        return str;
    }

    public Context getContext() {
        int i = opState;
        Context context = this.context;
        int i2 = i & 39;
        // opSeed becomes opState + 39. The field is read before the parity test, unlike
        // getPayType, which reads it only after the test.
        int i3 = ((i | 39) & ~i2) + (i2 << 1);
        opSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return context;
    }

    public String getMerchantId() {
        int i = opState;
        String str = this.merchantId;
        int i2 = i & 75;
        // Works out to opState + 75 for opSeed.
        int i3 = (((i ^ 75) | i2) << 1) - ((i | 75) & ~i2);
        opSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 72 / 0;
        }
        return str;
    }

    public OEMPayType getPayType() {
        int i = opState;
        int i2 = i & 81;
        int i3 = ((i ^ 81) | i2) << 1;
        int i4 = -((i | 81) & ~i2);
        int i5 = (i3 & i4) + (i4 | i3);
        opSeed = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return this.payType;
    }

    public String getMerchantName() {
        int i = opState;
        String str = this.merchantName;
        int i2 = i & 63;
        // (i & 63) - ~(i | 63) - 1 equals i + 63.
        opSeed = (i2 - ~((i ^ 63) | i2) - 1) % 128;
        return str;
    }

    public String getCurrency() {
        int i = opState;
        int i2 = i & 89;
        int i3 = (i | 89) & ~i2;
        int i4 = i2 << 1;
        // opSeed becomes opState + 89, then opState becomes that plus 17; from opState 1 these are
        // 90 and 107.
        int i5 = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
        opSeed = i5;
        String str = this.currency;
        int i6 = i5 & 17;
        int i7 = ((i5 ^ 17) | i6) << 1;
        int i8 = -((i5 | 17) & ~i6);
        int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
        opState = i9 % 128;
        if (i9 % 2 == 0) {
            int i10 = 14 / 0;
        }
        return str;
    }

    public String getEnvironment() {
        int i = opSeed;
        String str = this.environment;
        // ~i2 + (i2 << 1) equals i2 - 1, so opState is opSeed + 55. This getter reads opSeed
        // rather than opState.
        int i2 = (i & 56) + (i | 56);
        int i3 = ~i2 + (i2 << 1);
        opState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public void setActivity(Activity activity) {
        int i = opState;
        // opSeed becomes opState + 71. Then (i2 & 45) + (i2 | 45), that is opSeed + 45, becomes
        // opState.
        int i2 = ((i ^ 71) + ((i & 71) << 1)) % 128;
        opSeed = i2;
        this.activity = activity;
        int i3 = i2 & 45;
        opState = (i3 + ((i2 ^ 45) | i3)) % 128;
    }

    public void setApiKey(String apiKey) {
        int i = opSeed;
        this.apiKey = apiKey;
        int i2 = i & 43;
        int i3 = (i ^ 43) | i2;
        // Sets opState to opSeed + 43 after storing the key.
        opState = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
    }

    public void setMerchantId(String merchantId) {
        int i = opState;
        int i2 = i & 77;
        int i3 = i2 + ((i ^ 77) | i2);
        opSeed = i3 % 128;
        int i4 = i3 % 2;
        this.merchantId = merchantId;
        if (i4 != 0) {
            int i5 = 63 / 0;
        }
    }

    public void setPayType(OEMPayType payType) {
        int i = opState;
        int i2 = (i ^ 57) + ((i & 57) << 1);
        int i3 = i2 % 128;
        opSeed = i3;
        int i4 = i2 % 2;
        this.payType = payType;
        if (i4 != 0) {
            throw null;
        }
        int i5 = i3 & 75;
        int i6 = (i3 ^ 75) | i5;
        opState = ((i5 & i6) + (i5 | i6)) % 128;
    }

    public void setMerchantName(String merchantName) {
        int i = opSeed;
        // Works out to opSeed + 99 for opState.
        int i2 = (i & 100) + (i | 100);
        int i3 = ~i2 + (i2 << 1);
        opState = i3 % 128;
        int i4 = i3 % 2;
        this.merchantName = merchantName;
        if (i4 == 0) {
            throw null;
        }
    }

    public void setCurrency(String currency) {
        int i = opSeed;
        int i2 = i & 79;
        // opState first becomes opSeed + 79, then is replaced from the same original opSeed by
        // opSeed + 73. From opSeed 0 the values are 79 and then 73.
        int i3 = i2 + ((i ^ 79) | i2);
        opState = i3 % 128;
        int i4 = i3 % 2;
        this.currency = currency;
        if (i4 == 0) {
            int i5 = 6 / 0;
        }
        int i6 = ((i | 74) << 1) - (i ^ 74);
        int i7 = ~i6 + (i6 << 1);
        opState = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 25 / 0;
        }
    }

    public void setEnvironment(String environment) {
        int i = opSeed;
        int i2 = i & 19;
        int i3 = (i ^ 19) | i2;
        // opState becomes opSeed + 19, then opSeed becomes that plus 3.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        int i5 = i4 % 128;
        opState = i5;
        int i6 = i4 % 2;
        this.environment = environment;
        if (i6 == 0) {
            int i7 = 24 / 0;
        }
        opSeed = ((i5 ^ 4) + ((i5 & 4) << 1) - 1) % 128;
    }
}
