/*
 * Event carrying one string tag that defaults to empty.
 */
package com.zalravia.library_model.eventbus

class EventRefreshCommentUserInfo(var tag: String = "") {
}
