/*
 * Gson model of the wallet history response. Fields are filled by reflection, with each JSON key
 * matched to a field name, so the uppercase names must equal the server's keys exactly. A missing
 * key leaves the default: false, null or 0.0.
 */
package com.example.premium.orangebenifits.server;

import java.util.List;

/**
 * Response of getWalletHistory: one entry per credit or payout.
 */
public class WalletResponse {

    private boolean status;
    private String message;
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String DESCRIPTION;
        /**
         * Read as a double, so WalletHistoryAdapter prints whole amounts with ".0", for example 5
         * as "5.0".
         */
        private double AMOUNT;
        private String DATE;

        public String getDESCRIPTION() {
            return DESCRIPTION;
        }

        public double getAMOUNT() {
            return AMOUNT;
        }

        public String getDATE() {
            return DATE;
        }
    }
}
