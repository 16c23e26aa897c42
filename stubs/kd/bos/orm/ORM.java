// Stand-in for the host platform's ORM, with an in-memory store.
package kd.bos.orm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class ORM {
    private static final Map<String, Map<Long, DynamicObject>> STORE = new HashMap<>();
    private static long lastId;

    public static ORM create() {
        return new ORM();
    }

    /**
     * orderBys and algoKey are ignored here, so rows keep store order, whereas the platform ORM
     * sorts by orderBys.
     */
    public DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
            String orderBys, int from, int length) {
        return new DataSet(Arrays.stream(query(entityName, selectFields, filters)).skip(from).limit(length).iterator());
    }

    public DynamicObject[] query(String entityName, String selectFields, QFilter[] filters) {
        return rows(entityName).values().stream().filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row))).map(row -> {
            DynamicObject copy = new DynamicObject();
            for (String field : selectFields.split(",")) {
                String name = field.trim().split("\\.")[0];
                copy.set(name, row.get(name));
            }
            return copy;
        }).toArray(DynamicObject[]::new);
    }

    public void save(String entityName, DynamicObject[] rows) {
        for (DynamicObject row : rows) {
            if (row.get("id") == null) {
                row.set("id", lastId + 1);
            }
            lastId = Math.max(lastId, row.getLong("id"));
            rows(entityName).put(row.getLong("id"), row);
        }
    }

    public void delete(String entityName, QFilter[] filters) {
        for (DynamicObject row : query(entityName, "id", filters)) {
            rows(entityName).remove(row.getLong("id"));
        }
    }

    private static Map<Long, DynamicObject> rows(String entityName) {
        return STORE.computeIfAbsent(entityName, name -> new LinkedHashMap<>());
    }
}
