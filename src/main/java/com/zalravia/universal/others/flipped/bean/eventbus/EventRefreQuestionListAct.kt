/*
 * Pairs a nullable isDelete flag, false by default, with an optional SysQuestionListBean.
 */
package com.zalravia.universal.others.flipped.bean.eventbus

import com.zalravia.universal.others.flipped.bean.SysQuestionListBean

class EventRefreQuestionListAct(var isDelete: Boolean? = false, var datas: SysQuestionListBean? = null)
{
}
