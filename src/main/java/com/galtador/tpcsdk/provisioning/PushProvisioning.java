/*
 * Abstract base for push-provisioning backends, generic over T. By default each operation throws a
 * RuntimeException carrying the unsupported-operation message.
 */
package com.galtador.tpcsdk.provisioning;

import android.content.Intent;

import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.GetTokenInput;

// Every operation is unsupported unless a subclass overrides it
public abstract class PushProvisioning<T> {

    public void provisionCard(CardInfo cardInfo, TPCSDKListener sdkListener) {
        throw new RuntimeException(TPCSDKExceptionType.TPC_UNSUPPORTED_OPERATION.getErrorMsg());
    }

    public void getToken(GetTokenInput getTokenInput, TPCSDKListener sdkListener) {
        throw new RuntimeException(TPCSDKExceptionType.TPC_UNSUPPORTED_OPERATION.getErrorMsg());
    }

    /**
     * Also throws by default, so a subclass that starts an activity must override it or the result
     * callback fails.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        throw new RuntimeException(TPCSDKExceptionType.TPC_UNSUPPORTED_OPERATION.getErrorMsg());
    }
}
