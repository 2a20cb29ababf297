// Stand-in for LitePal (org.litepal): base of a model class whose instances are rows; save/update/delete write
// through LitePalStore.
package org.litepal.crud;

import org.litepal.LitePalStore;
import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

public class LitePalSupport {
    private long baseObjId;

    /** Row id of this object, 0 while unsaved. */
    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts a new row, or rewrites this object's row when it was saved before; false when refused. */
    public boolean save() {
        if (isSaved()) {
            return LitePalStore.updateAllFields(this, baseObjId) > 0 || LitePalStore.insert(this) != -1;
        }
        return LitePalStore.insert(this) != -1;
    }

    public SaveExecutor saveAsync() {
        return new SaveExecutor(save());
    }

    /** Writes the fields that hold non-default values into the row with this id. */
    public int update(long id) {
        return LitePalStore.update(this, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Writes the fields that hold non-default values into every row matched (conditions as in LitePal.where). */
    public int updateAll(String... conditions) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = null;
        if (conditions != null && conditions.length > 1) {
            args = new String[conditions.length - 1];
            for (int i = 1; i < conditions.length; i++) args[i - 1] = conditions[i] == null ? "" : conditions[i];
        }
        return LitePalStore.update(this, where, args);
    }

    /**
     * Rewrites every row matched by the conditions (as in LitePal.where, values as parameters) with this
     * object's fields, or inserts this object as a new row when none matches; false when refused.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty()) {
            return save();
        }
        String[] args = new String[conditions.length - 1];
        for (int i = 1; i < conditions.length; i++) args[i - 1] = conditions[i] == null ? "" : conditions[i];
        java.util.List<? extends LitePalSupport> rows = LitePalStore.query(getClass(), conditions[0], args, null, null);
        if (rows.isEmpty()) return LitePalStore.insert(this) != -1;
        int written = 0;
        for (LitePalSupport row : rows) {
            written += LitePalStore.updateAllFields(this, row.baseObjId);
            if (!isSaved()) baseObjId = row.baseObjId;
        }
        return written > 0;
    }

    public UpdateOrDeleteExecutor updateAsync(long id) {
        return new UpdateOrDeleteExecutor(update(id));
    }

    /** Deletes this object's row. */
    public int delete() {
        if (!isSaved()) return 0;
        int rows = LitePalStore.delete(getClass(), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
