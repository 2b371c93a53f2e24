/*
 * Gives each test a RequestHandler wired like the app's own but pointed at a running BankBackend.
 * It also logs a user in by writing a session token into SessionManager. Tests call build first
 * and logIn after. They clear SessionManager's tokens in teardown, because the token is held on
 * SessionManager itself rather than per handler.
 */
package com.zalrilio.android.core.data.request

import android.content.Context
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.dagger.CoreDataModule
import com.zalrilio.android.core.dagger.GQLServiceModule
import com.zalrilio.android.core.services.ResponseCodeHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.UriHelperProvider
import com.zalrilio.android.core_impl.domain.GetAndroidVersionHeaderUseCase
import com.zalrilio.android.core_impl.domain.GetAppVersionUseCase
import com.zalrilio.android.core_impl.domain.GetCommonHeadersUseCaseImpl
import com.zalrilio.android.core_impl.domain.GetDeviceNameUseCase
import com.zalrilio.android.core_impl.domain.GetGQLVersionUseCase
import com.zalrilio.android.core_impl.domain.GetSessionHeaderUseCase
import com.zalrilio.android.core_impl.domain.GetVIPHeaderUseCase
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import standin.backend.BankBackend
import standin.backend.BankState

/** RequestHandler built the way the Dagger component builds requestHandler(), aimed at the stand-in backend. */
object StandInRequestHandler {

    /**
     * Unlike BackendGraph, no preferences are written. The base URL comes straight from the
     * backend each time a service asks for it.
     */
    fun build(context: Context, backend: BankBackend): RequestHandler {
        // A fixed ANDROID_ID is stored before the device-id use case is created.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "stand-in-device")
        val uriHelper = object : UriHelperProvider {
            override fun getBaseUrl(): String = backend.url()
        }
        val headers = GetCommonHeadersUseCaseImpl(
            GetDeviceUniqueIdUseCaseImpl(context), GetGQLVersionUseCase(), GetAndroidVersionHeaderUseCase(),
            GetDeviceNameUseCase(), GetSessionHeaderUseCase(), GetAppVersionUseCase(context), GetVIPHeaderUseCase()
        )
        val okHttp = CoreDataModule().provideOkHttpClient(context, headers)
        val module = GQLServiceModule()
        val stringUtil = GetStringUtil(context)
        val errorHandler = RequestErrorHandler(stringUtil)
        // The parser and the resolver share one error handler, which the RequestHandler also gets.
        val parser = ResponseParser(errorHandler, ResponseCodeHandler(CoreDataModule().provideGson(), stringUtil, CoreAnalyticsSender(context)))
        return RequestHandler(
            module.provideGQLService(okHttp, uriHelper),
            module.provideSubGraphGQLService(okHttp, uriHelper),
            MediaRequestHandler(context, module.provideMediaGQLService(okHttp, uriHelper), RequestPartFactory(context)),
            RequestResolver(errorHandler, parser),
            errorHandler
        )
    }

    /** Opens a session for the user in the backend and hands its token to the app, as a PIN login does. */
    fun logIn(backend: BankBackend, email: String = BankState.DEMO_EMAIL): BankState.User {
        val state = backend.state()
        // The user lookup and the session opening happen under the state's lock, so both see one
        // consistent state.
        return synchronized(state) {
            val user = state.userByEmail(email)
            // The session token becomes the app's refresh token, shared by the whole process.
            SessionManager.refreshToken = state.openSession(user)
            // Returning the user lets callers read its accounts directly from the state.
            user
        }
    }
}
