package com.galtador.tpcsdk.provisioning;

import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.OEMPayType;

/**
 * The token service hub: gives the opaque payment card for a wallet and lists a card's tokens.
 */
public interface TSHProxy {

    void provision(OEMPayType payType, CardInfo cardInfo, String walletId, String deviceId,
                   TPCSDKListener listener);

    void fetchTokens(CardInfo cardInfo, TPCSDKListener listener);
}
