package event

/**
 * EventBus event: asks the home tabs for an interstitial.
 */
class InterAdEvent
