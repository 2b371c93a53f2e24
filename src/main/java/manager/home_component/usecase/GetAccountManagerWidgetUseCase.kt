/*
 * Loads the account manager widget data from the repository and turns it into a home component
 * state holding a HomeAccountManagerModel. It also supplies the processor, Gson instance, cache
 * key, cache duration and type token that the CacheableHomeComponentUseCase contract requires.
 * loadData produces the raw Result and mapResult converts it.
 */
package manager.home_component.usecase

import com.zalrilio.android.core.cache.ServiceCacheProcessor
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.home_component.section.CacheableHomeComponentUseCase
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.HomeComponentType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import manager.data.dto.WidgetAccountManagerDto
import manager.data.repository.AccountManagerRepository
import manager.home_component.action.AccountManagerAction
import manager.home_component.model.HomeAccountManagerModel

class GetAccountManagerWidgetUseCase(
    private val serviceCacheProcessor: ServiceCacheProcessor,
    private val accountManagerRepository: AccountManagerRepository,
    private val accountManagerAction: AccountManagerAction,
    override val gson: Gson,
) :
    CacheableHomeComponentUseCase<HomeAccountManagerModel, WidgetAccountManagerDto> {

    override val processor: ServiceCacheProcessor
        get() = serviceCacheProcessor

    /**
     * Returns the repository result unchanged, so the repository alone decides between success and
     * error.
     */
    override suspend fun loadData(): Result<WidgetAccountManagerDto> {
        return accountManagerRepository.fetchWidgetAccountManager()
    }

    /**
     * Because this when is an expression, it must cover every Result case; adding a new Result
     * subtype would stop this from compiling.
     */
    override suspend fun mapResult(result: Result<WidgetAccountManagerDto>): HomeComponentState<HomeAccountManagerModel> =
        when (result) {
            is Result.Success -> {
                // Flattens the DTO into the model and passes the injected accountManagerAction
                // along with it.
                HomeComponentState.Success(
                    HomeAccountManagerModel(
                        result.data.name,
                        result.data.avatar.url,
                        result.data.phone,
                        accountManagerAction
                    )
                )
            }
            is Result.Error -> {
                // Errors are forwarded as they are, without any mapping or fallback model.
                HomeComponentState.Error(result.errors)
            }
        }

    /**
     * The key comes from the ACCOUNT_MANAGER component type, so it stays tied to that component.
     */
    override val cacheKey: String
        get() = HomeComponentType.ACCOUNT_MANAGER.type

    /**
     * Cached data is kept for 8 hours.
     */
    override val cacheDuration: Duration
        get() = 8.hours

    /**
     * The anonymous subclass keeps the generic type so Gson can deserialize the cached DTO, and
     * each read creates a new token.
     */
    override val cachedType: TypeToken<WidgetAccountManagerDto>
        get() = object : TypeToken<WidgetAccountManagerDto>() {}
}
