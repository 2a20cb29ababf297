// Stand-in for LitePal (org.litepal): a query built by chaining where/order/limit/offset, run by find/findFirst/count.
package org.litepal;

import org.litepal.crud.async.FindMultiExecutor;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String orderBy;
    private String limit;
    private String offset;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = String.valueOf(value);
        return this;
    }

    private String limitClause() {
        if (limit == null) {
            return offset == null ? null : "-1 offset " + Integer.parseInt(offset);
        }
        return offset == null ? limit : Integer.parseInt(limit) + " offset " + Integer.parseInt(offset);
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalStore.query(modelClass, LitePalStore.whereOf(conditions), LitePalStore.argsOf(conditions),
                orderBy, limitClause());
    }

    public <T> FindMultiExecutor<T> findAsync(Class<T> modelClass) {
        // In this stub the query runs at once on the calling thread and the executor only holds
        // the result, whereas LitePal runs findAsync on a background thread.
        return new FindMultiExecutor<>(find(modelClass));
    }

    public <T> T findFirst(Class<T> modelClass) {
        String saved = limit;
        limit = "1";
        if (orderBy == null) orderBy = "id";
        List<T> list = find(modelClass);
        limit = saved;
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findLast(Class<T> modelClass) {
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public int count(Class<?> modelClass) {
        return LitePalStore.count(modelClass, LitePalStore.whereOf(conditions), LitePalStore.argsOf(conditions));
    }
}
