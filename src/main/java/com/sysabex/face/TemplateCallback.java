package com.sysabex.face;

import com.sysabex.face.enums.MirrorState;

/**
 * Receives template bytes together with additional data.
 */
public interface TemplateCallback {

    /**
     * Single abstract method. The operation mode arrives with each call, not per callback.
     */
    void onTemplate(byte[] template, String additionalData, MirrorState operationId);
}
