/*
 * Callback for a confirmed dialog. It is Serializable so it can be stored in, and read back from,
 * a fragment's argument Bundle.
 */
package cache.wind.money.fragments;

import java.io.Serializable;

public interface ConfirmListener extends Serializable {
    void onConfirm();
}
