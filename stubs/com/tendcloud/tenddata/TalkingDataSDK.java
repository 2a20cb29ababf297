// Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata): no analytics are sent;
// every call only goes to the debug log.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TalkingDataSDK {
    private static final String TAG = "TalkingData";

    public static void onEvent(Context context, String eventId, double value, Map<String, ?> params) {
        Log.d(TAG, "event " + eventId + " " + value + " " + params);
    }

    public static void onPageBegin(Context context, String pageName) {
        Log.d(TAG, "page begin " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.d(TAG, "page end " + pageName);
    }

    public static void onViewItem(String itemId, String category, String name, int unitPrice) {
        Log.d(TAG, "view item " + itemId + " " + category + " " + name + " " + unitPrice);
    }

    public static void onPlaceOrder(TalkingDataOrder order, String profileId) {
        Log.d(TAG, "place order " + (order == null ? null : order.orderId) + " by " + profileId);
    }

    public static void onOrderPaySucc(TalkingDataOrder order, String paymentType, String profileId) {
        Log.d(TAG, "order paid " + (order == null ? null : order.orderId) + " " + paymentType + " by " + profileId);
    }
}
