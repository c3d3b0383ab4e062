/*
 * Rx action that forwards each click event to handleClick on the owner's activity, passing the
 * view it was built with. The event value itself is unused.
 */
package cache.wind.money.activities;

import android.view.View;

class EditTransferClickAction implements rx.functions.Action1<Void> {
  final LoadTransferBalancesAction owner;
  final View view;

  EditTransferClickAction(LoadTransferBalancesAction owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override
  public void call(Void event) {
    owner.activity.handleClick(view);
  }
}
