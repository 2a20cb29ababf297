/*
 * Bundles nullable type and position ints, both zero by default, with an isPaly flag.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

class EventRefreshVoiceMediaUI(var type: Int? = 0, var position : Int? = 0, var isPaly : Boolean? = false)
{
}
