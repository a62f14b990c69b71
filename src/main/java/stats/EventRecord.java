package stats;

import sdk.Event;

/**
 * One event as the public API records it.
 */
public class EventRecord extends Event {
}
