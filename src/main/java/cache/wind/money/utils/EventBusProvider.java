/*
 * Holds a single process-wide EventBus with no-subscriber logging and no-subscriber events turned
 * off, and returns that same bus to every caller.
 */
package cache.wind.money.utils;

public class EventBusProvider {
    private static org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();

    public static org.greenrobot.eventbus.EventBus getEventBus() {
        return eventBus;
    }
}
