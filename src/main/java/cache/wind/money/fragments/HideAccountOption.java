/*
 * When confirmed, hides the handler's balance account through its fragment. The transient parent
 * is dropped on serialization.
 */
package cache.wind.money.fragments;

class HideAccountOption implements ConfirmListener {

    final transient BalanceCountHandler parent;

    HideAccountOption(BalanceCountHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.fragment.hideAccount(parent.balance);
    }
}
