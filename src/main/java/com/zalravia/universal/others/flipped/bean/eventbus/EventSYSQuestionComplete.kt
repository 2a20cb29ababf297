/*
 * Carries a non-null desc string, empty when omitted, in a mutable property.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

class EventSYSQuestionComplete(var desc: String = "")
{
}
