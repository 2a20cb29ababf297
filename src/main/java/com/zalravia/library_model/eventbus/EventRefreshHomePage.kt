/*
 * Event carrying a string tag that defaults to empty, with no other data.
 */
package com.zalravia.library_model.eventbus

class EventRefreshHomePage(var tag: String = "") {
}
