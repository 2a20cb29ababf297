/*
 * Carries one nullable string, empty by default, as a mutable payload.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

class EventComment(var str: String? = "")
{
}
