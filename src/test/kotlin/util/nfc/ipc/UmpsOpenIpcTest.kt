package util.nfc.ipc

import android.app.Application
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UmpsOpenIpcTest {

    /** A binder in another "process": no local interface, every call goes through transact to the target. */
    private class Remote(private val target: IBinder) : Binder() {
        override fun queryLocalInterface(descriptor: String) = null
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = target.transact(code, data, reply, flags)
    }

    /** The service side: on registration it answers the caller through the callback it was given. */
    private class Service : IUMPSOpenService.Stub() {
        var registered: IUMPSOpenCallback? = null
        override fun asBinder(): IBinder = this // this Stub, unlike the callback's, leaves asBinder to the service
        override fun registerCallback(cb: IUMPSOpenCallback) {
            registered = cb
            cb.onOpenSuccess("Wallet", "12.50")
            cb.onOpenFailure("card locked")
        }
    }

    private class Client : IUMPSOpenCallback.Stub() {
        val calls = mutableListOf<String>()
        override fun onOpenFailure(errMsg: String) { calls += "failure:$errMsg" }
        override fun onOpenSuccess(appName: String, amount: String) { calls += "success:$appName:$amount" }
    }

    @Test
    fun registerCallbackAndItsAnswersCrossTheBinderInBothDirections() {
        val service = Service()
        // Same process: the client gets the service object itself.
        assertSame(service, IUMPSOpenService.Stub.asInterface(service))

        // Across processes: client and callback both go through proxies that marshal each call.
        val client = Client()
        val callbackProxy = IUMPSOpenCallback.Stub.asInterface(Remote(client))
        assertNotSame(client, callbackProxy)
        val serviceProxy = IUMPSOpenService.Stub.asInterface(Remote(service))
        assertNotSame(service, serviceProxy)

        serviceProxy.registerCallback(callbackProxy)

        assertNotSame(client, service.registered)
        assertEquals(listOf("success:Wallet:12.50", "failure:card locked"), client.calls)
    }
}
