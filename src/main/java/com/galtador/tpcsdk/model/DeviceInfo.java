package com.galtador.tpcsdk.model;

/**
 * This class represents the model for Device Info.
 */
public class DeviceInfo {
}
