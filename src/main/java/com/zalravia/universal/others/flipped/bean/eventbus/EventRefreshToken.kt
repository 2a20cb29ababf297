/*
 * Carries one nullable string, empty by default rather than null, as payload.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

class EventRefreshToken(var obj: String? = "")
{
}
