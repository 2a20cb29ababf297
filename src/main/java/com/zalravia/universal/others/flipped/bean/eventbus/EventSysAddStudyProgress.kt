/*
 * Wraps a required fastjson JSONObject named requestParams in a mutable property.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

import com.alibaba.fastjson.JSONObject

class EventSysAddStudyProgress(var requestParams: JSONObject)
{
}
