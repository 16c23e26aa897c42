// Stand-in for the salary platform's certificate helper.
package kd.swc.hsbp.business.servicehelper;

import com.google.common.collect.ImmutableMap;

import java.util.Date;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class SWCCertCommonHelper {
    public static Map<String, Object> getCertCount(Map<String, Object> param) {
        return ImmutableMap.of("success", true, "data", query("certtype", param.get("certtype")).length);
    }

    public static Map<String, Object> getCertData(Map<String, Object> param) {
        return ImmutableMap.of("success", true, "data", query("certtype", param.get("certtype")));
    }

    public static void updateCertDetail(String groupId) {
        DynamicObject[] certs = query("group", groupId);
        for (DynamicObject cert : certs) {
            cert.set("modifytime", new Date());
        }
        new SWCDataServiceHelper("hsbp_cert").save(certs);
    }

    private static DynamicObject[] query(String property, Object value) {
        return new SWCDataServiceHelper("hsbp_cert").query("id,number,group,certtype,modifytime", new QFilter[]{new QFilter(property, "=", value)});
    }
}
