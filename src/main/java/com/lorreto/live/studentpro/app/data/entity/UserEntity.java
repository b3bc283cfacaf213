/*
 * Mutable holder for one customer returned by UserApi.getCustomers that can also travel inside an
 * Android Parcel, for example in an Intent or Bundle. writeToParcel writes the nine fields in a
 * fixed order, and the protected Parcel constructor reads them back in that same order. CREATOR is
 * how Android reaches that constructor. Any field added or reordered must change both methods
 * together, or values land in the wrong fields.
 */
package com.lorreto.live.studentpro.app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserEntity implements Parcelable {

    private int accountId;
    private String accountName;
    private int customerId;
    private String customerName;
    private String organizationCode;
    private int organizationId;
    private String organizationName;
    private String phone;
    private int sex;

    /**
     * The public no-argument constructor leaves every field at its default, for code that fills
     * the object through setters.
     */
    public UserEntity() {
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings alternate here. A string read where an int was written would misalign
        // every later field, so this order must mirror the constructor below.
        dest.writeInt(this.accountId);
        dest.writeString(this.accountName);
        dest.writeInt(this.customerId);
        dest.writeString(this.customerName);
        dest.writeString(this.organizationCode);
        dest.writeInt(this.organizationId);
        dest.writeString(this.organizationName);
        dest.writeString(this.phone);
        dest.writeInt(this.sex);
    }

    /**
     * Protected so that outside code builds an instance from a Parcel only through CREATOR,
     * keeping a single entry point for unmarshalling.
     */
    protected UserEntity(Parcel in) {
        this.accountId = in.readInt();
        this.accountName = in.readString();
        this.customerId = in.readInt();
        this.customerName = in.readString();
        this.organizationCode = in.readString();
        this.organizationId = in.readInt();
        this.organizationName = in.readString();
        this.phone = in.readString();
        this.sex = in.readInt();
    }

    public static final Parcelable.Creator<UserEntity> CREATOR = new Parcelable.Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            return new UserEntity[size];
        }
    };
}
