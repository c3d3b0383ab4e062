package cache.wind.money.fragments;

class DeleteAccountOption implements ConfirmListener {

    final transient BalanceCountHandler parent;

    DeleteAccountOption(BalanceCountHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.fragment.showRenameDialog(parent.balance);
    }
}
