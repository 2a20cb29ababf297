/*
 * Event carrying a text description that defaults to an empty string.
 */
package com.zalravia.library_model.eventbus

class EventMadeForSales(var desc: String="") {

}
