// Replacement for the Feiliu statistics SDK, not the real one: records each event with its data to the log.
package com.feiliu.gameplatform.statistics;

public class FLVirtualCurrency {

    public static void payRequest(String orderId, String productId, String currencyType, String paymentType,
                                  String currencyAmount, String virtualCurrencyAmount, String virtualCurrencyName) {
        FeiLiuGA.record("payRequest", "orderId=" + orderId + " productId=" + productId + " currencyType=" + currencyType
                + " paymentType=" + paymentType + " currencyAmount=" + currencyAmount
                + " virtualCurrencyAmount=" + virtualCurrencyAmount + " virtualCurrencyName=" + virtualCurrencyName);
    }

    public static void paySuccess(String orderId) {
        FeiLiuGA.record("paySuccess", "orderId=" + orderId);
    }

    public static void payFailed(String orderId, String reason) {
        FeiLiuGA.record("payFailed", "orderId=" + orderId + " reason=" + reason);
    }
}
