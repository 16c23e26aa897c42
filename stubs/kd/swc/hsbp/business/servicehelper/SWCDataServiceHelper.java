// Stand-in for the salary platform's data service helper.
package kd.swc.hsbp.business.servicehelper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

public class SWCDataServiceHelper {
    private final String entityName;

    public SWCDataServiceHelper(String entityName) {
        this.entityName = entityName;
    }

    public DynamicObject[] query(String selectProperties, QFilter[] filters) {
        return ORM.create().query(entityName, selectProperties, filters);
    }

    public int count(QFilter[] filters) {
        return query("id", filters).length;
    }

    public void save(DynamicObject[] rows) {
        ORM.create().save(entityName, rows);
    }

    public void deleteByFilter(QFilter[] filters) {
        ORM.create().delete(entityName, filters);
    }
}
