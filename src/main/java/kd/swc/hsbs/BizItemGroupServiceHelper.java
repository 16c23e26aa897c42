/*
 * Turns business item groups, fetched by id through HSBSService, into a success result that maps
 * each group id to the bizitem ids of its entryentity rows.
 */
package kd.swc.hsbs;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.swc.hsbs.mservice.HSBSService;

public class BizItemGroupServiceHelper {
    public Map<String, Object> getBizItemGroupData(List<Long> groupIds) {
        DynamicObject[] groups = new HSBSService().getBizItemGroupById(groupIds);
        // Collectors.toMap throws IllegalStateException if two groups share an id. Entry order is
        // kept, so entries holding 5 and then 3 give [5, 3].
        return ImmutableMap.of("success", true, "data", Arrays.stream(groups).collect(Collectors.toMap(group -> group.getLong("id"),
                group -> ((List<DynamicObject>) group.get("entryentity")).stream().map(entry -> entry.getLong("bizitem")).collect(Collectors.toList()))));
    }
}
