/*
 * Passes a provisioning step's outcome to the listener held by its CardProvisionListener parent.
 * Results are passed on as a TPCResult whose getResult calls readResult, which casts the wrapped
 * result to String, and errors are passed on unchanged. resultLow and resultHigh are static and
 * shared by all instances.
 */
package util.card;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.TPCResult;

final class ProvisionResultListener implements TPCSDKListener<String> {

    final CardProvisionListener parent;

    private static int resultLow;

    private static int resultHigh = 1;

    ProvisionResultListener(CardProvisionListener cardProvisionListener) {
        this.parent = cardProvisionListener;
    }

    private static String readResult(TPCResult result) {
        int low = resultLow;
        // The expression equals low + 21 (2 * (a | b) - (a ^ b) is a + b), so resultHigh becomes
        // (resultLow + 21) % 128.
        int next = ((low ^ 0x15 | low & 0x15) << 1) - (~low & 0x15 | low & ~0x15);
        resultHigh = next % 128;
        int parity = next % 2;
        String value = (String) result.getResult();
        if (parity == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public void onResult(TPCResult tPCResult) {
        int low = resultLow;
        resultHigh = (((low | 0x6c) << 1) - (low ^ 0x6c) - 1) % 128;
        // readResult runs only when the receiver calls getResult, not when onResult is called.
        this.parent.listener.onResult(() -> readResult(tPCResult));
        int lowAfter = resultLow;
        resultHigh = ((lowAfter ^ 4) + ((lowAfter & 4) << 1) - 1) % 128;
    }

    @Override
    public void onError(TPCSDKException tPCSDKException) {
        int low = resultLow;
        int mixed = low ^ 0x4d;
        int shifted = (low & 0x4d | mixed) << 1;
        int negated = -mixed;
        resultHigh = ((shifted & negated) + (shifted | negated)) % 128;
        this.parent.listener.onError(tPCSDKException);
        int lowAfter = resultLow;
        int mask = lowAfter & 0xb;
        int shiftedAfter = (lowAfter ^ 0xb | mask) << 1;
        int negatedAfter = -((lowAfter | 0xb) & ~mask);
        resultHigh = ((shiftedAfter ^ negatedAfter) + ((negatedAfter & shiftedAfter) << 1)) % 128;
    }
}
