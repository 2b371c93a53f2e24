package com.galtador.tpcsdk.model;

/**
 * This class represents the model for Push Methods.
 * It contains all the details of Push Methods.
 */
public class PushMethods {

    /**
     * String set for push token
     */
    private String pushToken;

    /**
     * String set for push provider
     */
    private String pushProvider;

    /**
     * Static counters shared by every PushMethods instance. Only setters exist, so neither field
     * can be read back here.
     */
    private static int opSeed;
    private static int opState;

    static {
        opState = 1;
    }

    public PushMethods() {
    }

    /**
     * Sets the PushProvider.
     *
     * @param pushProvider the pushProvider to set.
     */
    public void setPushProvider(String pushProvider) {
        int i = opState;
        int i2 = i & 101;
        int i3 = i | 101;
        // Equals opState + 101, so starting from 1, opSeed becomes 102.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        int i5 = i4 % 128;
        opSeed = i5;
        int i6 = i4 % 2;
        this.pushProvider = pushProvider;
        if (i6 != 0) {
            throw null;
        }
        // opState is then set to opSeed + 103, modulo 128.
        int i7 = ((i5 | 103) << 1) - (i5 ^ 103);
        opState = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the PushToken.
     *
     * @param pushToken the pushToken to set.
     */
    public void setPushToken(String pushToken) {
        int i = opSeed;
        this.pushToken = pushToken;
        int i2 = i & 119;
        int i3 = ((i ^ 119) | i2) << 1;
        int i4 = -((i | 119) & ~i2);
        // opState becomes (opSeed + 119) % 128, and the field is assigned first.
        opState = ((i3 & i4) + (i3 | i4)) % 128;
    }
}
