/*
 * Write-only request body for withdrawPayTM; Gson serializes the private fields paytmNo and
 * skuName under those exact names.
 */
package com.example.premium.orangebenifits.server;

/**
 * Request body for withdrawPayTM.
 */
public class PayTMParams {

    private String paytmNo;
    private String skuName;

    public void setPaytmNo(String paytmNo) {
        this.paytmNo = paytmNo;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
