/*
 * Fetches id, number and name for lists of row ids in named entities. useSnap maps entity name to
 * keyed id lists and returns the same shape with rows in place of the ids.
 */
package kd.swc.hsbs.business.snapshot;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class DataSnapshotHelper {
    public static Map<String, Object> useSnap(Map<String, Map<Long, List<Long>>> regionalData) {
        return ImmutableMap.copyOf(Maps.transformEntries(regionalData,
                (entityName, idsByKey) -> ImmutableMap.copyOf(Maps.transformValues(idsByKey, ids -> queryRows(entityName, ids)))));
    }

    public static DynamicObject[] queryRows(String entityName, List<Long> ids) {
        return new SWCDataServiceHelper(entityName).query("id,number,name", new QFilter[]{new QFilter("id", "in", ids)});
    }
}
