/*
 * Field-selection strings for transfer transactions, a short and a full one per direction, each
 * passed through trimIndent so their shared leading whitespace is stripped. The short ones add
 * reverseFromId after the transfer block. The full ones leave it out but carry amount, message,
 * gif and the other party's account details.
 */
package com.zalrilio.android.transfers.transactions

/**
 * Asks only for the reaction string, toOwnAccount and the sender's bank image and avatars.
 */
val incomingTransferShortQuery = """
incomingTransfer {
    reaction { 
        string
    } 
    toOwnAccount
    from { 
        bankImage 
        persons {
            avatar
        }
    }
}
reverseFromId
""".trimIndent()

val incomingTransferQuery = """
incomingTransfer {
    reaction { 
        name
        string
    } 
    toOwnAccount
    amount
    currency
    message
    gif {
        url
    }
    from { 
        bankImage 
        cbuOrAlias
        cbu
        bankName
        isSameBank
        persons {
            avatar
            displayName
            cuitCuil
        }
    }
}
""".trimIndent()

val outgoingTransferShortQuery = """        
outgoingTransfer {
    status
    time
    currency
    to { 
        bankImage 
        isSameBank
        persons {
            avatar
        }
    }
    reaction { 
        string
    }
    toOwnAccount
}
reverseFromId
""".trimIndent()

val outgoingTransferQuery = """        
outgoingTransfer {
    operationId
    amount
    message
    gif {
        url
    }
    reaction { 
        name
        string
    } 
    toOwnAccount
    status
    to { 
        bankImage 
        cbuOrAlias
        cbu
        bankName
        isSameBank
        persons {
            avatar
            displayName
            cuitCuil
        }
    }
}
""".trimIndent()
