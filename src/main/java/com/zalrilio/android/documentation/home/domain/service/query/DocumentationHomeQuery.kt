/*
 * Holds the GraphQL query text that the home API sends to fetch each requested document with its
 * actions, status and metadata.
 */
package com.zalrilio.android.documentation.home.domain.service.query

/**
 * The top-level field userRequestedDocuments is the key the home decoder reads, so renaming it
 * here breaks decoding; the listed fields are the ones Gson can fill on each document.
 */
val query = ("query q { " +
    "userRequestedDocuments {\n" +
    "    comments\n" +
    "    createdAt\n" +
    "    description\n" +
    "    maxAttachmentsAmount\n" +
    "    dismissAction {\n" +
    "        actionType\n" +
    "        isPrimary\n" +
    "        title\n" +
    "    }\n" +
    "    downloadAction {\n" +
    "        actionType\n" +
    "        isPrimary\n" +
    "        title\n" +
    "        url\n" +
    "    }\n" +
    "    extra {\n" +
    "        phrase\n" +
    "    }\n" +
    "    id\n" +
    "    name\n" +
    "    status\n" +
    "    type\n" +
    "    uploadAction {\n" +
    "        actionType\n" +
    "        isPrimary\n" +
    "        title\n" +
    "    }\n" +
    "}" +
" }").trimIndent()
