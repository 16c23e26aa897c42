/*
 * Service contract that gathers salary-base lookups: business data rules, business item groups and
 * their item properties, usage periods, certificates, salary files and their order, and data
 * snapshots. Most calls return maps. Two return DynamicObject arrays, and updateCertDetail returns
 * nothing.
 */
package kd.swc.hsbs.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public interface IHSBSService {
    Map<String, Object> getBizDataRuleObj(QFilter qFilter);

    Map<String, Object> getBizItemGroupData(List<Long> bizItemGroupIds);

    DynamicObject[] getBizItemGroupById(List<Long> bizItemGroupIds);

    DynamicObject[] queryPeriodData(List<Long> usagePeriodIds);

    Map<String, Object> getCertCount(Map<String, Object> param);

    Map<String, Object> getCertData(Map<String, Object> param);

    void updateCertDetail(String id);

    Map<Long, List<Map<String, Object>>> getBizItemPropInfo(List<Long> bizItemIdList);

    Map<String, Object> queryAllFileBoByEmp(Map<String, Object> param);

    Map<String, Object> genSalaryFileRelateSet(Map<String, Object> param);

    Map<String, Object> reOrderSalaryFileRelateSet(Map<String, Object> param);

    Map<String, Object> useSanp(Map<String, Map<Long, List<Long>>> regionalData);
}
