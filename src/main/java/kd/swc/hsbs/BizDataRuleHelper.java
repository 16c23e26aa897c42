/*
 * Looks up business data rules that match the caller's filter and returns their id, number, name
 * and bizitemgroup columns in a success result.
 */
package kd.swc.hsbs;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class BizDataRuleHelper {
    public static Map<String, Object> getBizDataRuleObj(QFilter qFilter) {
        SWCDataServiceHelper helper = new SWCDataServiceHelper("hsbs_bizdatarule");
        return ImmutableMap.of("success", true, "data", helper.query("id,number,name,bizitemgroup", new QFilter[]{qFilter}));
    }
}
