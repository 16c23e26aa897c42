// Stand-in for the host platform's data set.
package kd.bos.algo;

import java.util.Iterator;

import kd.bos.dataentity.entity.DynamicObject;

public class DataSet {
    private final Iterator<DynamicObject> rows;

    public DataSet(Iterator<DynamicObject> rows) {
        this.rows = rows;
    }

    public boolean hasNext() {
        return rows.hasNext();
    }

    public Row next() {
        return new Row(rows.next());
    }

    /**
     * This method is empty here, whereas the platform's DataSet frees its resources on close.
     */
    public void close() {
    }
}
