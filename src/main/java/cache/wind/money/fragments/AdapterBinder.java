/*
 * Rx callback that takes the tag list from upstream and installs it in the fragment's RecyclerView
 * through a TagRenameAdapter. It reaches the fragment through the owning TagRefreshAction and that
 * action's parent.
 */
package cache.wind.money.fragments;

import android.support.v7.widget.LinearLayoutManager;

import cache.wind.money.faces.DividerDecoration;
import cache.wind.money.faces.adapters.TagRenameAdapter;

import java.util.List;

class AdapterBinder implements rx.functions.Action1 {

    final TagRefreshAction owner;

    AdapterBinder(final TagRefreshAction owner) {
        this.owner = owner;
    }

    @Override
    public void call(final Object value) {
        this.bindAdapter(((List)value));
    }

    /**
     * The adapter is stored on the fragment before setAdapter, so the fragment holds the same
     * instance the view shows. Each call adds one more DividerDecoration to the RecyclerView.
     */
    public void bindAdapter(final List tags) {
        owner.parent.fragment.adapter = new TagRenameAdapter(owner.parent.fragment, tags);
        owner.parent.fragment.mRecyclerView.setLayoutManager(new LinearLayoutManager(owner.parent.fragment.getActivity()));
        owner.parent.fragment.mRecyclerView.addItemDecoration(new DividerDecoration(owner.parent.fragment.getActivity()));
        owner.parent.fragment.mRecyclerView.setHasFixedSize(true);
        owner.parent.fragment.mRecyclerView.setAdapter(owner.parent.fragment.adapter);
    }
}
