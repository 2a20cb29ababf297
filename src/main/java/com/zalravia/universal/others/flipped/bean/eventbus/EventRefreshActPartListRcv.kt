/*
 * Holds one optional string field, null by default, that callers may reassign.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

class EventRefreshActPartListRcv(var obj: String? = null)
{
}
