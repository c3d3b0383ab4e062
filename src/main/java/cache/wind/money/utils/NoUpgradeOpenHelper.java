/*
 * greenDAO open helper whose onUpgrade does nothing, so a schema version change makes no schema
 * changes through this helper.
 */
package cache.wind.money.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cache.wind.money.daos.DaoMaster;

final class NoUpgradeOpenHelper extends DaoMaster.OpenHelper {
    public NoUpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
