// Stand-in for the Google Pay TapAndPay SDK, which no registry serves: only the members this app calls.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * A phone that has the wallet app but no wallet set up yet. The wallet is static state of this
 * process, one per application object (a test's fresh application is a fresh phone). Queries fail
 * with "no active wallet" (15002) until createWallet makes one and returns RESULT_OK, as the user
 * finishing the wallet's setup screen would. pushTokenize adds a token for the request's card to
 * that wallet (pending: no token service is contacted) and returns its issuer token id; without a
 * wallet it returns RESULT_CANCELED.
 */
public class TapAndPayClient {
    private static final int NO_ACTIVE_WALLET = 15002;
    private static final int TOKEN_NOT_FOUND = 15003;
    private static final int INTERNAL_ERROR = 8;
    private static final int TOKEN_STATE_PENDING = 2;

    private static final Map<Context, Wallet> WALLETS = new WeakHashMap<>();

    private final Context context;
    private final Wallet wallet;

    TapAndPayClient(Context context) {
        this.context = context.getApplicationContext();
        synchronized (WALLETS) {
            Wallet existing = WALLETS.get(this.context);
            if (existing == null) {
                existing = new Wallet();
                WALLETS.put(this.context, existing);
            }
            this.wallet = existing;
        }
    }

    public Task<String> getStableHardwareId() {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return androidId == null ? failure(INTERNAL_ERROR, "This device has no id")
                : Tasks.forResult(androidId);
    }

    public Task<String> getActiveWalletId() {
        synchronized (wallet) {
            return wallet.id == null ? noWallet() : Tasks.forResult(wallet.id);
        }
    }

    public Task<List<TokenInfo>> listTokens() {
        synchronized (wallet) {
            if (wallet.id == null) {
                return noWallet();
            }
            List<TokenInfo> list = new ArrayList<>();
            for (WalletToken token : wallet.tokens) {
                list.add(new TokenInfo(token.issuerTokenId, token.lastDigits, token.state));
            }
            return Tasks.forResult(list);
        }
    }

    public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
        synchronized (wallet) {
            if (wallet.id == null) {
                return noWallet();
            }
            for (WalletToken token : wallet.tokens) {
                if (token.tokenServiceProvider == tokenServiceProvider
                        && token.issuerTokenId.equals(issuerTokenId)) {
                    return Tasks.forResult(new TokenStatus(token.state));
                }
            }
            return failure(TOKEN_NOT_FOUND, "No such token in the active wallet");
        }
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        Intent data = new Intent();
        synchronized (wallet) {
            if (wallet.id == null) {
                returnResult(activity, requestCode, Activity.RESULT_CANCELED, data);
                return;
            }
            WalletToken token = new WalletToken(UUID.randomUUID().toString(), request.getLastDigits(),
                    request.getTokenServiceProvider());
            wallet.tokens.add(token);
            data.putExtra(TapAndPay.EXTRA_ISSUER_TOKEN_ID, token.issuerTokenId);
        }
        returnResult(activity, requestCode, Activity.RESULT_OK, data);
    }

    /** An existing wallet is kept, as the wallet app would. */
    public void createWallet(Activity activity, int requestCode) {
        synchronized (wallet) {
            if (wallet.id == null) {
                wallet.id = UUID.randomUUID().toString();
            }
        }
        returnResult(activity, requestCode, Activity.RESULT_OK, new Intent());
    }

    private static <T> Task<T> noWallet() {
        return failure(NO_ACTIVE_WALLET, "No active wallet on this device");
    }

    private static <T> Task<T> failure(int statusCode, String message) {
        return Tasks.forException(new ApiException(new Status(statusCode, message)));
    }

    /**
     * Returns resultCode and data for requestCode to the activity's onActivityResult on the main
     * thread, as the wallet's screen does when it finishes. A destroyed activity has no one left to
     * tell.
     */
    private static void returnResult(Activity activity, int requestCode, int resultCode, Intent data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isDestroyed()) {
                return;
            }
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                        int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static final class Wallet {
        String id;
        final List<WalletToken> tokens = new ArrayList<>();
    }

    private static final class WalletToken {
        final String issuerTokenId;
        final String lastDigits;
        final int tokenServiceProvider;
        final int state = TOKEN_STATE_PENDING;

        WalletToken(String issuerTokenId, String lastDigits, int tokenServiceProvider) {
            this.issuerTokenId = issuerTokenId;
            this.lastDigits = lastDigits;
            this.tokenServiceProvider = tokenServiceProvider;
        }
    }
}
