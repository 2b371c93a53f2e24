package com.sdk.env.checks.detectors;

/**
 * Common supertype of the environment detectors.
 */
public abstract class BaseCheck {
}
