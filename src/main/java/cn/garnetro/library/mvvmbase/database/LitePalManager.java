/*
 * Wraps LitePal's static create, query, update and delete calls in one lazily created singleton,
 * so callers reach the database through getInstance() rather than through the library directly.
 * Every method forwards its arguments to a single LitePal call and returns that call's result
 * unchanged. The variadic where-arguments follow LitePal's condition form: the first string is the
 * SQL condition with ? placeholders, and the remaining strings are bound to those placeholders in
 * order, e.g. ("age > ? and name = ?", "18", "a").
 */
package cn.garnetro.library.mvvmbase.database;

import android.content.ContentValues;

import java.util.Collection;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

/**
 * 统一的数据库操作api
 */
public class LitePalManager {

    /**
     * Volatile, so a thread that reads a non-null value in the unlocked check also sees the fully
     * constructed object.
     */
    private static volatile LitePalManager instance;

    private LitePalManager() {

    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static LitePalManager getInstance() {
        if (instance == null) {
            synchronized (LitePalManager.class) {
                if (instance == null) {
                    instance = new LitePalManager();
                }
            }
        }
        return instance;
    }

    /**
     * 删除所有数据
     */
    public void deleteAll(Class<? extends LitePalSupport> clazz) {
        LitePal.deleteAll(clazz);
    }

    /**
     * 删除所有满足条件的数据
     */
    public void deleteAllWhere(Class<? extends LitePalSupport> clazz, String... whereStr) {
        LitePal.deleteAll(clazz, whereStr);
    }

    /**
     * 查询所有数据
     */
    public <T extends LitePalSupport> List<T> findAll(Class<T> clazz) {
        return LitePal.findAll(clazz);
    }

    /**
     * 根据条件查询所有满足条件的数据
     */
    public <T extends LitePalSupport> List<T> findAllWhere(Class<T> clazz, String... whereCause) {
        return LitePal.where(whereCause).find(clazz);
    }

    /**
     * 查询第一条数据
     */
    public <T extends LitePalSupport> T findFirst2(Class<T> clazz) {
        return LitePal.findFirst(clazz);
    }

    /**
     * 根据条件查询第一条数据
     */
    public <T extends LitePalSupport> T findFirstWhere(Class<T> clazz, String... whereCause) {
        return LitePal.where(whereCause).findFirst(clazz);
    }

    /**
     * 根据某一字段排序查询所有数据
     *
     * @param columnName 字段名
     */
    public <T extends LitePalSupport> List<T> findAllOrdered(Class<T> clazz, String columnName) {
        // columnName goes into the SQL order clause as given, so "age desc" sorts descending while
        // plain "age" sorts ascending.
        return LitePal.order(columnName).find(clazz);
    }

    /**
     * 根据某一字段排序查询第一条数据
     *
     * @param columnName 字段名
     */
    public <T extends LitePalSupport> T findFirstOrdered(Class<T> clazz, String columnName) {
        // Takes the first row of that ordering, e.g. order "price" yields the row with the
        // smallest price.
        return LitePal.order(columnName).findFirst(clazz);
    }

    /**
     * 保存列表数据
     */
    public void saveAll(Collection<? extends LitePalSupport> dataList) {
        LitePal.saveAll(dataList);
    }

    /**
     * 更新数据，全部更新，whereCondition不传值的话，表中数据会全被更新
     */
    public void updateAll(Class<? extends LitePalSupport> clazz, ContentValues values, String... whereCondition) {
        // Writes the given column values into every row that matches the condition.
        LitePal.updateAll(clazz, values, whereCondition);
    }
}
