/*
 * Declares an empty FingerModality class with no fields or methods.
 */
package com.sysabex.face.users.modalities;

public class FingerModality {
}
