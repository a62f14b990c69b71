package event

/**
 * EventBus event: the kana study page closed.
 */
class StudyDestroyEvent
