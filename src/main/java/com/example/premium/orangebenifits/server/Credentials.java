package com.example.premium.orangebenifits.server;

/**
 * Response of register and login. data carries the user's referral key.
 */
public class Credentials {

    private boolean status;
    private String message;
    private DataBean data;

    /**
     * HomeActivity saves these credentials only when this is true.
     */
    public boolean isStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson matches this name to the JSON key and to the saved credentials, so renaming it
         * loses the key on both.
         */
        private String UNIQUE_KEY;

        public String getUNIQUE_KEY() {
            return UNIQUE_KEY;
        }
    }
}
