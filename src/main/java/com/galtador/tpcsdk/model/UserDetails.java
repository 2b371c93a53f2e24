/*
 * Mutable bag of a user's id, name, contact and postal address fields, each a String read and
 * written through plain accessors. No setter validates or normalises its input, so null or empty
 * values are stored as given.
 */
package com.galtador.tpcsdk.model;

public class UserDetails {

    private String userId;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    // Address
    private String addressLine;
    /**
     * The address fields are independent: setting one never fills or clears another, and nothing
     * joins them into a single formatted address.
     */
    private String city;
    private String postalCode;
    /**
     * Separate from addressLine; a caller wanting both lines must read each one.
     */
    private String addressLine2;
    private String administrativeArea;
    /**
     * Stored verbatim; its format is not checked here.
     */
    private String countryCode;
    /**
     * Independent of firstName and lastName: setting it does not split into them, and setting them
     * does not update it.
     */
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(String administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
