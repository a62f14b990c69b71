package event

/**
 * EventBus event: the word training page closed.
 */
class StudyWordsExitEvent
