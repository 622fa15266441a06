/*
 * Holds a single service phone number string with a getter and a setter.
 */
package com.drametor.petapp.mvp.http.entity;

public class PhoneEntity {
    private String service_phone;

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }
}
