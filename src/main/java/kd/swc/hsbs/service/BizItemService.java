/*
 * Reads business item properties for the given item ids and groups them by item. Each property
 * becomes a map with prop and value keys.
 */
package kd.swc.hsbs.service;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class BizItemService {
    public Map<Long, List<Map<String, Object>>> getBizItemPropInfo(List<Long> itemIds) {
        DynamicObject[] rows = new SWCDataServiceHelper("hsbs_bizitemprop").query("bizitem,prop,value", new QFilter[]{new QFilter("bizitem", "in", itemIds)});
        // Items with no property rows get no key. For example, asking for 101 and 103 when only
        // 101 has rows yields a map holding 101 alone.
        return Arrays.stream(rows).collect(Collectors.groupingBy(row -> row.getLong("bizitem"), Collectors.mapping(row -> {
            Map<String, Object> prop = new HashMap<>();
            prop.put("prop", row.get("prop"));
            prop.put("value", row.get("value"));
            return prop;
        }, Collectors.toList())));
    }
}
