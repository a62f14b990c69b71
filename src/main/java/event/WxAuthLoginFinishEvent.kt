package event

/**
 * EventBus event: a banner detail page closed.
 */
class WxAuthLoginFinishEvent
