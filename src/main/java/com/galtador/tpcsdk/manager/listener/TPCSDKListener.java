/*
 * Callback contract for SDK calls: onResult gets a TPCResult, onError gets a TPCSDKException.
 */
package com.galtador.tpcsdk.manager.listener;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.model.TPCResult;

public interface TPCSDKListener <T>{
    void onResult(TPCResult result);
    void onError(TPCSDKException e);
}
