/*
 * Serves salary base data to other modules: business data rules, business item groups and
 * properties, pay periods, certificate data, salary file relations and data snapshots. Most
 * methods pass their argument straight to a helper and return its result. Only the group and
 * period lookups build their own filter and query through SWCDataServiceHelper.
 */
package kd.swc.hsbs.mservice;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCCertCommonHelper;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;
import kd.swc.hsbs.BizDataRuleHelper;
import kd.swc.hsbs.BizItemGroupServiceHelper;
import kd.swc.hsbs.business.file.FileQueryServiceHelper;
import kd.swc.hsbs.business.file.FileServiceHelper;
import kd.swc.hsbs.business.snapshot.DataSnapshotHelper;
import kd.swc.hsbs.mservice.api.IHSBSService;
import kd.swc.hsbs.service.BizItemService;

public class HSBSService implements IHSBSService {
    /**
     * 根据过滤条件获取业务数据规则
     *
     * @param qFilter 过滤条件
     */
    @Override
    public Map<String, Object> getBizDataRuleObj(QFilter qFilter) {
        return BizDataRuleHelper.getBizDataRuleObj(qFilter);
    }

    /**
     * 根据业务项目分组,查询生效的数据
     */
    @Override
    public Map<String, Object> getBizItemGroupData(List<Long> bizItemGroupIds) {
        BizItemGroupServiceHelper helper = new BizItemGroupServiceHelper();
        return helper.getBizItemGroupData(bizItemGroupIds);
    }

    /**
     * 根据业务项目分组ID集合,查询生效的数据
     */
    @Override
    public DynamicObject[] getBizItemGroupById(List<Long> bizItemGroupIds) {
        SWCDataServiceHelper helper = new SWCDataServiceHelper("hsbs_bizitemgroup");
        // Only listed ids that are also enabled (enable 1) with status C are returned, so a
        // disabled or non-C group id is simply absent from the array rather than reported.
        QFilter qFilter = new QFilter("id", "in", bizItemGroupIds);
        qFilter.and("enable","=","1");
        qFilter.and("status","=","C");
        // Entry fields use the entryentity prefix, so each returned group carries its item rows
        // with sequence, submit value range and submit date window.
        String selectProperties = "id,name,entryentity.bizitem,entryentity.seq,entryentity.submitmaxvalue,entryentity.submitminvalue,entryentity.submitstartdate,entryentity.submitenddate";
        return helper.query(selectProperties, new QFilter[]{qFilter});
    }

    /**
     * 查询启用且已审核的发薪期间
     *
     * @param usagePeriodIds 发薪期间id集合
     * @return 发薪期间dy[]
     */
    @Override
    public DynamicObject[] queryPeriodData(List<Long> usagePeriodIds) {
        SWCDataServiceHelper helper = new SWCDataServiceHelper("hsbs_calperiod");
        // Uses the same enable and status C conditions as the group lookup; only id, name and
        // enddate are loaded, so other period fields are not filled on the returned objects.
        QFilter qFilter = new QFilter("id", "in", usagePeriodIds);
        qFilter.and("enable","=","1");
        qFilter.and("status","=","C");
        String selectProperties = "id, name, enddate";
        return helper.query(selectProperties, new QFilter[]{qFilter});
    }

    /**
     * 获取证照类型数量
     *
     * @param param 参数
     */
    @Override
    public Map<String, Object> getCertCount(Map<String, Object> param) {
        return SWCCertCommonHelper.getCertCount(param);
    }

    /**
     * 获取证照类型下的请求数据
     *
     * @param param 参数
     */
    @Override
    public Map<String, Object> getCertData(Map<String, Object> param) {
        return SWCCertCommonHelper.getCertData(param);
    }

    /**
     * 更新证照明细
     *
     * @param id 分组id
     */
    @Override
    public void updateCertDetail(String id) {
        // The method returns nothing, so the caller gets no sign here of whether the update found
        // the given id.
        SWCCertCommonHelper.updateCertDetail(id);
    }

    /**
     * 获取业务项目属性数据
     *
     * @param bizItemIdList 业务项目id
     * @return 业务项目属性数据
     */
    @Override
    public Map<Long, List<Map<String, Object>>> getBizItemPropInfo(List<Long> bizItemIdList) {
        // A new BizItemService is made per call; the result is keyed by business item id, each
        // holding a list of property maps.
        BizItemService bizItemService=new BizItemService();
        return bizItemService.getBizItemPropInfo(bizItemIdList);
    }

    /**
     * 根据人员查询档案相关数据
     *
     * @param param 参数
     */
    @Override
    public Map<String, Object> queryAllFileBoByEmp(Map<String, Object> param) {
        return FileQueryServiceHelper.queryAllFileBoByEmp(param);
    }

    /**
     * 生成薪酬档案关联数据
     *
     * @param param 参数
     */
    @Override
    public Map<String, Object> genSalaryFileRelateSet(Map<String, Object> param) {
        return FileServiceHelper.genSalaryFileRelateSet(param);
    }

    /**
     * 重排薪酬档案关联数据
     *
     * @param param 参数
     */
    @Override
    public Map<String, Object> reOrderSalaryFileRelateSet(Map<String, Object> param) {
        return FileServiceHelper.reOrderSalaryFileRelateSet(param);
    }

    /**
     * 使用数据快照
     *
     * @param regionalData key为实体名
     */
    @Override
    public Map<String, Object> useSanp(Map<String, Map<Long, List<Long>>> regionalData) {
        // The interface method useSanp forwards to DataSnapshotHelper.useSnap; the outer keys are
        // entity names, and the inner maps and lists go through unchanged.
        return DataSnapshotHelper.useSnap(regionalData);
    }

}
