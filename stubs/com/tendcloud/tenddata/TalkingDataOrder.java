// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata): an order record.
package com.tendcloud.tenddata;

public class TalkingDataOrder {
    public final String orderId;
    public final int total;
    public final String currencyType;

    private TalkingDataOrder(String orderId, int total, String currencyType) {
        this.orderId = orderId;
        this.total = total;
        this.currencyType = currencyType;
    }

    public static TalkingDataOrder createOrder(String orderId, int total, String currencyType) {
        return new TalkingDataOrder(orderId, total, currencyType);
    }
}
