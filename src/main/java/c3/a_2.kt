package c3

/**
 * EventBus event: the kana study page closed.
 */
class a_2
