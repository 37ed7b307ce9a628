/*
 * Copies resultStatus and result from the map as given; both stay null when the map is null or
 * lacks the key, so callers must not call methods on them unchecked.
 */
package com.talvivan.www.emperor.payutil.alipay;

import java.util.Map;

/**
 * Alipay's answer to a payment: resultStatus "9000" means paid, "6001" cancelled.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
