// Stand-in for LitePal (not served): the static entry of the ORM; org.litepal.crud.Orm does the work.
package org.litepal

import android.content.ContentValues
import android.content.Context
import org.litepal.crud.LitePalSupport
import org.litepal.crud.Orm
import org.litepal.crud.async.FindMultiExecutor
import org.litepal.crud.async.UpdateOrDeleteExecutor

object LitePal {
    @JvmStatic
    fun initialize(context: Context) {
        LitePalApplication.sContext = context.applicationContext ?: context
    }

    /** The clause first, then one value for each "?" in it. */
    @JvmStatic
    fun where(vararg conditions: String?): FluentQuery = FluentQuery().where(*conditions)

    @JvmStatic
    fun order(column: String?): FluentQuery = FluentQuery().order(column)

    /** All rows, or the rows of the given ids, in id order. */
    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, vararg ids: Long): MutableList<T> =
        if (ids.isEmpty()) Orm.query(modelClass, null, "id asc", null)
        else Orm.query(modelClass, arrayOf("id in (" + ids.joinToString(",") { "?" } + ")") + ids.map { it.toString() },
            "id asc", null)

    @JvmStatic
    fun <T> findAllAsync(modelClass: Class<T>, vararg ids: Long): FindMultiExecutor<T> =
        FindMultiExecutor { findAll(modelClass, *ids) }

    @JvmStatic
    fun <T> findFirst(modelClass: Class<T>): T? = FluentQuery().findFirst(modelClass)

    @JvmStatic
    fun delete(modelClass: Class<*>, id: Long): Int = Orm.delete(modelClass, Orm.byId(id))

    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int = Orm.delete(modelClass, arrayOf(*conditions))

    @JvmStatic
    fun deleteAllAsync(modelClass: Class<*>, vararg conditions: String?): UpdateOrDeleteExecutor =
        UpdateOrDeleteExecutor { deleteAll(modelClass, *conditions) }

    @JvmStatic
    fun updateAll(modelClass: Class<*>, values: ContentValues, vararg conditions: String?): Int =
        Orm.update(modelClass, values, arrayOf(*conditions))

    @JvmStatic
    fun isExist(modelClass: Class<*>, vararg conditions: String?): Boolean =
        Orm.query(modelClass, arrayOf(*conditions), null, "1").isNotEmpty()

    /** Saves each object, all in one transaction. */
    @JvmStatic
    fun <T : LitePalSupport> saveAll(collection: Collection<T>) {
        if (collection.isEmpty()) return
        Orm.inTransaction(collection.first().javaClass) { collection.forEach { it.saveThrows() } }
    }
}
