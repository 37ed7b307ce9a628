/*
 * Reads an authorisation result map into three strings; each field stays null when the map, its
 * result entry or the matching key is missing.
 */
package com.talvivan.www.emperor.payutil.alipay;

import java.util.Map;

/**
 * Alipay's answer to an authorisation: resultStatus, and result_code and auth_code read from the
 * "key=value&..." result text (quotes around a value dropped when removeBrackets).
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Each part's value is the text after its first '='; a part with no '=' keeps the whole
        // part as its value, and when a key repeats the last part wins.
        for (String part : result.split("&")) {
            String value = part.substring(part.indexOf('=') + 1);
            // Strips one pair of quotes, so "x" becomes x, while a value with a quote on one end
            // only is left as is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if (part.startsWith("result_code=")) {
                resultCode = value;
            } else if (part.startsWith("auth_code=")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
