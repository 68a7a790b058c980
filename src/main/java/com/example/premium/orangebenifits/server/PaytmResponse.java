package com.example.premium.orangebenifits.server;

/**
 * Response of withdrawPayTM: the balances after the payout, in the same shape as withdraw's.
 */
public class PaytmResponse extends WithdrawResponse {
}
