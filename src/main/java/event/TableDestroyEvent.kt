package event

/**
 * EventBus event: the kana table closed.
 */
class TableDestroyEvent
