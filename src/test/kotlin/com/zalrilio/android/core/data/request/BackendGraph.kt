/*
 * Builds the app's network stack by hand for tests. It makes an OkHttp client with the common
 * headers, a parser and resolver sharing one error handler, and a RequestHandler over the three
 * GraphQL services. The base URL is not passed in. It reaches UriHelper through the configuration
 * preferences written in init, which is why init has to run first.
 */
package com.zalrilio.android.core.data.request

import android.content.Context
import android.provider.Settings
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.dagger.CoreDataModule
import com.zalrilio.android.core.dagger.GQLServiceModule
import com.zalrilio.android.core.data.BankDatesRepository
import com.zalrilio.android.core.data.api.BankDatesApi
import com.zalrilio.android.core.data.local.BankDatesLocalSourceProvider
import com.zalrilio.android.core.services.ResponseCodeHandler
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core_impl.domain.GetAndroidVersionHeaderUseCase
import com.zalrilio.android.core_impl.domain.GetAppVersionUseCase
import com.zalrilio.android.core_impl.domain.GetCommonHeadersUseCaseImpl
import com.zalrilio.android.core_impl.domain.GetDeviceNameUseCase
import com.zalrilio.android.core_impl.domain.GetGQLVersionUseCase
import com.zalrilio.android.core_impl.domain.GetSessionHeaderUseCase
import com.zalrilio.android.core_impl.domain.GetVIPHeaderUseCase
import com.zalrilio.android.runtime_config.data.provider.uri.UriHelper
import com.zalrilio.android.runtime_config.data.repository.ConfigRepositoryDefault
import com.zalrilio.android.security.device.GetDeviceUniqueIdUseCaseImpl
import com.google.common.base.Optional
import standin.backend.BankBackend

/**
 * Test helper: the network pieces the Dagger component builds (OkHttp client with the common
 * headers, parser, resolver, GraphQL request handler), with the base URL read by the runtime_config
 * UriHelper from the debug-hub preferences, which point at the stand-in backend.
 */
class BackendGraph(val context: Context, val backend: BankBackend) {
    /**
     * Declared before the properties, so it runs before them. ConfigRepositoryDefault and the
     * header use cases are created only after the preferences and ANDROID_ID are in place.
     */
    init {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // commit writes synchronously, so the values are stored before UriHelper is built.
        context.getSharedPreferences(ConfigRepositoryDefault.FILE_NAME, Context.MODE_PRIVATE).edit()
            .putString(ConfigRepositoryDefault.HUB_URL_KEY, "http://127.0.0.1")
            .putString(ConfigRepositoryDefault.HUB_PORT_KEY, backend.port().toString())
            .commit()
    }

    val uriHelper = UriHelper(Optional.of(ConfigRepositoryDefault(context)))
    val okHttpClient = CoreDataModule().provideOkHttpClient(
        context,
        GetCommonHeadersUseCaseImpl(
            GetDeviceUniqueIdUseCaseImpl(context), GetGQLVersionUseCase(), GetAndroidVersionHeaderUseCase(),
            GetDeviceNameUseCase(), GetSessionHeaderUseCase(), GetAppVersionUseCase(context), GetVIPHeaderUseCase(),
        ),
    )
    val stringUtil = GetStringUtil(context)
    val errorHandler = RequestErrorHandler(stringUtil)
    /**
     * Uses DecoderUtils.plainGson, where StandInRequestHandler uses CoreDataModule's Gson.
     */
    val parser = ResponseParser(
        errorHandler,
        ResponseCodeHandler(DecoderUtils.plainGson, stringUtil, CoreAnalyticsSender(context)),
    )
    val resolver = RequestResolver(errorHandler, parser)
    /**
     * One module instance provides all three GraphQL services over the same client and UriHelper.
     */
    private val gql = GQLServiceModule()
    val requestHandler = RequestHandler(
        gql.provideGQLService(okHttpClient, uriHelper),
        gql.provideSubGraphGQLService(okHttpClient, uriHelper),
        MediaRequestHandler(context, gql.provideMediaGQLService(okHttpClient, uriHelper), RequestPartFactory(context)),
        resolver,
        errorHandler,
    )
    /**
     * Built on requestHandler, so bank dates are fetched from the backend.
     */
    val bankDatesRepository = BankDatesRepository(BankDatesApi(requestHandler), BankDatesLocalSourceProvider())
}
