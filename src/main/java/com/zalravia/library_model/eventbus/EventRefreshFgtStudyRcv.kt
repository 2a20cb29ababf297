/*
 * Event carrying an optional string payload, null unless given.
 */
package com.zalravia.library_model.eventbus

class EventRefreshFgtStudyRcv(var obj: String? = null) {

}
