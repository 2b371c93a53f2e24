/*
 * Class with no fields or methods, so its instances carry no state.
 */
package com.galtador.tpcsdk.model;

public class CallbackObject {
}
