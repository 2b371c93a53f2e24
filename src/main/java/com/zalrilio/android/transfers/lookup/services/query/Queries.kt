/*
 * Holds the status query, which takes taskId as a UUID variable; each dollar sign is escaped so
 * Kotlin keeps it literal instead of interpolating.
 */
package com.zalrilio.android.transfers.lookup.services.query

val taskStatusQuery = "query Q (\$taskId: UUID!) {\n" +
    "    lookupAccountTaskStatus(taskId: \$taskId) {\n" +
    "        account {\n" +
    "            \n" +
    "    cbu\n" +
    "    alias\n" +
    "    bankName\n" +
    "    currency\n" +
    "    bankImage\n" +
    "    holders {\n" +
    "        cuitCuil\n" +
    "        fullName\n" +
    "    }\n" +
    "\n" +
    "        }\n" +
    "        finished\n" +
    "        taskId\n" +
    "    }\n" +
    "}"
