/*
 * Marker event with no fields; receivers act on its type alone.
 */
package com.zalravia.library_model.eventbus

class EventReadModelAddOrEdit {
}
