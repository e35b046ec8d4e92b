// Stand-in for LitePal (not served): the ORM engine. Tables come from the model classes by reflection, rows go through SQLiteDatabase, values always as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.LitePalApplication;
import org.litepal.annotation.Column;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Orm {
    private static final String ID = "id";
    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();
    private static final Set<String> READY = ConcurrentHashMap.newKeySet();
    private static SQLiteOpenHelper helper;
    private static Context helperContext;

    private Orm() {
    }

    /** A model class's table: its stored fields, its id field (if it declares one) and its many-to-one links. */
    public static final class Model {
        final String table;
        final List<Field> columns = new ArrayList<>();
        final List<Field> links = new ArrayList<>();
        Field idField;
        Constructor<?> ctor;

        Model(Class<?> type) {
            table = type.getSimpleName();
            for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    Column col = f.getAnnotation(Column.class);
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()
                            || (col != null && col.ignore())) {
                        continue;
                    }
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    if (f.getName().equalsIgnoreCase(ID) || f.getName().equalsIgnoreCase("_id")) {
                        if (t == int.class || t == long.class || t == Integer.class || t == Long.class) {
                            idField = f;
                        }
                    } else if (sqlType(t) != null) {
                        columns.add(f);
                    } else if (LitePalSupport.class.isAssignableFrom(t)) {
                        links.add(f);
                    }
                }
            }
            Constructor<?>[] ctors = type.getDeclaredConstructors();
            for (Constructor<?> k : ctors) {
                if (ctor == null || k.getParameterTypes().length < ctor.getParameterTypes().length) {
                    ctor = k;
                }
            }
            ctor.setAccessible(true);
        }
    }

    public static Model model(Class<?> type) {
        return MODELS.computeIfAbsent(type, Model::new);
    }

    public static String linkColumn(Field f) {
        return f.getType().getSimpleName().toLowerCase(Locale.ROOT) + "_id";
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        return t == byte[].class ? "blob" : null;
    }

    /** The database of the current application, opened (again) when the application changed. */
    public static synchronized SQLiteDatabase db() {
        Context context = LitePalApplication.getContext();
        if (helper == null || helperContext != context) {
            if (helper != null) {
                helper.close();
            }
            READY.clear();
            String[] nameVersion = readConfig(context);
            helper = new SQLiteOpenHelper(context, nameVersion[0], null, Integer.parseInt(nameVersion[1])) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // tables are made and widened on first use of each model class
                }
            };
            helperContext = context;
        }
        return helper.getWritableDatabase();
    }

    /** dbname and version from assets/litepal.xml when the app ships one. */
    private static String[] readConfig(Context context) {
        String[] nameVersion = {"litepal.db", "1"};
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                String value = e == XmlPullParser.START_TAG ? parser.getAttributeValue(null, "value") : null;
                if (value == null) {
                    continue;
                }
                if ("dbname".equals(parser.getName())) {
                    nameVersion[0] = value.endsWith(".db") ? value : value + ".db";
                } else if ("version".equals(parser.getName())) {
                    nameVersion[1] = value.trim();
                }
            }
        } catch (Exception ignored) {
            // no litepal.xml: the defaults stand
        }
        return nameVersion;
    }

    /** The model's table in the open database: made if missing, widened by the columns it lacks. */
    public static SQLiteDatabase table(Class<?> type) {
        SQLiteDatabase db = db();
        Model m = model(type);
        String key = m.table.toLowerCase(Locale.ROOT);
        if (READY.contains(key)) {
            return db;
        }
        synchronized (Orm.class) {
            StringBuilder sql = new StringBuilder("create table if not exists ").append(m.table)
                    .append(" (id integer primary key autoincrement");
            for (Field f : m.columns) {
                sql.append(", ").append(columnDef(f, true));
            }
            for (Field f : m.links) {
                sql.append(", ").append(linkColumn(f)).append(" integer");
            }
            db.execSQL(sql.append(')').toString());
            Set<String> have = new HashSet<>();
            try (Cursor c = db.rawQuery("pragma table_info(" + m.table + ")", null)) {
                while (c.moveToNext()) {
                    have.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
                }
            }
            for (Field f : m.columns) {
                if (!have.contains(f.getName().toLowerCase(Locale.ROOT))) {
                    db.execSQL("alter table " + m.table + " add column " + columnDef(f, false));
                }
            }
            for (Field f : m.links) {
                if (!have.contains(linkColumn(f))) {
                    db.execSQL("alter table " + m.table + " add column " + linkColumn(f) + " integer");
                }
            }
            READY.add(key);
        }
        return db;
    }

    private static String columnDef(Field f, boolean constraints) {
        StringBuilder def = new StringBuilder(f.getName()).append(' ').append(sqlType(f.getType()));
        Column col = f.getAnnotation(Column.class);
        if (col == null) {
            return def.toString();
        }
        if (constraints && !col.nullable()) {
            def.append(" not null");
        }
        if (constraints && col.unique()) {
            def.append(" unique");
        }
        if (!Column.NO_DEFAULT.equals(col.defaultValue())) {
            def.append(" default ").append(DatabaseUtils.sqlEscapeString(col.defaultValue()));
        }
        return def.toString();
    }

    /**
     * The object's field values. skipDefaults leaves out fields that hold their type's default
     * (null, 0, false), as update() and updateAll() do; a null is never put in (LitePal writes none).
     */
    public static ContentValues values(LitePalSupport obj, boolean skipDefaults) {
        Model m = model(obj.getClass());
        ContentValues cv = new ContentValues();
        try {
            for (Field f : m.columns) {
                Object v = f.get(obj);
                String name = f.getName();
                if (v == null || skipDefaults && isDefault(v)) {
                    continue;
                }
                if (v instanceof Boolean) {
                    cv.put(name, (Boolean) v ? 1 : 0);
                } else if (v instanceof Date) {
                    cv.put(name, ((Date) v).getTime());
                } else if (v instanceof byte[]) {
                    cv.put(name, (byte[]) v);
                } else if (v instanceof Number) {
                    Number n = (Number) v;
                    if (v instanceof Float || v instanceof Double) {
                        cv.put(name, n.doubleValue());
                    } else {
                        cv.put(name, n.longValue());
                    }
                } else {
                    cv.put(name, v.toString());
                }
            }
            for (Field f : m.links) {
                Object other = f.get(obj);
                if (other instanceof LitePalSupport && ((LitePalSupport) other).isSaved()) {
                    cv.put(linkColumn(f), ((LitePalSupport) other).getBaseObjId());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    private static boolean isDefault(Object v) {
        return v == null || Boolean.FALSE.equals(v) || (v instanceof Character && (Character) v == 0)
                || (v instanceof Number && ((Number) v).doubleValue() == 0);
    }

    /** Sets the object's row id (and its own id field, if it declares one). */
    public static void assignId(LitePalSupport obj, long id) {
        obj.baseObjId = id;
        Field f = model(obj.getClass()).idField;
        if (f == null) {
            return;
        }
        try {
            Class<?> t = f.getType();
            f.set(obj, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Inserts a new row for the object, or rewrites its row when it is saved already (a null field keeps the row's value, as LitePal's save does). */
    public static void save(LitePalSupport obj) {
        SQLiteDatabase db = table(obj.getClass());
        String table = model(obj.getClass()).table;
        if (obj.isSaved() && db.update(table, values(obj, false), "id = ?", args(obj.baseObjId)) > 0) {
            return;
        }
        assignId(obj, db.insertOrThrow(table, ID, values(obj, false)));
    }

    public static int update(Class<?> type, ContentValues values, String[] conditions) {
        SQLiteDatabase db = table(type);
        return db.update(model(type).table, values, where(conditions), whereArgs(conditions));
    }

    public static int delete(Class<?> type, String[] conditions) {
        SQLiteDatabase db = table(type);
        return db.delete(model(type).table, where(conditions), whereArgs(conditions));
    }

    public static String[] args(long id) {
        return new String[]{String.valueOf(id)};
    }

    public static String[] byId(long id) {
        return new String[]{"id = ?", String.valueOf(id)};
    }

    public static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] a = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, a, 0, a.length);
        return a;
    }

    /** Rows of the model's table as new model objects, with their row ids set. */
    public static <T> List<T> query(Class<T> type, String[] conditions, String order, String limit) {
        SQLiteDatabase db = table(type);
        Model m = model(type);
        List<T> list = new ArrayList<>();
        try (Cursor c = db.query(m.table, null, where(conditions), whereArgs(conditions), null, null, order, limit)) {
            Map<String, Integer> index = new HashMap<>();
            String[] names = c.getColumnNames();
            for (int i = 0; i < names.length; i++) {
                index.put(names[i].toLowerCase(Locale.ROOT), i);
            }
            while (c.moveToNext()) {
                T obj = type.cast(newInstance(m));
                for (Field f : m.columns) {
                    Integer i = index.get(f.getName().toLowerCase(Locale.ROOT));
                    if (i != null) {
                        read(c, i, f, obj);
                    }
                }
                if (obj instanceof LitePalSupport) {
                    assignId((LitePalSupport) obj, c.getLong(index.get(ID)));
                }
                list.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static Object newInstance(Model m) throws ReflectiveOperationException {
        Class<?>[] types = m.ctor.getParameterTypes();
        Object[] params = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            params[i] = !t.isPrimitive() ? null : t == boolean.class ? (Object) false : t == char.class ? (Object) '\0'
                    : t == long.class ? (Object) 0L : t == float.class ? (Object) 0f : t == double.class ? (Object) 0d
                    : t == short.class ? (Object) (short) 0 : t == byte.class ? (Object) (byte) 0 : (Object) 0;
        }
        return m.ctor.newInstance(params);
    }

    private static void read(Cursor c, int i, Field f, Object obj) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (c.isNull(i)) {
            if (!t.isPrimitive()) {
                f.set(obj, null);
            }
            return;
        }
        Object v;
        if (t == int.class || t == Integer.class) {
            v = c.getInt(i);
        } else if (t == long.class || t == Long.class) {
            v = c.getLong(i);
        } else if (t == short.class || t == Short.class) {
            v = c.getShort(i);
        } else if (t == byte.class || t == Byte.class) {
            v = (byte) c.getInt(i);
        } else if (t == boolean.class || t == Boolean.class) {
            v = c.getInt(i) != 0;
        } else if (t == float.class || t == Float.class) {
            v = c.getFloat(i);
        } else if (t == double.class || t == Double.class) {
            v = c.getDouble(i);
        } else if (t == Date.class) {
            v = new Date(c.getLong(i));
        } else if (t == byte[].class) {
            v = c.getBlob(i);
        } else if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            v = s.isEmpty() ? '\0' : s.charAt(0);
        } else {
            v = c.getString(i);
        }
        f.set(obj, v);
    }

    /** Runs the work in one transaction. */
    public static void inTransaction(Class<?> type, Runnable work) {
        SQLiteDatabase db = table(type);
        db.beginTransaction();
        try {
            work.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
