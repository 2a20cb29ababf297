/*
 * Event carrying the note to delete, which may be null.
 */
package com.zalravia.library_model.eventbus

import com.zalravia.library_model.readmode.AddNoteRequestBean

class EventDeleteReadMode(var deleteNote: AddNoteRequestBean?) {
}
