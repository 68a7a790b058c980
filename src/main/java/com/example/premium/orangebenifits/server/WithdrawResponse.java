/*
 * Gson model of the withdraw response, also reused through PaytmResponse, which extends it. Values
 * arrive by reflection, with JSON keys matched to field names, and nothing checks or converts
 * them.
 */
package com.example.premium.orangebenifits.server;

/**
 * Response of withdraw: the user's balances and the minimum payout (EXPENSES_PRICE).
 */
public class WithdrawResponse {

    private boolean status;
    private String message;
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Each balance is a double filled by Gson. A key the server omits reads as 0.0, so an absent
     * EXPENSES_PRICE shows as a zero minimum rather than an error.
     */
    public static class DataBean {
        private double SELF_AMOUNT;
        private double BONUS_AMOUNT;
        private double REFERENCE_AMOUNT;
        private double INVITE_AMOUNT;
        private double CURRENT_AMOUNT;
        private double EXPENSES_PRICE;

        public double getSELF_AMOUNT() {
            return SELF_AMOUNT;
        }

        public double getBONUS_AMOUNT() {
            return BONUS_AMOUNT;
        }

        public double getREFERENCE_AMOUNT() {
            return REFERENCE_AMOUNT;
        }

        public double getINVITE_AMOUNT() {
            return INVITE_AMOUNT;
        }

        public double getCURRENT_AMOUNT() {
            return CURRENT_AMOUNT;
        }

        public double getEXPENSES_PRICE() {
            return EXPENSES_PRICE;
        }
    }
}
