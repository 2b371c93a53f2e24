package com.galtador.tpcsdk.model;

/**
 * Represents a base class for requests.
 *
 * <p>This class holds a request ID and a request body shared by request models.</p>
 */
public class BaseRequest {

    /**
     * Static counters shared by every BaseRequest, including subclasses. Each accessor call
     * advances them, getters included.
     */
    private static int opSeed;
    private static int opState = 1;

    /**
     * The request body.
     */
    private String requestBody;
    /**
     * The identifier of the request.
     */
    private String requestId;

    public BaseRequest() {
        super();
    }

    /**
     * Gets the identifier of the request.
     *
     * @return the request ID.
     */
    public String getRequestId() {
        int i = opState;
        int i2 = i & 97;
        int i3 = ((i ^ 97) | i2) << 1;
        int i4 = -((i | 97) & ~i2);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        // Starting from opState 1, i5 works out to 1 + 97 = 98, so opSeed becomes 98.
        int i6 = i5 % 128;
        opSeed = i6;
        if (i5 % 2 != 0) {
            throw null;
        }
        String str = this.requestId;
        int i7 = (i6 ^ 102) + ((i6 & 102) << 1);
        // ~i7 + (i7 << 1) equals i7 - 1. With i7 = 98 + 102 = 200 this stores 199 % 128 = 71.
        opState = (~i7 + (i7 << 1)) % 128;
        return str;
    }

    /**
     * Sets the identifier for the request.
     *
     * @param requestId the request ID to set.
     */
    public void setRequestId(String requestId) {
        int i = opState;
        this.requestId = requestId;
        int i2 = i & 29;
        int i3 = ((i | 29) & ~i2) + (i2 << 1);
        opSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public String getRequestBody() {
        int i = opSeed;
        // opState becomes (opSeed + 101) % 128 before the field is read.
        int i2 = opState = ((i ^ 102) + ((i & 102) << 1) - 1) % 128;
        String str = this.requestBody;
        int i3 = i2 + 71;
        opSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public void setRequestBody(String requestBody) {
        int i = opSeed;
        this.requestBody = requestBody;
        int i2 = i & 7;
        // opState becomes (opSeed + 7) % 128. The field is assigned before this step.
        opState = (((i | 7) & ~i2) - ~(i2 << 1) - 1) % 128;
    }
}
