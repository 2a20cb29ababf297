/*
 * Marker event with no data; its type alone is the signal.
 */
package com.zalravia.library_model.eventbus

class EventGoNext {
}
