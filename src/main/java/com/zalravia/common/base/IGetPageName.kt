/*
 * Lets a page give its own custom name. Implementations may return null.
 */
package com.zalravia.common.base

/**
 * 用于获取自定义的页面名称。
 */
interface IGetPageName {
    fun getPageName(): String?
}
