/*
 * Mutable record of one token: its ids, card suffix, display name, device, requestor and state,
 * filled in through setters. Only tokenId, assetId and state can be read back through getters.
 */
package com.galtador.tpcsdk.model;

public class Token {

    // data model
    private String tokenId;
    private String assetId;
    private String cardSuffix;
    private String displayName;
    private Device device;
    private TokenRequestor tokenRequestor;
    /**
     * Free-form string; setState accepts any value, including null, without checking it.
     */
    private String state;

    public String getTokenId() {
        return tokenId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    public void setTokenRequestor(TokenRequestor tokenRequestor) {
        this.tokenRequestor = tokenRequestor;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
