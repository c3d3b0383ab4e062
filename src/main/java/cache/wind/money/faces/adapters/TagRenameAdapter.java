/*
 * Lists tags as editable names below a header row that shows how many there are. Position 0 is the
 * header and position p shows tag p-1. View types are layout ids, so creating a holder inflates
 * the type directly. Each new holder gets the separator filter and, if its view is an EditText, a
 * text-change action through the fragment. Binding stores the row's Tag on the view for that
 * action to read.
 */
package cache.wind.money.faces.adapters;

import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cache.wind.money.R;
import cache.wind.money.daos.Tag;
import cache.wind.money.fragments.RenameTagsFragment;

import java.util.List;

/** @see RenameTagsFragment */
public final class TagRenameAdapter extends Adapter {

    final RenameTagsFragment fragment;
    private final InputFilter nameFilter;
    private final List<Tag> tags;

    public TagRenameAdapter(RenameTagsFragment fragment, List<Tag> tags) {
        super();
        this.fragment = fragment;
        this.tags = tags;
        this.nameFilter = new TagNameFilter(this);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with no tag list only the header shows.
        return tags == null ? 1 : tags.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The header gets -1, the value RecyclerView uses as NO_ID; tag rows get 0 upward.
        return position - 1;
    }

    public TagViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        TagViewHolder holder = new TagViewHolder(root);
        // The filter and watcher are attached once per holder here, not on each bind, so a reused
        // view keeps them.
        holder.nameView.setFilters(new InputFilter[]{nameFilter});
        attachTextWatcher(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindTag((TagViewHolder) holder, position);
    }

    public void bindTag(TagViewHolder holder, int position) {
        if (position == 0) {
            // The header text formats the tags string with the count, 0 when the list is null.
            holder.nameView.setText(fragment.getString(R.string.tags, tags == null ? 0 : tags.size()));
        } else {
            // The Tag is stored on the view so TagNameChangeAction reads the row it currently
            // shows.
            holder.nameView.setTag(tags.get(position - 1));
            holder.nameView.setText(tags.get(position - 1).getName());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the layout id itself, which createItemHolder inflates.
        return position == 0 ? R.layout.item_tag_rename_header : R.layout.item_tag_rename;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    private void attachTextWatcher(TagViewHolder holder) {
        // Views that are not an EditText get no watcher.
        if (holder.nameView instanceof EditText) {
            EditText editText = (EditText) holder.nameView;
            fragment.bindTextChanges(editText, new TagNameChangeAction(this, editText));
        }
    }
}
