/*
 * Writes employee rows into hsbs_employee and reports how many rows it handed over. The rows are
 * either built from caller field maps or copied from rows of other named entities. Both public
 * methods collect DynamicObjects and pass them to one private save step.
 */
package kd.swc.hsbs.business.employee;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;
import kd.swc.hsbs.business.snapshot.DataSnapshotHelper;

public class SyncEmployeeHelper {
    public Map<String, Object> syncData(Map<String, Object> param) {
        List<DynamicObject> rows = new ArrayList<>();
        for (Map<String, Object> employee : (List<Map<String, Object>>) param.get("employees")) {
            DynamicObject row = new DynamicObject();
            // Every key of the employee map is copied onto the row as a field, with no filtering.
            employee.forEach(row::set);
            rows.add(row);
        }
        return save(rows);
    }

    public Map<String, Object> syncEmployeeEntityData(Map<String, List<Long>> param) {
        List<DynamicObject> rows = new ArrayList<>();
        // Rows come from DataSnapshotHelper.queryRows, so only id, number and name are copied from
        // each source entity.
        param.forEach((entityName, ids) -> rows.addAll(Arrays.asList(DataSnapshotHelper.queryRows(entityName, ids))));
        return save(rows);
    }

    private Map<String, Object> save(List<DynamicObject> rows) {
        new SWCDataServiceHelper("hsbs_employee").save(rows.toArray(new DynamicObject[0]));
        // data is the number of rows passed to save, so it is 0 when the input list is empty.
        return ImmutableMap.of("success", true, "data", rows.size());
    }
}
