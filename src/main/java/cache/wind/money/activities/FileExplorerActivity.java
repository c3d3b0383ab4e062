/*
 * Lets the user browse the file system and pick a file, or optionally a directory. onCreate reads
 * the title, selection mode, format filter and directory flag from the intent. initContent then
 * wires the buttons and lists the start path. showDirectory rebuilds two parallel lists, display
 * rows in items and full paths in paths, so a clicked row position maps directly to a path.
 * Clicking a directory opens it, and clicking a file makes it selectedFile and enables Select.
 */
package cache.wind.money.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cache.wind.money.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class FileExplorerActivity extends BaseListActivity {
    /**
     * Map keys for each row; the SimpleAdapter in showDirectory maps them, in the same order, to
     * the row's text view and image view.
     */
    private static final String ITEM_KEY = "key";
    private static final String ITEM_IMAGE = "image";
    private static final String ROOT = "/";
    @Bind(R.id.file_explorer_path_text_view)
    TextView mPathTextView;
    @Bind(R.id.file_explorer_select_layout)
    View mSelectLayout;
    @Bind(R.id.file_explorer_new_button)
    Button mNewButton;
    @Bind(R.id.file_explorer_select_button)
    Button mSelectButton;
    @Bind(R.id.file_explorer_create_layout)
    View mCreateLayout;
    @Bind(R.id.file_explorer_file_name_edit_text)
    EditText mFileNameEditText;
    @Bind(R.id.file_explorer_cancel_button)
    Button mCancelButton;
    @Bind(R.id.file_explorer_create_button)
    Button mCreateButton;
    /**
     * Starts at the root and falls back to it whenever the requested directory cannot be listed.
     */
    String currentDirectory = ROOT;
    File selectedFile;
    /**
     * Kept in step with items: paths.get(position) is the path of the row shown at that adapter
     * position.
     */
    private List<String> paths;
    private List<HashMap<String, Object>> items;
    /**
     * When null, every non-directory file is listed; otherwise a file is listed only if its name
     * ends with one of these suffixes.
     */
    private String[] formatFilter;
    private boolean canSelectDir;
    /**
     * Read from the SELECTION_MODE extra, which defaults to 0; a value of 1 disables the New
     * button.
     */
    private int selectionMode;

    /**
     * Replaces both lists and the list adapter with the contents of the given directory:
     * navigation rows first, then subdirectories, then matching files.
     */
    private void showDirectory(String directory) {
        currentDirectory = directory;
        paths = new ArrayList<String>();
        items = new ArrayList<HashMap<String, Object>>();
        File file = new File(currentDirectory);
        File[] files = file.listFiles(new VisibleFileFilter(this));
        // File.listFiles returns null when the path is not a readable directory. The listing then
        // retries the root and, if that also fails, shows an empty listing.
        if (files == null) {
            currentDirectory = ROOT;
            file = new File(currentDirectory);
            files = file.listFiles(new VisibleFileFilter(this));
            if (files == null) {
                files = new File[0];
            }
        }
        mPathTextView.setText(getText(R.string.location) + ": " + currentDirectory);
        // Away from the root, two navigation rows are added, "/" and "../", with matching paths
        // for the root and the parent, so both lists stay aligned.
        if (!currentDirectory.equals(ROOT)) {
            addItem(ROOT, R.drawable.ic_folder);
            paths.add(ROOT);
            addItem("../", R.drawable.ic_folder);
            paths.add(file.getParent());
        }
        // TreeMaps keyed by name list entries in natural String order, so "B" sorts before "a".
        // Directories are listed before files.
        TreeMap<String, String> directories = new TreeMap<String, String>();
        TreeMap<String, String> matchingFiles = new TreeMap<String, String>();
        for (File child : files) {
            if (child.isDirectory()) {
                directories.put(child.getName(), child.getPath());
            } else if (formatFilter == null) {
                matchingFiles.put(child.getName(), child.getPath());
            } else {
                // Both sides are lowercased, so a filter entry ".csv" matches "Data.CSV". The
                // break stops the scan at the first matching suffix, so a file is added once.
                for (String format : formatFilter) {
                    if (child.getName().toLowerCase().endsWith(format.toLowerCase())) {
                        matchingFiles.put(child.getName(), child.getPath());
                        break;
                    }
                }
            }
        }
        for (String name : directories.keySet()) {
            addItem(name, R.drawable.ic_folder);
        }
        for (String name : matchingFiles.keySet()) {
            addItem(name, R.drawable.ic_file);
        }
        // values() iterate in the same key order as the keySet loops above, so each path lands at
        // the position of its row.
        paths.addAll(directories.values());
        paths.addAll(matchingFiles.values());
        setListAdapter(new SimpleAdapter(this, items, R.layout.item_file_explorer, new String[]{ITEM_KEY, ITEM_IMAGE},
                new int[]{R.id.file_explorer_row_text_view, R.id.file_explorer_row_image_view}));
    }

    private void addItem(String name, int imageResId) {
        HashMap<String, Object> item = new HashMap<String, Object>();
        item.put(ITEM_KEY, name);
        item.put(ITEM_IMAGE, imageResId);
        items.add(item);
    }

    /**
     * Switches to the create-file panel, hides the soft keyboard, and disables Select until a new
     * choice is made.
     */
    void onNewClicked(View view) {
        mCreateLayout.setVisibility(View.VISIBLE);
        mSelectLayout.setVisibility(View.GONE);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        mSelectButton.setEnabled(false);
    }

    /**
     * Returns to the select panel and also disables Select, so any earlier selection has to be
     * made again.
     */
    void onCancelClicked(View view) {
        mCreateLayout.setVisibility(View.GONE);
        mSelectLayout.setVisibility(View.VISIBLE);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        mSelectButton.setEnabled(false);
    }

    @Override
    protected void onListItemClick(ListView listView, View itemView, int position, long id) {
        File file = new File(paths.get(position));
        // Resetting the panels first means every click starts from the select panel with Select
        // disabled.
        onCancelClicked(itemView);
        if (file.isDirectory()) {
            if (file.canRead()) {
                // Opening the directory replaces the listing; with canSelectDir the opened
                // directory also becomes the selection.
                showDirectory(paths.get(position));
                if (canSelectDir) {
                    selectedFile = file;
                    itemView.setSelected(true);
                    mSelectButton.setEnabled(true);
                }
            } else {
                // For an unreadable directory, the listing stays as it is and a dialog names the
                // folder. Select remains disabled, but selectedFile keeps its earlier value.
                new AlertDialog.Builder(this)
                        .setTitle("[" + file.getName() + "] " + getText(R.string.cant_read_folder))
                        .setPositiveButton(R.string.action_ok, new NoOpDialogClickListener(this))
                        .show();
            }
        } else {
            selectedFile = file;
            itemView.setSelected(true);
            mSelectButton.setEnabled(true);
        }
    }

    /**
     * Depends on selectionMode and canSelectDir, which onCreate fills from the intent extras.
     */
    @Override
    public void initContent(Bundle savedInstanceState) {
        mSelectButton.setEnabled(false);
        if (selectionMode == 1) {
            mNewButton.setEnabled(false);
        }
        String startPath = getIntent().getStringExtra("START_PATH");
        // A missing START_PATH extra means browsing starts at the root.
        startPath = startPath != null ? startPath : ROOT;
        // In directory mode, the start path is preselected, so Select can be used without tapping
        // anything.
        if (canSelectDir) {
            selectedFile = new File(startPath);
            mSelectButton.setEnabled(true);
        }
        bindViewClicks(mSelectButton, new FileSelectAction(this));
        bindViewClicks(mNewButton, new NewFileAction(this));
        bindViewClicks(mCancelButton, new CancelFileAction(this));
        bindViewClicks(mCreateButton, new FileConfirmAction(this));
        showDirectory(startPath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result defaults to cancelled with the incoming intent, so leaving without a choice
        // reports RESULT_CANCELED.
        setResult(RESULT_CANCELED, getIntent());
        setContentView(R.layout.activity_file_explorer);
        setupToolbar(R.id.toolbar, true);
        ButterKnife.bind(this);
        setTitle(getIntent().getStringExtra("title"));
        selectionMode = getIntent().getIntExtra("SELECTION_MODE", 0);
        // FORMAT_FILTER is absent unless the caller supplies it, which leaves formatFilter null
        // and turns filtering off.
        formatFilter = getIntent().getStringArrayExtra("FORMAT_FILTER");
        canSelectDir = getIntent().getBooleanExtra("CAN_SELECT_DIR", false);
    }
}
