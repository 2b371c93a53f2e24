/*
 * Holds a token requestor's id, name, description, app id and push methods. The class offers
 * setters only, so its values are read by other means than accessors declared here.
 */
package com.galtador.tpcsdk.model;

public class TokenRequestor {

    private String requestorId;

    private String tokenRequestorName;

    private String tokenRequestorDescription;

    private String appId;

    private PushMethods[] pushMethods;

    public void setRequestorId(String requestorId) {
        this.requestorId = requestorId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setTokenRequestorDescription(String tokenRequestorDescription) {
        this.tokenRequestorDescription = tokenRequestorDescription;
    }

    public void setTokenRequestorName(String tokenRequestorName) {
        this.tokenRequestorName = tokenRequestorName;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later edits to that array show up
     * here.
     */
    public void setPushMethods(PushMethods[] pushMethods) {
        this.pushMethods = pushMethods;
    }
}
