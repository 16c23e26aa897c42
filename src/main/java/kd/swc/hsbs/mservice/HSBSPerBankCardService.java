/*
 * Forwards bank card queries and add, delete and modify requests to a new PerBankCardService per
 * call and returns its maps unchanged, keeping no state of its own.
 */
package kd.swc.hsbs.mservice;

import java.util.List;
import java.util.Map;

import kd.swc.hsbs.mservice.api.IHSBSPerBankCardService;
import kd.swc.hsbs.service.PerBankCardService;

public class HSBSPerBankCardService implements IHSBSPerBankCardService {

    /**
     * 查询人员卡信息
     */
    @Override
    public Map<String, Object> queryPerBankCard(List<Long> employeeIds) {
        PerBankCardService perBankCardService = new PerBankCardService();
        return perBankCardService.queryPerBankCard(employeeIds);
    }

    @Override
    public Map<Long, Object> queryPerBankCardDyToMap(List<Long> employeeIds) {
        // Runs the same query as queryPerBankCard, then passes that result map to
        // perBankCardDyToMap on the same service instance to get a map keyed by Long.
        PerBankCardService perBankCardService = new PerBankCardService();
        Map<String, Object> perBankCardDyDataMap = perBankCardService.queryPerBankCard(employeeIds);
        return perBankCardService.perBankCardDyToMap(perBankCardDyDataMap);
    }

    @Override
    public Map<String, Object> deletePerBankCardResult(Map<String,Object> perBankCardDeleteParams) {
        PerBankCardService perBankCardService = new PerBankCardService();
        return perBankCardService.deletePerBankCard(perBankCardDeleteParams);
    }

    @Override
    public Map<String, Object> addPerBankCardResult(Map<String,Object> perBankCardAddParams) {
        PerBankCardService perBankCardService = new PerBankCardService();
        return perBankCardService.addPerBankCardResult(perBankCardAddParams);
    }

    @Override
    public Map<String, Object> modifyPerBankCardResult(Map<String,Object> perBankCardLs) {
        PerBankCardService perBankCardService = new PerBankCardService();
        return perBankCardService.modifyPerBankCardResult(perBankCardLs);
    }

}
