package com.garbenor.commonsdk.feature.web.model;

/**
 * A link to share, as the page sends it: title (street), text (city), image address (zip) and
 * page address (country), in the order ShareContent takes them.
 */
public class AddressInfo {
    private String street;
    private String city;
    private String zip;
    private String country;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
