package com.lorreto.live.studentpro.app.data.entity;

import java.util.ArrayList;

/**
 * Login result. The phone login fills customerBean with every student of the phone and
 * lastloginCustomerId with the student chosen last time (empty when none); the customer fields and
 * the token belong to the student the login is for.
 */
public class LoginEntity {
    /**
     * Stored separately under "token"; restore reads it from there, not from the stored entity.
     */
    private String token;
    private int customerId;
    private String customerName;
    private String accountName;
    private String phone;
    private String headPortrait;
    private int organizationId;
    private String organizationName;
    private int sex;
    /**
     * A String while customerId is an int, so it has to be parsed before it is compared with a
     * customer id.
     */
    private String lastloginCustomerId;
    /**
     * Null when the reply carries no list, as Gson leaves absent fields null.
     */
    private ArrayList<UserEntity> customerBean;

    public String getToken() {
        return token;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public int getSex() {
        return sex;
    }

    public String getLastloginCustomerId() {
        return lastloginCustomerId;
    }

    public ArrayList<UserEntity> getCustomerBean() {
        return customerBean;
    }
}
