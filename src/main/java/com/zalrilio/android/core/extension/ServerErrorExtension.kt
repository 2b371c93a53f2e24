package com.zalrilio.android.core.extension

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import java.util.NoSuchElementException

/**
 * Runs action only on the first matching error; returns null without running it when none matches.
 */
suspend fun List<ServerError>.doIfContains(
        serverErrorsCode: Long,
        action: suspend (ServerError) -> Unit
): ServerError? = this.firstOrNull {
    it.code == serverErrorsCode
}?.also {
    action.invoke(it)
}

suspend fun List<ServerError>.doIfContains(
        error: ServerErrorCode,
        action: suspend (ServerError) -> Unit
): ServerError? = this.doIfContains(error.value, action)

/**
 * Returns the first error matching [serverErrorCode]
 */
@Throws(IllegalArgumentException::class)
fun List<ServerError>.requireByCode(serverErrorCode: Long) = requireNotNull(this.firstOrNull {
    it.code == serverErrorCode
})

/**
 * Returns the first error matching [serverErrorCode]
 */
@Throws(IllegalArgumentException::class)
fun List<ServerError>.requireByCode(serverErrorCode: ServerErrorCode) = this.requireByCode(serverErrorCode.value)

/**
 * Returns the first error matching any of [serverErrorsCode]
 */
@Throws(NoSuchElementException::class)
fun List<ServerError>.findFirstMatching(vararg serverErrorsCode: ServerErrorCode): ServerError {
    val list = serverErrorsCode.map {
        it.value
    }

    // Throws NoSuchElementException when nothing matches, and always throws if no codes are
    // passed.
    return this.first {
        list.contains(it.code)
    }
}

/**
 * Returns text representation of first error
 */
fun List<ServerError>.describeFirstError(): String = this.firstOrNull()?.let { "${it.code} - ${it.message}" } ?: "Error desconocido"


/**
 * Verifica se a lista contem algum ID de erro
 */
fun List<ServerError>.containsAnyCode(serverErrorsCode: List<Long>): Boolean = any {
    serverErrorsCode.contains(it.code)
}

/**
 * Verifica se a lista contem algum ID de erro
 */
fun List<ServerError>.containsAnyCode(vararg serverErrorsCode: Long): Boolean = this.containsAnyCode(serverErrorsCode.toList())

/**
 * Verifica se a lista contem algum ID de erro
 */
fun List<ServerError>.containsAnyCode(vararg serverErrorsCode: ServerErrorCode): Boolean {
    val list = serverErrorsCode.map {
        it.value
    }

    return this.containsAnyCode(list)
}
