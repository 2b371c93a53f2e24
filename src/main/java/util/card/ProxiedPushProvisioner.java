/*
 * On construction, takes the TSH proxy from the TPCManager singleton; the constructor declares
 * TPCSDKException, so callers must handle it.
 */
package util.card;

import com.galtador.tpcsdk.manager.TPCManager;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.provisioning.PushProvisioning;
import com.galtador.tpcsdk.provisioning.TSHProxy;

public class ProxiedPushProvisioner extends PushProvisioning<String> {
    TSHProxy sdkProxy;
    private static int initHigh = 1;
    private static int initLow;

    static {
        initHigh = 1;
        int low = initLow;
        int mask = low & 0x27;
        // Equals (initLow + 39) % 128, which is 39 while initLow is 0.
        initHigh = (((low ^ 0x27 | mask) << 1) - ((low | 0x27) & ~mask)) % 128;
    }

    public ProxiedPushProvisioner() throws TPCSDKException {
        this.sdkProxy = TPCManager.getInstance().getTshProxy();
    }
}
