/*
 * Payload holding one nullable Long update time, defaulting to zero.
 */
package com.zalravia.universal.others.flipped.bean

class CollectWordBean(

        //更新时间
        var updateTime: Long? = 0,
)
