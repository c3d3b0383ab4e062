// Stands in for SwipeBackHelper of SwipeBackHelper 3.1.x (com.jude:swipebackhelper, package com.jude.swipbackhelper),
// which is not served on Maven Central. A small working replacement written for this project: it keeps one page
// per created activity (onPostCreate only checks that onCreate came first); the swipe gesture is not emulated.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.Stack;

public class SwipeBackHelper {

    private static final Stack<SwipeBackPage> pageStack = new Stack<>();

    public static SwipeBackPage getCurrentPage(Activity activity) {
        for (SwipeBackPage page : pageStack) {
            if (page.activity == activity) {
                return page;
            }
        }
        throw new RuntimeException("You Should call SwipeBackHelper.onCreate(activity) first");
    }

    public static void onCreate(Activity activity) {
        pageStack.push(new SwipeBackPage(activity));
    }

    public static void onPostCreate(Activity activity) {
        getCurrentPage(activity);
    }

    public static void onDestroy(Activity activity) {
        pageStack.remove(getCurrentPage(activity));
    }
}
