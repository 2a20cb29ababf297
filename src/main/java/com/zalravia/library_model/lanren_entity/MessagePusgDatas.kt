/*
 * Carries the push switch open status reported on success, defaulting to 0.
 */
package com.zalravia.library_model.lanren_entity

/**
 * 蓝人通辑，消息推送的成功Data
 */
class MessagePusgDatas {
    var openStatus: Int? = 0
}
