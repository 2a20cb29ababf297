// Stand-in for LitePal (org.litepal): the storage engine behind LitePal and LitePalSupport. One table per model
// class (its simple name), one column per stored field (found by reflection; "id"/"_id" fields map to the row id),
// tables made and widened on first use. Every value goes to SQLite as a parameter.
package org.litepal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePalStore {
    private LitePalStore() {
    }

    private static final Set<String> ensured = new HashSet<>();

    static synchronized void forgetTables() {
        ensured.clear();
    }

    public static String table(Class<?> c) {
        return c.getSimpleName();
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static boolean isIdName(String name) {
        return "id".equalsIgnoreCase(name) || "_id".equalsIgnoreCase(name);
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "text";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == byte[].class) return "blob";
        return null;
    }

    /** Stored fields of the model, the id field excluded, superclasses first. */
    static List<Field> columns(Class<?> c) {
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            chain.add(0, k);
        }
        List<Field> out = new ArrayList<>();
        for (Class<?> k : chain) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if (isIdName(f.getName())) continue;
                Column col = f.getAnnotation(Column.class);
                if (col != null && col.ignore()) continue;
                // Fields of model or collection types get no column here, whereas LitePal stores
                // associations through foreign-key columns and join tables.
                if (sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    static Field idField(Class<?> c) {
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && isIdName(f.getName())) {
                    Class<?> t = f.getType();
                    if (t == long.class || t == Long.class || t == int.class || t == Integer.class) {
                        f.setAccessible(true);
                        return f;
                    }
                }
            }
        }
        return null;
    }

    /** Creates the model's table, or adds the columns it lacks. */
    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> c) {
        String key = db.getPath() + "#" + table(c);
        if (ensured.contains(key)) return;
        List<Field> cols = columns(c);
        StringBuilder sql = new StringBuilder("create table if not exists ").append(quote(table(c)))
                .append(" (id integer primary key autoincrement");
        for (Field f : cols) {
            sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            Column col = f.getAnnotation(Column.class);
            // The defaultValue option is never written into the table definition, whereas LitePal
            // uses it as the column default.
            if (col != null) {
                if (col.unique()) sql.append(" unique");
                if (!col.nullable()) sql.append(" not null");
            }
        }
        sql.append(")");
        db.execSQL(sql.toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(" + quote(table(c)) + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        }
        for (Field f : cols) {
            if (!existing.contains(f.getName().toLowerCase())) {
                // Columns added this way carry no unique or not-null constraint, even when the
                // field's Column asks for one.
                db.execSQL("alter table " + quote(table(c)) + " add column " + quote(f.getName()) + " " + sqlType(f.getType()));
            }
        }
        ensured.add(key);
    }

    private static boolean isDefault(Object v) {
        if (v == null) return true;
        if (v instanceof Boolean) return !((Boolean) v);
        if (v instanceof Number) return ((Number) v).doubleValue() == 0;
        if (v instanceof Character) return (Character) v == 0;
        return false;
    }

    private static ContentValues values(Object model, boolean skipDefaults, boolean primitiveOnlyDefaults) {
        ContentValues cv = new ContentValues();
        for (Field f : columns(model.getClass())) {
            Object v;
            try {
                v = f.get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (skipDefaults && isDefault(v)) continue;
            put(cv, f.getName(), v);
        }
        return cv;
    }

    private static void put(ContentValues cv, String key, Object v) {
        if (v == null) cv.putNull(key);
        else if (v instanceof String) cv.put(key, (String) v);
        else if (v instanceof Character) cv.put(key, String.valueOf(v));
        else if (v instanceof Boolean) cv.put(key, ((Boolean) v) ? 1 : 0);
        else if (v instanceof Date) cv.put(key, ((Date) v).getTime());
        else if (v instanceof Float || v instanceof Double) cv.put(key, ((Number) v).doubleValue());
        else if (v instanceof Number) cv.put(key, ((Number) v).longValue());
        else if (v instanceof byte[]) cv.put(key, (byte[]) v);
    }

    static void setId(Object model, long id) {
        try {
            Field base = LitePalSupport.class.getDeclaredField("baseObjId");
            base.setAccessible(true);
            if (model instanceof LitePalSupport) base.setLong(model, id);
            Field idField = idField(model.getClass());
            if (idField != null) {
                Class<?> t = idField.getType();
                if (t == long.class || t == Long.class) idField.set(model, id);
                else idField.set(model, (int) id);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Inserts the model as a new row; returns the row id, or -1 when a constraint refuses it. */
    public static long insert(Object model) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, model.getClass());
        long id;
        try {
            id = db.insertOrThrow(quote(table(model.getClass())), null, values(model, false, false));
        } catch (android.database.SQLException e) {
            return -1;
        }
        if (id != -1) setId(model, id);
        return id;
    }

    /** Writes the model's non-default field values into the rows matched. */
    public static int update(Object model, String where, String[] args) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, model.getClass());
        ContentValues cv = values(model, true, false);
        if (cv.size() == 0) return 0;
        try {
            return db.update(quote(table(model.getClass())), cv, where, args);
        } catch (android.database.SQLException e) {
            return 0;
        }
    }

    /** Writes every stored field of the model into the row with this id. */
    public static int updateAllFields(Object model, long id) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, model.getClass());
        try {
            return db.update(quote(table(model.getClass())), values(model, false, false), "id = ?",
                    new String[]{String.valueOf(id)});
        } catch (android.database.SQLException e) {
            return 0;
        }
    }

    public static int delete(Class<?> c, String where, String[] args) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, c);
        return db.delete(quote(table(c)), where, args);
    }

    public static int count(Class<?> c, String where, String[] args) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, c);
        String sql = "select count(*) from " + quote(table(c)) + (where == null ? "" : " where " + where);
        try (Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public static <T> List<T> query(Class<T> c, String where, String[] args, String order, String limit) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, c);
        List<T> out = new ArrayList<>();
        try (Cursor cursor = db.query(quote(table(c)), null, where, args, null, null, order, limit)) {
            List<Field> cols = columns(c);
            int idIndex = cursor.getColumnIndex("id");
            while (cursor.moveToNext()) {
                T model = newInstance(c);
                for (Field f : cols) {
                    int index = cursor.getColumnIndex(f.getName());
                    if (index >= 0) read(cursor, index, f, model);
                }
                setId(model, cursor.getLong(idIndex));
                out.add(model);
            }
        }
        return out;
    }

    private static <T> T newInstance(Class<T> c) {
        try {
            Constructor<T> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal model " + c.getName() + " needs a no-argument constructor", e);
        }
    }

    private static void read(Cursor cursor, int index, Field f, Object model) {
        Class<?> t = f.getType();
        try {
            if (cursor.isNull(index)) {
                if (!t.isPrimitive()) f.set(model, null);
                return;
            }
            if (t == String.class) f.set(model, cursor.getString(index));
            else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(index));
            else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(index));
            else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(index));
            else if (t == byte.class || t == Byte.class) f.set(model, (byte) cursor.getInt(index));
            else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(index) != 0);
            else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(index));
            else if (t == double.class || t == Double.class) f.set(model, cursor.getDouble(index));
            else if (t == char.class || t == Character.class) {
                String s = cursor.getString(index);
                if (s != null && !s.isEmpty()) f.set(model, s.charAt(0));
            } else if (t == Date.class) f.set(model, new Date(cursor.getLong(index)));
            else if (t == byte[].class) f.set(model, cursor.getBlob(index));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Splits LitePal-style conditions: the first is the where clause, the rest fill its '?' in order. */
    static String whereOf(String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].isEmpty()) {
            return null;
        }
        return conditions[0];
    }

    static String[] argsOf(String[] conditions) {
        if (conditions == null || conditions.length <= 1) return null;
        String[] args = new String[conditions.length - 1];
        for (int i = 1; i < conditions.length; i++) {
            args[i - 1] = conditions[i] == null ? "" : conditions[i];
        }
        return args;
    }
}
