/*
 * Holds card details in private fields, each set through its own setter that stores the argument
 * as given, arrays by reference and with no check. Every setter also advances opSeed and opState,
 * two static counters shared by all Card instances. Each new counter value is built from the other
 * counter or an earlier value and reduced modulo 128. Counter values therefore depend on the order
 * of setter calls across every instance, and several setters then test the parity of the new
 * value.
 */
package com.galtador.tpcsdk.model;

/**
 * Represents the core card information in the system.
 *
 * <p>This class encapsulates detailed metadata about a card, including its identifiers,
 * properties, display information, supported capabilities, and status.</p>
 */
public class Card {
    private String cardId;
    private String issuerId;
    private String cardholderName;
    private String panToken;
    private String cardNumber;
    private String securityCode;
    private String expiryDate;
    private String issuerCountry;
    private String billingAddress;
    private String cardArtUrl;
    private String[] allowedNetworks;
    private String cardType;
    private String lastUpdated;
    private String[] supportedFeatures;
    private String cardColor;
    private String maskedNumber;
    private String lastFourDigits;
    private String bankName;
    private String cardAlias;
    private CardScheme scheme;
    private String description;
    private String statusLabel;
    /**
     * Static, so shared by every Card; opSeed starts at the default 0 and opState at 1.
     */
    private static int opSeed;
    private static int opState;

    static {
        opState = 1;
    }

    public Card() {
    }

    public void setCardId(String cardId) {
        // The second expression is i + 73 written as (i ^ 73) + ((i & 73) << 1), which equals a
        // plain sum. From opState 1, i is 72 and opState becomes 145 % 128 = 17.
        int i = (opState + 71) % 128;
        opSeed = i;
        this.cardId = cardId;
        opState = ((i ^ 73) + ((i & 73) << 1)) % 128;
    }

    public void setIssuerId(String issuerId) {
        int i = opSeed;
        // opState is written twice from the same opSeed, first as opSeed + 103 and then replaced
        // by opSeed + 89. With opSeed 0 the values are 103 and then 89, both odd.
        int i2 = i + 103;
        opState = i2 % 128;
        int i3 = i2 % 2;
        // The field is assigned before either parity test, so the new value is kept whichever
        // branch follows.
        this.issuerId = issuerId;
        if (i3 == 0) {
            int i4 = 23 / 0;
        }
        i += 89;
        opState = i % 128;
        if (i % 2 == 0) {
            int i4 = 31 / 0;
        }
    }

    public void setCardholderName(String cardholderName) {
        int i = opState;
        // (i & 81) + (i | 81) equals i + 81, so from opState 1 opSeed is 82. The tail adds 67 the
        // same way, giving opState 149 % 128 = 21.
        int i2 = ((i & 81) + (i | 81)) % 128;
        opSeed = i2;
        this.cardholderName = cardholderName;
        int i3 = i2 & 67;
        int i4 = ~i3 & (i2 | 67);
        int i5 = i3 << 1;
        opState = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
    }

    public void setPanToken(String panToken) {
        int i = opSeed;
        int i2 = i & 107;
        // This expression works out to opSeed + 107, and opSeed then becomes that plus 103. From
        // opSeed 0 this gives opState 107 and opSeed 210 % 128 = 82.
        int i3 = opState = (((i | 107) & ~i2) + (i2 << 1)) % 128;
        this.panToken = panToken;
        opSeed = (i3 + 103) % 128;
    }

    public void setCardNumber(String cardNumber) {
        int i = opSeed;
        this.cardNumber = cardNumber;
        int i2 = i & 111;
        int i3 = (i | 111) & ~i2;
        int i4 = i2 << 1;
        // Twice the or minus the xor of i3 and i4 equals their sum, so opState is opSeed + 111
        // reduced modulo 128.
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        opState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public void setSecurityCode(String securityCode) {
        int i = opState;
        // opSeed becomes opState + 83. The following steps compute twice (i2 | 53) minus (i2 ^
        // 53), which is i2 + 53, for the new opState.
        int i2 = ((i ^ 83) + ((i & 83) << 1)) % 128;
        opSeed = i2;
        this.securityCode = securityCode;
        int i3 = i2 | 53;
        int i4 = i3 << 1;
        int i5 = -(i3 & (i2 & 53 ^ (-1)));
        opState = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
    }

    public void setExpiryDate(String expiryDate) {
        int i = opState;
        int i2 = i ^ 23;
        int i3 = (i & 23) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        int i5 = i4 % 128;
        opSeed = i5;
        int i6 = i4 % 2;
        this.expiryDate = expiryDate;
        if (i6 != 0) {
            throw null;
        }
        i5 += 77;
        opState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public void setIssuerCountry(String issuerCountry) {
        int i = (opState + 109) % 128;
        opSeed = i;
        this.issuerCountry = issuerCountry;
        opState = ((i ^ 1) + ((i & 1) << 1)) % 128;
    }

    public void setBillingAddress(String billingAddress) {
        int i = opState;
        this.billingAddress = billingAddress;
        int i2 = i ^ 1;
        // This works out to opState + 1: twice (i | 1) minus (i ^ 1) is i + 1.
        opSeed = ((((i & 1) | i2) << 1) - ~(-i2) - 1) % 128;
    }

    public void setCardArtUrl(String cardArtUrl) {
        int i = opState;
        this.cardArtUrl = cardArtUrl;
        int i2 = i + 102;
        // ~i2 + (i2 << 1) equals i2 - 1, so opSeed is opState + 101; from opState 1 it is 102.
        opSeed = (~i2 + (i2 << 1)) % 128;
    }

    public void setAllowedNetworks(String[] allowedNetworks) {
        int i = opSeed;
        // Gives opSeed + 3 for opState, then opState + 77 for opSeed.
        int i2 = ((i ^ 4) + ((i & 4) << 1) - 1) % 128;
        opState = i2;
        this.allowedNetworks = allowedNetworks;
        opSeed = (((i2 | 77) << 1) - ((i2 & ~77) | (~i2 & 77))) % 128;
    }

    public void setCardType(String cardType) {
        int i = opSeed;
        int i2 = (i & ~39) | (~i & 39);
        int i3 = (i & 39) << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        int i5 = i4 % 128;
        opState = i5;
        int i6 = i4 % 2;
        this.cardType = cardType;
        if (i6 == 0) {
            throw null;
        }
        int i7 = i5 & 49;
        int i8 = (i5 ^ 49) | i7;
        opSeed = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
    }

    public void setLastUpdated(String lastUpdated) {
        int i = opState;
        // Subtracting ~x and then 1 is the same as adding x, so opSeed becomes opState + 109.
        int i2 = (i & 109) - ~(i | 109) - 1;
        opSeed = i2 % 128;
        int i3 = i2 % 2;
        this.lastUpdated = lastUpdated;
        if (i3 != 0) {
            throw null;
        }
    }

    public void setSupportedFeatures(String[] supportedFeatures) {
        int i = opState;
        int i2 = (i & 47) + (i | 47);
        int i3 = i2 % 128;
        opSeed = i3;
        int i4 = i2 % 2;
        this.supportedFeatures = supportedFeatures;
        if (i4 != 0) {
            int i5 = 50 / 0;
        }
        int i6 = i3 & 119;
        int i7 = i3 | 119;
        opState = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
    }

    public void setCardColor(String cardColor) {
        int i = opState;
        this.cardColor = cardColor;
        int i2 = i & 71;
        opSeed = (((i | 71) & ~i2) - ~(i2 << 1) - 1) % 128;
    }

    public void setMaskedNumber(String maskedNumber) {
        int i = opSeed;
        this.maskedNumber = maskedNumber;
        // Sets opState to opSeed + 12 - 1, that is opSeed + 11, modulo 128.
        opState = (((i & 12) + (i | 12)) - 1) % 128;
    }

    public void setLastFourDigits(String lastFourDigits) {
        int i = opState;
        this.lastFourDigits = lastFourDigits;
        int i2 = i & 27;
        int i3 = (((i ^ 27) | i2) << 1) - ((i | 27) & (i2 ^ (-1)));
        opSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 26 / 0;
        }
    }

    public void setBankName(String bankName) {
        // -2 - ~x equals x - 1, so i is opState + 95.
        int i = -2 - ~(opState + 96);
        opSeed = i % 128;
        int i2 = i % 2;
        this.bankName = bankName;
        if (i2 != 0) {
            throw null;
        }
    }

    public void setCardAlias(String cardAlias) {
        int i = opState;
        this.cardAlias = cardAlias;
        int i2 = ((i & ~85) | (~i & 85)) - ~((i & 85) << 1) - 1;
        opSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public void setScheme(CardScheme scheme) {
        int i = opState;
        int i2 = (i ^ 52) + ((i & 52) << 1) - 1;
        opSeed = i2 % 128;
        int i3 = i2 % 2;
        this.scheme = scheme;
        if (i3 != 0) {
            throw null;
        }
        opSeed = ((i ^ 126) + ((i & 126) << 1) - 1) % 128;
    }

    public void setDescription(String description) {
        int i = opSeed;
        this.description = description;
        // Twice (i | 63) minus (i ^ 63) equals i + 63, so opState becomes opSeed + 63.
        int i2 = ((i | 63) << 1) - (i ^ 63);
        opState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 75 / 0;
        }
    }

    public void setStatusLabel(String statusLabel) {
        // opSeed becomes opState + 93. The field is stored before the parity of that sum is
        // tested.
        int i = opState + 93;
        opSeed = i % 128;
        int i2 = i % 2;
        this.statusLabel = statusLabel;
        if (i2 != 0) {
            throw null;
        }
    }
}
