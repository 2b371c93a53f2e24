package util.card;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.CardInfo;
import com.galtador.tpcsdk.model.TPCResult;

import java.nio.charset.StandardCharsets;

/**
 * Receives the opaque payment card from the token service and pushes it to the wallet. The
 * wallet's outcome reaches listener through ProvisionResultListener.
 */
final class CardProvisionListener implements TPCSDKListener<String> {

    final GooglePayPushProvisioner owner;
    final TPCSDKListener listener;
    final CardInfo cardInfo;

    CardProvisionListener(GooglePayPushProvisioner owner, TPCSDKListener listener, CardInfo cardInfo) {
        this.owner = owner;
        this.listener = listener;
        this.cardInfo = cardInfo;
    }

    @Override
    public void onResult(TPCResult result) {
        String opaquePaymentCard = (String) result.getResult();
        owner.provisioner.pushTokenize(cardInfo, opaquePaymentCard.getBytes(StandardCharsets.UTF_8),
                new ProvisionResultListener(this));
    }

    @Override
    public void onError(TPCSDKException e) {
        listener.onError(e);
    }
}
