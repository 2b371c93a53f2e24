package com.zalrilio.android.core.data.api.queries

abstract class AbstractQueryHelper(
    protected val hash: Map<String, Any> = mutableMapOf()
) {

    abstract fun getScalarKeys(): List<String>

    abstract fun getListKeys(): List<String>

    /**
     * Builds a GraphQL argument list: scalar keys unquoted, list keys as quoted arrays, other keys
     * quoted. With id as a scalar key, {"id": 5} gives "id: 5".
     */
    fun buildQueryString(): String {
        // Returns early so the trailing-comma trim never runs on an empty string.
        if (hash.isEmpty()) return ""
        var result = ""
        for (param in hash.entries) {
            val key = param.key
            val value = param.value
            if (getScalarKeys().contains(key)) {
                    result += key + ": " + value + ","
            } else if (getListKeys().contains(key)) {
                val myList = value as? List<String>
                var listval = ""
                for (str in myList.orEmpty()) {
                    listval += "\"$str\"" + ","
                }
                listval = listval.substring(0, listval.length - 1)
                result += "$key: [$listval],"
            } else {
                result += key + ": \"" + value + "\","
            }
        }
        // Strip backslashes, then drop the trailing comma
        val cleaned = result.replace("\\", "")
        return cleaned.substring(0, cleaned.length - 1)
    }
}
