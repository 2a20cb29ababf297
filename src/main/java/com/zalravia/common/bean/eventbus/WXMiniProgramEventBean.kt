/*
 * Holds a single mutable, nullable string payload that defaults to empty.
 */
package com.zalravia.common.bean.eventbus

class WXMiniProgramEventBean(var dataStr:String? = "") {

}
