/*
 * Answers offer salary-item queries against the hsbs_standarditem entity, always adding a type
 * filter so only STANDARD items are counted or listed. Both methods report failure in a result map
 * holding a success flag and either data or the exception message, instead of throwing. The list
 * query copies each row into a plain map and closes the DataSet in a finally block.
 */
package kd.swc.hsbs.mservice;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;
import kd.swc.hsbs.mservice.api.IHSBSCandidateSalaryService;

/**
 * 候选人（offer）薪酬项目查询服务
 */
public class HSBSCandidateSalaryService implements IHSBSCandidateSalaryService {

    private static final Log log = LogFactory.getLog(HSBSCandidateSalaryService.class);

    private ORM orm = ORM.create();

    /**
     * 单条offer数据装薪酬项目个数
     * 标准薪酬项目
     */
    @Override
    public Map<String, Object> querySalaryItemsAmountsByOffer(QFilter qFilter) {
        Map<String, Object> resultMap = new HashMap<>(3);
        try {
            SWCDataServiceHelper serviceHelper = new SWCDataServiceHelper("hsbs_standarditem");
            // The caller's filter and the STANDARD type filter are passed together, so the count
            // covers only items that match both.
            int amount = serviceHelper.count(new QFilter[]{qFilter, getTypeFilter()});
            resultMap.put("success", Boolean.TRUE);
            resultMap.put("data", amount);
        } catch (Exception e) {
            resultMap.put("success", Boolean.FALSE);
            resultMap.put("message", e.getMessage());
        }
        return resultMap;
    }


    /**
     * 列表查询
     */
    @Override
    public Map<String, Object> querySalaryItemsByOffer(QFilter qFilter, int pageStart, int pageEnd) {
        Map<String, Object> resultMap = new HashMap<>(3);
        try {
            String selectProperties = "id,createorg,number,name,areatype,country,index,biztype,fixeditem";
            // pageStart and pageEnd go unchanged to queryDataSet; no conversion or bounds check
            // happens here.
            DataSet dataSet = orm.queryDataSet("querySalaryItemsByOffer", "hsbs_standarditem", selectProperties, new QFilter[]{qFilter, getTypeFilter()}, null, pageStart, pageEnd);
            try {
                // 转map
                List<Map<String, Object>> resultList = new ArrayList<>(10);
                while (dataSet.hasNext()) {
                    // Each row becomes its own map keyed by the selected field names, so callers
                    // get no DataSet and nothing stays open after return.
                    Map<String, Object> map = Maps.newHashMapWithExpectedSize(16);
                    Row row = dataSet.next();
                    map.put("id", row.getLong("id"));
                    map.put("name", row.getString("name"));
                    map.put("areatype", row.getString("areatype"));
                    map.put("country", row.getLong("country"));
                    map.put("index", row.getInteger("index"));
                    map.put("biztype", row.getString("biztype"));
                    map.put("fixeditem", row.getString("fixeditem"));
                    map.put("createorg", row.getLong("createorg"));
                    map.put("number", row.getString("number"));
                    resultList.add(map);
                }
                resultMap.put("success", Boolean.TRUE);
                resultMap.put("data", resultList);
            } finally {
                // The DataSet is closed even when reading a row throws; that exception still
                // reaches the outer catch and becomes a failure result.
                if (dataSet != null) {
                    dataSet.close();
                }
            }
        } catch (Exception e) {
            resultMap.put("success", Boolean.FALSE);
            resultMap.put("message", e.getMessage());
        }
        return resultMap;
    }

    private QFilter getTypeFilter() {
        return new QFilter("type", "=", "STANDARD");
    }
}
