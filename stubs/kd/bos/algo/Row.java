// Stand-in for the host platform's data set row.
package kd.bos.algo;

import kd.bos.dataentity.entity.DynamicObject;

public class Row {
    private final DynamicObject row;

    public Row(DynamicObject row) {
        this.row = row;
    }

    public Long getLong(String name) {
        return row.get(name) == null ? null : row.getLong(name);
    }

    public String getString(String name) {
        return row.getString(name);
    }

    public Integer getInteger(String name) {
        return row.get(name) == null ? null : (int) row.getLong(name);
    }
}
