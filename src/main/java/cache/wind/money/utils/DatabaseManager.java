/*
 * Opens the app's single greenDAO database and wires the asynchronous ways to read, encrypt and
 * restore it. init runs the constructor off the main thread through DatabaseOpenSubscriber. The
 * constructor picks a path saved under the "database-path" preference, mirrors the database
 * between an internal folder and a hidden external backup folder, and starts a throttled watcher
 * that feeds FileMover. Callers reach the instance through getInstance, which blocks on LOCK until
 * notified, so init must come first. closeAndReinitialize closes the session, stops the watcher
 * and runs init again; the closed flag then makes the next constructor copy the internal files
 * out.
 */
package cache.wind.money.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cache.wind.money.R;
import cache.wind.money.daos.DaoMaster;
import cache.wind.money.daos.DaoSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

public class DatabaseManager {

    /**
     * Monitor shared by init, getInstance, wakeWaitingThreads and closeAndReinitialize;
     * getInstance waits on it.
     */
    private static final Object LOCK = "LOCK";
    /**
     * Watcher subscription of the current instance, kept static so closeAndReinitialize can stop
     * it; null when no watcher was started.
     */
    private static rx.Subscription fileWatchSubscription;

    static DatabaseManager instance;
    /**
     * Set by closeAndReinitialize. While it is true, another close throws, and the constructor
     * copies the internal files out.
     */
    static boolean closed;

    static {
        // Turns off greenDAO's logging of SQL text and bound values for every query builder.
        de.greenrobot.dao.query.QueryBuilder.LOG_SQL = false;
        de.greenrobot.dao.query.QueryBuilder.LOG_VALUES = false;
    }

    private final DaoMaster daoMaster;
    private final DaoSession daoSession;

    DatabaseManager(Application application) {

        // Opening touches files and the database, so calling this on the main looper fails at
        // once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Can't perform file I/O operation on main thread.");
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
        // Hidden external folder named ".<package>" on the storage root; it serves as the backup
        // and, when usable, as the database location.
        File backupFolder = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "." + application.getPackageName() + File.separator);
        String dbPath = prefs.getString("database-path", null);
        // Runs only when no path is saved: a path is chosen once and saved, and later runs reuse
        // it. A path without a separator, such as the bare "database.db", counts as internal
        // throughout this class.
        if (TextUtils.isEmpty(dbPath)) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                if (backupFolder.exists() && backupFolder.isFile()) {
                    deleteRecursively(backupFolder);
                }
                if (backupFolder.exists() || backupFolder.mkdir()) {
                    dbPath = (new File(backupFolder, "database.db")).getPath();
                } else {
                    dbPath = "database.db";
                }
            } else {
                dbPath = "database.db";
            }
            prefs.edit().putString("database-path", dbPath).apply();
        }
        // Without both storage permissions, an external path is replaced by "database.db" for this
        // run only; the saved preference keeps the external path.
        if (isValidPath(dbPath)
                && (android.support.v4.content.ContextCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || android.support.v4.content.ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            dbPath = "database.db";
        }
        File internalFolder = new File(getDatabaseDirectory(application));
        File backupFile = new File(backupFolder, "database.db");
        // Copy the internal database files out when the external folder is new, was reset or after a reopen
        if (isValidPath(dbPath) && ((internalFolder.exists() && internalFolder.isDirectory() && (internalFolder.list().length > 0) && backupFolder.exists() &&
                backupFolder.isDirectory() && !backupFile.exists())
                || (!backupFolder.exists() && backupFolder.mkdir())
                || (backupFolder.exists() && backupFolder.isFile() && deleteRecursively(backupFolder) && backupFolder.mkdir())
                || ((backupFile.exists() && backupFile.isDirectory() && deleteRecursively(backupFile)))
                || closed)) {
            copyFiles(internalFolder, backupFolder, "database.db");
        }
        if (isValidPath(dbPath)) {
            // Marker files are left in the backup folder; failing to create one aborts the open.
            File backupFolderMarker = new File(backupFolder, application.getString(R.string.app_name) + ",important_folder,dont_move");
            if (!backupFolderMarker.exists()) {
                try {
                    backupFolderMarker.createNewFile();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            backupFolderMarker = new File(backupFolder, application.getString(R.string.app_name) + ",please_backup_all_files_when_in_need");
            if (!backupFolderMarker.exists()) {
                try {
                    backupFolderMarker.createNewFile();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            // A plain file at the internal folder path is removed so the folder can be created.
            if (internalFolder.exists() && internalFolder.isFile()) {
                deleteRecursively(internalFolder);
            }
            if (internalFolder.exists() || internalFolder.mkdir()) {
                // Deletes leftovers such as "database.db-journal" or timestamped copies while
                // keeping "database.db" itself.
                for (File file : internalFolder.listFiles(new DatabaseFileFilter(this))) {
                    deleteRecursively(file);
                }
                // Changes in the backup folder are throttled to the last event per second and
                // handed to FileMover on the io scheduler. FileMover is given this manager and the
                // internal folder.
                fileWatchSubscription = rx.Observable.create(new DatabaseFileWatcher(backupFolder.getPath()))
                        .throttleLast(1L, TimeUnit.SECONDS)
                        .observeOn(rx.schedulers.Schedulers.io())
                        .subscribe(new FileMover(this, internalFolder));
            } else {
                fileWatchSubscription = null;
            }
        } else {
            fileWatchSubscription = null;
        }
        // Opened writable with NoUpgradeOpenHelper at the chosen path, whether internal or
        // external.
        daoMaster = new DaoMaster(new NoUpgradeOpenHelper(application, dbPath, null).getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    de.greenrobot.dao.AbstractDao getAbstractDao(Class clazz) {
        return daoSession.getDao(clazz);
    }

    /**
     * Wakes every thread blocked in getInstance. It does not set instance, so woken callers throw
     * if instance is still null.
     */
    public static void wakeWaitingThreads() {
        synchronized (LOCK) {
            LOCK.notifyAll();
        }
    }

    /**
     * Does nothing while an instance exists. Otherwise the open runs on the io scheduler, and its
     * outcome goes to ServiceReadyNotifier on the computation scheduler.
     */
    public static void init(Application application) {
        synchronized (LOCK) {
            if (instance == null) {
                rx.Observable
                        .create(new DatabaseOpenSubscriber(application))
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.schedulers.Schedulers.computation())
                        .subscribe(new ServiceReadyNotifier());
            }
        }
    }

    public static void loadEntities(final com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, Class clazz, rx.functions.Func1 mapper, rx.functions.Action1 consumer) {
        loadEntitiesFrom(activity, clazz, mapper, consumer);
    }

    public static void encryptDatabase(final com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, String password, rx.functions.Action1 consumer) {
        encryptDatabaseFrom(activity, password, consumer);
    }

    public static void restoreDatabase(final com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, String archivePath, String password, rx.functions.Action1 consumer, rx.functions.Action1 onError) {
        restoreDatabaseFrom(activity, archivePath, password, consumer, onError);
    }

    public static void loadEntities(
            final com.trello.rxlifecycle.components.support.RxFragment fragment, Class clazz, rx.functions.Func1 mapper, rx.functions.Action1 consumer) {
        loadEntitiesFrom(fragment, clazz, mapper, consumer);
    }

    /**
     * Copies each file of oldFolder accepted by SuffixFileFilter for dbName into newFolder under
     * the same name, in 1 KB chunks, overwriting any existing file. A read or write failure aborts
     * with a RuntimeException; close failures are only logged.
     */
    private static void copyFiles(File oldFolder, File newFolder, String dbName) {
        for (File file : oldFolder.listFiles(new SuffixFileFilter(dbName))) {
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                fis = new FileInputStream(file);
                fos = new FileOutputStream(new File(newFolder, file.getName()));

                byte[] buf = new byte[1024];
                int len;
                while ((len = fis.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }

            } catch (Exception e) {
                throw new RuntimeException(e);

            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.e(e.getMessage());
                }
            }
        }
    }

    private static void loadEntitiesFrom(
            Object host, Class clazz, rx.functions.Func1 mapper, rx.functions.Action1 consumer) {
        Application application;
        rx.Observable.Transformer lifecycle;
        // A fragment that is no longer attached returns without calling the consumer; hosts of any
        // other type throw.
        if (host instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
            application = ((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host).getApplication();
            lifecycle = ((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host).bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY);
        } else if (host instanceof com.trello.rxlifecycle.components.support.RxFragment) {
            if (((com.trello.rxlifecycle.components.support.RxFragment) host).getActivity() == null)
                return;
            application = ((com.trello.rxlifecycle.components.support.RxFragment) host).getActivity().getApplication();
            lifecycle = ((com.trello.rxlifecycle.components.support.RxFragment) host).bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW);
        } else throw new RuntimeException("Class Error");

        // retryWhen resubscribes the whole chain above it, including fetching the instance. After
        // that, onErrorReturn turns a final error into the value ThrowableLogger returns, so the
        // consumer may receive that value instead of mapped entities.
        rx.Observable
                .create(new DatabaseInstanceEmitter())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.computation())
                .map(new ClassFilteredLoader(clazz))
                .observeOn(rx.schedulers.Schedulers.io())
                .map(mapper)
                .compose(lifecycle)
                .observeOn(rx.schedulers.Schedulers.computation())
                .retryWhen(new DiskErrorRecoveryMapper(application))
                .observeOn(rx.schedulers.Schedulers.computation())
                .onErrorReturn(new ThrowableLogger())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    private static void encryptDatabaseFrom(Object host, String password, rx.functions.Action1 consumer) {
        Context context;
        rx.Observable.Transformer lifecycle;
        if (host instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
            context = ((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host).getApplicationContext();
            lifecycle = ((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host).bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY);
        } else if (host instanceof com.trello.rxlifecycle.components.support.RxFragment) {
            if (((com.trello.rxlifecycle.components.support.RxFragment) host).getActivity() == null)
                return;
            context = ((com.trello.rxlifecycle.components.support.RxFragment) host).getActivity().getApplicationContext();
            lifecycle = ((com.trello.rxlifecycle.components.support.RxFragment) host).bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW);
        } else throw new RuntimeException("Class Error");

        // Reads the saved path, not the in-session fallback, on the calling thread. If
        // StorageReadyFunc or FileCheckFunc rejects it, the stream completes without calling the
        // consumer.
        rx.Observable
                .just(getDatabasePath(context))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .filter(new StorageReadyFunc(context))
                .map(new PathToFileFunc())
                .filter(new FileCheckFunc())
                .map(new FileEncryptor(password))
                .compose(lifecycle)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    private static void restoreDatabaseFrom(Object host, String archivePath,
                                            String password, rx.functions.Action1 consumer, rx.functions.Action1 onError) {
        Application application;
        rx.Observable.Transformer lifecycle;
        if (host instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
            application = ((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host).getApplication();
            lifecycle = ((com.trello.rxlifecycle.components.support.RxAppCompatActivity) host).bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY);
        } else if (host instanceof com.trello.rxlifecycle.components.support.RxFragment) {
            if (((com.trello.rxlifecycle.components.support.RxFragment) host).getActivity() == null)
                return;
            application = ((com.trello.rxlifecycle.components.support.RxFragment) host).getActivity().getApplication();
            lifecycle = ((com.trello.rxlifecycle.components.support.RxFragment) host).bindUntilEvent(com.trello.rxlifecycle.FragmentEvent.DESTROY_VIEW);
        } else throw new RuntimeException("Class Error");

        // The zip archive is opened and filtered by StoragePermissionChecker. Its database is
        // extracted under a timestamped name, then moved into place and reopened by
        // MoveDatabaseFunc; errors reach onError.
        rx.Observable
                .create(new ZipArchiveSubscriber(archivePath))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .filter(new StoragePermissionChecker(application))
                .map(new ExtractDatabaseFunc(application, password))
                .map(new MoveDatabaseFunc(application))
                .compose(lifecycle)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(consumer, onError);
    }

    /**
     * Copies oldFile into newFolder under the same name; null, missing or non-file input does
     * nothing.
     */
    static void backupFile(File oldFile, File newFolder) {
        if (oldFile != null && oldFile.exists() && oldFile.isFile()) {

            // Writes to a temporary name first: "database.db" becomes "database.db.<millis>",
            // which is later renamed onto "database.db" after any old one is deleted.
            File newFile = new File(newFolder, oldFile.getName() + "." + System.currentTimeMillis());

            InputStream fis = null;
            OutputStream fos = null;
            try {
                fis = new FileInputStream(oldFile);
                fos = new FileOutputStream(newFile);

                byte[] buf = new byte[1024];
                int len;
                while ((len = fis.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }

                // Replace the target only after the copy was written completely
                if (newFile.exists() && newFile.isFile()) {
                    // lastIndexOf(".") strips exactly the timestamp suffix added above.
                    File filePath = new File(newFile.getPath().substring(0, newFile.getPath().lastIndexOf(".")));
                    if (filePath.exists()) {
                        deleteRecursively(filePath);
                    }
                    newFile.renameTo(filePath);
                }

            } catch (Exception e) {
                throw new RuntimeException(e);

            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.e(e.getMessage());
                }
            }
        }
    }

    /**
     * Deletes children depth-first but returns only whether the path itself was deleted. It
     * returns false for a missing path, or for a folder whose children could not all be removed.
     */
    static boolean deleteRecursively(File path) {
        if (path.isDirectory()) {
            for (File child : path.listFiles()) {
                deleteRecursively(child);
            }
        }
        return path.delete();
    }

    static boolean isValidPath(String path) {
        // For example, "/storage/.../database.db" is true, while the bare "database.db", null and
        // "" are false.
        return !TextUtils.isEmpty(path) && path.contains(File.separator);
    }

    static String getDatabasePath(Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Null until the constructor first saves a path.
        return prefs.getString("database-path", null);
    }

    /**
     * Calling this again while closed is still true throws instead of closing again.
     */
    static void closeAndReinitialize(Application application) throws InterruptedException {
        synchronized (LOCK) {
            if (!closed) {
                // Clears caches and closes the database before dropping the instance, then stops
                // the watcher and starts a new open through init.
                DatabaseManager manager = getInstance();
                manager.getDaoSession().clearAllCaches();
                manager.getDaoMaster().getDatabase().close();
                if (fileWatchSubscription != null) {
                    fileWatchSubscription.unsubscribe();
                    fileWatchSubscription = null;
                }
                instance = null;
                closed = true;
                init(application);
            } else {
                throw new RuntimeException("SQLiteDiskIOException/SQLiteException");
            }
        }
    }

    private static String getDatabaseDirectory(Context context) {
        // For example "<filesDir>/.<package>/", ending in a separator so getDatabaseFilePath can
        // append the name.
        return context.getFilesDir().getPath() + File.separator + "." + context.getPackageName() + File.separator;
    }

    private DaoMaster getDaoMaster() {
        return daoMaster;
    }

    static String getDatabaseFilePath(Context context) {
        return getDatabaseDirectory(context) + "database.db";
    }

    public DaoSession getDaoSession() {
        // The session is usable only off the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Can't perform SQLite database operation on main thread.");
        }
        return daoSession;
    }

    /**
     * Blocks until notified when no instance exists yet. It waits a single time, so being woken
     * while instance is still null throws.
     */
    public static DatabaseManager getInstance() throws InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RuntimeException("Can't perform SQLite database operation on main thread.");
        }
        synchronized (LOCK) {
            if (instance == null) {
                LOCK.wait();
                if (instance == null) {
                    throw new RuntimeException("Did not call init before use.");
                }
            }
        }
        return instance;
    }
}
