/*
 * Holds one shared SDK configuration and, for the configured wallet type, a push provisioner that
 * it hands out to callers. initialize merges the new Config into the previous one and validates it
 * with shouldUseFallback. It then creates the provisioner for the chosen pay type and reports the
 * outcome to the listener. getPushProvisioning, getPushProvisioningFor and getTshProxy read the
 * stored config and provisioner fields, so they depend on initialize having run first; until then
 * config is null.
 */
package com.galtador.tpcsdk.manager;

import android.content.Context;
import android.text.TextUtils;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TPCSDKListener;
import com.galtador.tpcsdk.model.Config;
import com.galtador.tpcsdk.model.OEMPayType;
import com.galtador.tpcsdk.provisioning.PushProvisioning;
import com.galtador.tpcsdk.provisioning.TSHProxy;

import lombok.SneakyThrows;
import util.card.GooglePayPushProvisioner;
import util.tpc.card.HuaweiPushProvisioner;
import util.tpc.card.SamsungPushProvisioner;
import util.card.ProxiedPushProvisioner;
import util.card.ProvisioningConfig;
import util.network.HttpClientHolder;

public class TPCManager {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static TPCManager instance;

    private Config config;
    private GooglePayPushProvisioner googlePayProvider;
    private SamsungPushProvisioner samsungPayProvider;
    private HuaweiPushProvisioner huaweiPayProvider;
    private ProxiedPushProvisioner defaultProvisioning;

    public static TPCManager getInstance() {
        if (instance == null) {
            instance = new TPCManager();
        }

        return instance;
    }

    public Config getConfig() {
        return config;
    }

    @SneakyThrows
    public TSHProxy getTshProxy() {
        // Applies the same checks initialize uses; with a null config shouldUseFallback returns
        // true, so the config reads below are reached only with a non-null config.
        if (shouldUseFallback()) {
            throw new TPCSDKException(TPCSDKExceptionType.TPC_DEVELOPER_ERROR);
        }

        Context context;
        // An Activity takes precedence, and its application context is used rather than the
        // Activity itself.
        if (config.getActivity() != null) {
            context = config.getActivity().getApplicationContext();
        } else {
            context = config.getContext();
        }
        // The singleton's config is the same object as config here, so the session is built from
        // the stored currency value.
        return new ProvisioningConfig(context, HttpClientHolder.createSession(TPCManager.getInstance().getConfig().getCurrency()));
    }

    public void initialize(Config config, TPCSDKListener listener) {
        // Merging runs before validation, so fields missing from the new config are filled from
        // the previous one before they are checked; a null config is stored as null and then fails
        // the check.
        applyConfig(config);

        // On failure the listener gets TPC_INIT_FAILED, no provisioner is created, and fields set
        // by an earlier initialize stay as they were.
        if (shouldUseFallback()) {
            listener.onError(new TPCSDKException(TPCSDKExceptionType.TPC_INIT_FAILED));
            return;
        }

        if (config.getPayType() == OEMPayType.GOOGLE_PAY) {
            // Each wallet branch replaces any provisioner from an earlier call, and that
            // provisioner reports success or error to the listener itself.
            googlePayProvider = new GooglePayPushProvisioner(config.getActivity());
            googlePayProvider.initializeWallet(listener);
        } else if (config.getPayType() == OEMPayType.SAMSUNG_PAY) {
            samsungPayProvider = new SamsungPushProvisioner();
            samsungPayProvider.initializeWallet(config.getActivity(), listener);
        } else if (config.getPayType() == OEMPayType.HUAWEI_PAY) {
            huaweiPayProvider = new HuaweiPushProvisioner();
            huaweiPayProvider.initializeWallet(config.getActivity(), listener);
        } else {
            // Any other pay type, NONE included, uses the proxied provisioner; if its constructor
            // throws, the listener gets that exception.
            try {
                defaultProvisioning = new ProxiedPushProvisioner();
            } catch (TPCSDKException e) {
                listener.onError(e);
                return;
            }
            // Success here is reported with a result that always yields true.
            listener.onResult(() -> alwaysTrue());
        }
    }

    private void applyConfig(Config config) {
        // Values missing from the new config are taken over from the previous one
        if (this.config != null && config != null) {
            if (!TextUtils.isEmpty(this.config.getEnvironment()) && TextUtils.isEmpty(config.getEnvironment())) {
                config.setEnvironment(this.config.getEnvironment());
            }
            if (!TextUtils.isEmpty(this.config.getMerchantName()) && TextUtils.isEmpty(config.getMerchantName())) {
                config.setMerchantName(this.config.getMerchantName());
            }
            if (!TextUtils.isEmpty(this.config.getApiKey()) && TextUtils.isEmpty(config.getApiKey())) {
                config.setApiKey(this.config.getApiKey());
            }
        }
        // Runs after the merge, so an environment still empty falls back to the merchant id; for
        // example, empty in both configs gives environment = merchantId.
        if (config != null && (TextUtils.isEmpty(config.getEnvironment()))) {
            config.setEnvironment(config.getMerchantId());
        }

        // Stored even when it later fails validation, so every other method sees this config.
        this.config = config;
    }

    @SneakyThrows
    public PushProvisioning getPushProvisioning() {
        // The wallet fields are null unless initialize created a provisioner for that exact type.
        if (config.getPayType() == OEMPayType.GOOGLE_PAY) {
            return googlePayProvider;
        } else if (config.getPayType() == OEMPayType.SAMSUNG_PAY) {
            return samsungPayProvider;
        } else if (config.getPayType() == OEMPayType.HUAWEI_PAY) {
            return huaweiPayProvider;
        } else {
            // Only the proxied path is checked again here.
            if (!hasValidEndpoint()) {
                throw new TPCSDKException(TPCSDKExceptionType.TPC_DEVELOPER_ERROR);
            }
            return defaultProvisioning;
        }
    }

    /**
     * Checks run in order and the first failure returns true; for example, SAMSUNG_PAY with an
     * empty merchant name fails, and GOOGLE_PAY with a context but no Activity fails because every
     * wallet type needs an Activity.
     */
    private boolean shouldUseFallback() {
        if (config == null || TextUtils.isEmpty(config.getMerchantId())) {
            return true;
        }
        if (config.getPayType() == null) {
            return true;
        }

        if (TextUtils.isEmpty(config.getCurrency()) || config.getCurrency().startsWith("http://")) {
            return true;
        }

        if (config != null && config.getPayType() == OEMPayType.SAMSUNG_PAY && TextUtils.isEmpty(config.getMerchantName())) {
            return true;
        }

        if (config != null && (config.getPayType() != null && config.getPayType() != OEMPayType.NONE)) {
            if (config.getActivity() == null) {
                return true;
            }
        }

        // NONE passes with either a context or an Activity.
        if (config != null && config.getPayType() == OEMPayType.NONE) {
            return config.getContext() == null && config.getActivity() == null;
        }

        return false;
    }

    private boolean hasValidEndpoint() {
        if (config != null) {
            if (config.getActivity() == null && config.getContext() == null) {
                return false;
            }

            if (!TextUtils.isEmpty(config.getMerchantId())) {
                if (!TextUtils.isEmpty(config.getCurrency())) {
                    return !config.getCurrency().startsWith("http://");
                }
            }
        }

        return false;
    }

    @SneakyThrows
    public PushProvisioning getPushProvisioningFor(OEMPayType type) {
        if (type == OEMPayType.GOOGLE_PAY) {
            return googlePayProvider;
        } else if (type == OEMPayType.SAMSUNG_PAY) {
            return samsungPayProvider;
        } else if (type == OEMPayType.HUAWEI_PAY) {
            return huaweiPayProvider;
        } else {
            if (!hasValidEndpoint()) {
                throw new TPCSDKException(TPCSDKExceptionType.TPC_DEVELOPER_ERROR);
            }
            return defaultProvisioning;
        }
    }

    /**
     * Supplies the result initialize reports for the proxied path.
     */
    private static Boolean alwaysTrue() {
        return true;
    }
}
