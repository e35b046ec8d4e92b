// Stand-in for LitePal (not served): a query under construction (where/order/limit/offset), run by find or findFirst.
package org.litepal;

import org.litepal.crud.Orm;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String order;
    private Integer limit;
    private Integer offset;

    /** The clause first, then one value for each "?" in it. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Orm.query(modelClass, conditions, order, limitClause(limit));
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = Orm.query(modelClass, conditions, order == null ? "id asc" : order, limitClause(1));
        return list.isEmpty() ? null : list.get(0);
    }

    private String limitClause(Integer count) {
        if (count == null) {
            return offset == null ? null : offset + ",-1";
        }
        return offset == null ? String.valueOf(count) : offset + "," + count;
    }
}
