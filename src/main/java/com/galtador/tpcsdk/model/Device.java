/*
 * Holds a device ID, model and OS version, each written through its own setter. Each setter also
 * advances opSeed and opState, static counters shared by all Device instances.
 */
package com.galtador.tpcsdk.model;

public class Device {
    private String deviceId;
    private String deviceModel;
    private String osVersion;
    private static int opSeed;
    private static int opState;

    static {
        opState = 1;
    }

    public Device() {
    }

    public void setDeviceId(String deviceId) {
        int i = opState;
        this.deviceId = deviceId;
        int i2 = ((i | 49) << 1) - (i ^ 49);
        opSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public void setDeviceModel(String deviceModel) {
        // From opState 1, opSeed becomes 62, then opState becomes 62 + 5 = 67.
        int i = (opState + 61) % 128;
        opSeed = i;
        this.deviceModel = deviceModel;
        int i2 = i & 5;
        int i3 = (i ^ 5) | i2;
        opState = ((i2 & i3) + (i2 | i3)) % 128;
    }

    public void setOsVersion(String osVersion) {
        int i = opSeed;
        int i2 = i & 37;
        int i3 = (i ^ 37) | i2;
        int i4 = (i2 & i3) + (i2 | i3);
        opState = i4 % 128;
        int i5 = i4 % 2;
        this.osVersion = osVersion;
        if (i5 == 0) {
            throw null;
        }
        // Replaces the opSeed + 37 just stored with opSeed + 125, computed from the original
        // opSeed.
        int i6 = ((i | 126) << 1) - (i ^ 126);
        opState = (~i6 + (i6 << 1)) % 128;
    }
}
