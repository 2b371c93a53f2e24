package util.card;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.TPCResult;

/**
 * Gets the active wallet id: it is kept in reference[0], then the device's stable hardware id is
 * fetched and handed to resultListener. Failures go to the caller's listener.
 */
final class WalletSetupListener implements TPCSDKListener<String> {

    private final GooglePayPushProvisioner owner;
    private final TPCSDKListener listener;
    private final String[] reference;
    private final TPCSDKListener resultListener;

    WalletSetupListener(GooglePayPushProvisioner owner, TPCSDKListener listener, String[] reference,
                        TPCSDKListener resultListener) {
        this.owner = owner;
        this.listener = listener;
        this.reference = reference;
        this.resultListener = resultListener;
    }

    @Override
    public void onResult(TPCResult result) {
        reference[0] = (String) result.getResult();
        owner.provisioner.fetchDeviceId(resultListener);
    }

    @Override
    public void onError(TPCSDKException e) {
        listener.onError(e);
    }
}
