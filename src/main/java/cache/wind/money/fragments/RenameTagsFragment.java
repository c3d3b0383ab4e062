/*
 * Shows a recycler list of tag names for renaming. The list is loaded from Balance entities for
 * either expense or income tags, as chosen by the fragment arguments once the content view exists.
 * Butter Knife binds the recycler in onViewCreated and unbinds it in onDestroyView.
 */
package cache.wind.money.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;
import cache.wind.money.daos.Balance;
import cache.wind.money.daos.TagType;
import cache.wind.money.faces.adapters.TagRenameAdapter;
import cache.wind.money.utils.DatabaseManager;

/**
 * Fragment to populate tags
 */
@SuppressWarnings("unused")
public class RenameTagsFragment extends BaseFragment {

    /**
     * Recycler view
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * adapter
     */
    TagRenameAdapter adapter;

    private void loadTags(final TagType tagType) {
        // TagNameQuery builds the query for the given type, and TagLoadAction receives the result
        // with the same type so it can fill the list.
        DatabaseManager.loadEntities(this, Balance.class, new TagNameQuery(this, tagType), new TagLoadAction(this, tagType));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tag_renames, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding before super makes mRecyclerView available to onContentViewCreated and any other
        // setup the base class runs.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onContentViewCreated(View view, Bundle savedInstanceState) {
        // Arguments must be set. A missing key reads as 0 and so loads expense tags; 1 loads
        // income tags, and any other value throws.
        switch (getArguments().getInt("KEY_FRAGMENT_TYPE")) {
            case 0:
                loadTags(TagType.EXPENSE);
                break;
            case 1:
                loadTags(TagType.INCOME);
                break;
            default:
                throw new RuntimeException();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls mRecyclerView when the view is destroyed.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
