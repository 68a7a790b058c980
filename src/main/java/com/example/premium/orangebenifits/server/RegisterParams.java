/*
 * Request body for the register call in AppApi, holding email, password, mobile number, device id,
 * sku name, token, a device flag and a refer code. Each field is a plain value set through its
 * setter before the call, with no checks or defaults beyond Java's own.
 */
package com.example.premium.orangebenifits.server;

public class RegisterParams {
    private String emailId;
    private String password;
    private String mobileNo;
    private String deviceId;
    private String skuname;
    private String fireToken;
    /**
     * Primitive flag, so it defaults to false when never set, unlike the String fields, which
     * default to null.
     */
    private boolean isDevice;
    private String referCode;


    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSkuname() {
        return skuname;
    }

    public void setSkuname(String skuname) {
        this.skuname = skuname;
    }

    public String getFireToken() {
        return fireToken;
    }

    public void setFireToken(String fireToken) {
        this.fireToken = fireToken;
    }

    public boolean isDevice() {
        return isDevice;
    }

    public void setIsDevice(boolean device) {
        isDevice = device;
    }

    public String getReferCode() {
        return referCode;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
