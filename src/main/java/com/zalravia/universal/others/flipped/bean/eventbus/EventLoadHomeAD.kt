/*
 * Carries one nullable string payload, null by default, as a mutable property.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

class EventLoadHomeAD(var obj: String? = null)
{
}
