package com.galtador.tpcsdk.model;

/**
 * This class represents the model for MediaData.
 */
public class MediaData {
}
