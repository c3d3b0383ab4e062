package cache.wind.money.utils;

public class EventBusProvider {
    private static org.greenrobot.eventbus.c_2 busConfig = org.greenrobot.eventbus.c_2.a().a(false).b(false).a();

    public static org.greenrobot.eventbus.c_2 getEventBus() {
        return busConfig;
    }
}
