/*
 * Receives entered text; it is Serializable so an instance can be stored in fragment arguments.
 */
package cache.wind.money.fragments;

import java.io.Serializable;

public interface StringCallback extends Serializable {
    void onInput(String text);
}
