/*
 * Builds the GraphQL mutation text for the USD document upload and carries the document Uri that
 * the API sends with it.
 */
package com.zalrilio.android.documentation.usd.service.query

import android.net.Uri
import com.zalrilio.android.core.data.api.queries.AbstractQuery

class USDSetDocumentQuery (val documentUri: Uri) : AbstractQuery() {

    /**
     * The mutation declares code as String! and attachment as AttachmentInput!, which match the
     * two fields of USDDocumentPostArgument, and passes both to uploadUsdDocumentation.
     */
    fun buildQuery(): String {
        val query = "mutation M " +
                "(\$code:String!," +
                "\$attachment: AttachmentInput!)" +
                " {" +
                "\n            uploadUsdDocumentation(" +
                "\n            code: \$code," +
                "\n            attachment: \$attachment)" +
                "\n        }"
        return query.trimIndent()
    }

}
