/*
 * Marker interface with no methods; implementers gain only the type.
 */
package com.galtador.tpcsdk.provisioning;

public interface CardDigitizationStatus {
}
