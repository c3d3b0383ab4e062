// Stands in for SwipeListener of SwipeBackHelper 3.1.x (com.jude:swipebackhelper, package com.jude.swipbackhelper),
// which is not served on Maven Central. A small working replacement written for this project.
package com.jude.swipbackhelper;

public interface SwipeListener {

    void onScroll(float percent, int px);

    void onEdgeTouch();

    void onScrollToClose();
}
