/*
 * Carries a non-null Int position, zero when not supplied, which can be reassigned.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

class EventRefreshMainBottomBar(var position: Int = 0)
{
}
