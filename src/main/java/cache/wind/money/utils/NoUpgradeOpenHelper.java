package cache.wind.money.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cache.wind.money.daos.DaoMaster;

final class NoUpgradeOpenHelper extends DaoMaster.OpenHelper {
    public NoUpgradeOpenHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory) {
        super(context, str, cursorFactory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
