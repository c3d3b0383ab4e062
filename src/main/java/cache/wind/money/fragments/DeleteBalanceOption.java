/*
 * When confirmed, deletes the handler's balance through its fragment. The transient parent is
 * dropped on serialization.
 */
package cache.wind.money.fragments;

class DeleteBalanceOption implements ConfirmListener {

    final transient BalanceCountHandler parent;

    DeleteBalanceOption(BalanceCountHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.fragment.deleteBalance(parent.balance);
    }
}
