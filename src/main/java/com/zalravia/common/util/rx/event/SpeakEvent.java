/*
 * Empty event class that carries no data, so only its type signals anything to a receiver.
 */
package com.zalravia.common.util.rx.event;

public class SpeakEvent {
}
