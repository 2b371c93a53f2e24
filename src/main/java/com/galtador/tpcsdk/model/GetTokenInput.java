package com.galtador.tpcsdk.model;

/**
 * GetTokenInput is a data container that holds the token value.
 */
public final class GetTokenInput {
    /**
     * The token string.
     */
    private final String token;
    private static int opSeed;
    private static int opState;

    static {
        opState = 1;
    }

    /**
     * token is final, so it is set only here, and null is kept as given.
     */
    public GetTokenInput(String token) {
        this.token = token;
    }

    /**
     * Retrieves the token string.
     *
     * @return the current token string.
     */
    public String getToken() {
        int i = opState;
        int i2 = ((i ^ 51) | (i & 51)) << 1;
        int i3 = -((i & ~51) | (~i & 51));
        // Equals opState + 51, stored in opSeed.
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        opSeed = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        String str = this.token;
        int i5 = (i & ~65) | (~i & 65);
        int i6 = (i & 65) << 1;
        // Second result from the same entry opState, i + 65. This value replaces the one stored
        // above, and opState is never changed.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        opSeed = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return str;
    }
}
