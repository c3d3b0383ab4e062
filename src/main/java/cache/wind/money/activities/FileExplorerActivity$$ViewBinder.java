/*
 * Wires the file explorer's eight view fields to views from the given source. bind looks up each
 * view by its resource id, and unbind clears every field again. The pair must be used together, so
 * the activity never keeps views it no longer shows.
 */
package cache.wind.money.activities;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cache.wind.money.R;

public class FileExplorerActivity$$ViewBinder implements ViewBinder<FileExplorerActivity> {
	/**
	 * Each findRequiredView fails with a message naming the field when the id is not in the
	 * layout. castView then converts the found view to the field's declared type.
	 */
	@Override
	public void bind(Finder finder, FileExplorerActivity target, Object source) {
		target.mPathTextView = finder.castView(finder.findRequiredView(source, R.id.file_explorer_path_text_view, "field 'mPathTextView'"), R.id.file_explorer_path_text_view, "field 'mPathTextView'");
		// mSelectLayout is a plain View, so it is assigned without a cast, just like mCreateLayout
		// below.
		target.mSelectLayout = finder.findRequiredView(source, R.id.file_explorer_select_layout, "field 'mSelectLayout'");
		target.mNewButton = finder.castView(finder.findRequiredView(source, R.id.file_explorer_new_button, "field 'mNewButton'"), R.id.file_explorer_new_button, "field 'mNewButton'");
		target.mSelectButton = finder.castView(finder.findRequiredView(source, R.id.file_explorer_select_button, "field 'mSelectButton'"), R.id.file_explorer_select_button, "field 'mSelectButton'");
		target.mCreateLayout = finder.findRequiredView(source, R.id.file_explorer_create_layout, "field 'mCreateLayout'");
		target.mFileNameEditText = finder.castView(finder.findRequiredView(source, R.id.file_explorer_file_name_edit_text, "field 'mFileNameEditText'"), R.id.file_explorer_file_name_edit_text, "field 'mFileNameEditText'");
		target.mCancelButton = finder.castView(finder.findRequiredView(source, R.id.file_explorer_cancel_button, "field 'mCancelButton'"), R.id.file_explorer_cancel_button, "field 'mCancelButton'");
		target.mCreateButton = finder.castView(finder.findRequiredView(source, R.id.file_explorer_create_button, "field 'mCreateButton'"), R.id.file_explorer_create_button, "field 'mCreateButton'");
	}

	/**
	 * Sets every bound field back to null, so the activity no longer holds references to views
	 * from the old layout.
	 */
	@Override
	public void unbind(FileExplorerActivity target) {
		target.mPathTextView = null;
		target.mSelectLayout = null;
		target.mNewButton = null;
		target.mSelectButton = null;
		target.mCreateLayout = null;
		target.mFileNameEditText = null;
		target.mCancelButton = null;
		target.mCreateButton = null;
	}
}
