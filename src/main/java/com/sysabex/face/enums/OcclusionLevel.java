package com.sysabex.face.enums;

/**
 * Defines how much clear is image
 */
public enum OcclusionLevel {
    /**
     * Ordered from least to most occluded, so a higher ordinal means more occlusion.
     */
    VISIBLE, PARTIALLY_OCCLUDED, HEAVILY_OCCLUDED
}
