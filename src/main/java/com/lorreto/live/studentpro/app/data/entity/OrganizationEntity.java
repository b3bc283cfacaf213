/*
 * Mutable holder for one organization from UserApi.getOrganizations, pairing four private fields
 * with plain getters and setters.
 */
package com.lorreto.live.studentpro.app.data.entity;

public class OrganizationEntity {

    private String accountName;
    /**
     * Held as an int here, while UserEntity keeps its organizationCode as a String, so moving the
     * value between the two needs a conversion.
     */
    private int organizationCode;
    private int organizationId;
    private String organizationName;

    public String getAccountName() {
        return accountName;
    }

    public int getOrganizationCode() {
        return organizationCode;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setOrganizationCode(int organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
