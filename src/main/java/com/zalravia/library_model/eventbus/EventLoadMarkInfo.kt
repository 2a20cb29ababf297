/*
 * Event carrying a single boolean flag, false unless given otherwise.
 */
package com.zalravia.library_model.eventbus

class EventLoadMarkInfo(var boolean: Boolean=false){
}
