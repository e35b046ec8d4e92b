// Stand-in for LitePal (not served): base class of the stored models; each instance knows its row id once saved.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.async.SaveExecutor;

import java.util.List;

public class LitePalSupport {
    /** Row id of this object's row; 0 until it is saved. */
    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the object (or rewrites its row when saved); false when the row breaks a column rule. */
    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void saveThrows() {
        Orm.save(this);
    }

    /** Rewrites every row that matches the conditions with this object's values, or saves it when none matches. */
    public boolean saveOrUpdate(String... conditions) {
        try {
            SQLiteDatabase db = Orm.table(getClass());
            List<?> matches = Orm.query(getClass(), conditions, null, null);
            if (matches.isEmpty()) {
                return save();
            }
            db.beginTransaction();
            try {
                for (int i = matches.size() - 1; i >= 0; i--) {
                    Orm.assignId(this, ((LitePalSupport) matches.get(i)).baseObjId);
                    Orm.save(this);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public SaveExecutor saveOrUpdateAsync(String... conditions) {
        return new SaveExecutor(() -> saveOrUpdate(conditions));
    }

    /** Writes the fields that hold a value other than their type's default into row id; returns the rows changed. */
    public int update(long id) {
        return Orm.update(getClass(), Orm.values(this, true), Orm.byId(id));
    }

    /** Writes the fields that hold a value other than their type's default into every matching row. */
    public int updateAll(String... conditions) {
        return Orm.update(getClass(), Orm.values(this, true), conditions);
    }

    /** Deletes this object's row; it counts as unsaved afterwards. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = Orm.delete(getClass(), Orm.byId(baseObjId));
        Orm.assignId(this, 0);
        return rows;
    }
}
