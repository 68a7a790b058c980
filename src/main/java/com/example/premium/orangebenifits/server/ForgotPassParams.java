/*
 * Request body for the password call in AppApi: a plain holder whose three string fields start out
 * null and are set one by one before the call.
 */
package com.example.premium.orangebenifits.server;

public class ForgotPassParams {

    private String deviceId;
    private String skuname;
    private String emailId;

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

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
