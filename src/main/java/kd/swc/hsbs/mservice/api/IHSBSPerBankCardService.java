/*
 * Service contract for employees' personal bank cards. It queries them, either raw or keyed by
 * employee id, and adds, modifies or deletes them through parameter maps.
 */
package kd.swc.hsbs.mservice.api;

import java.util.List;
import java.util.Map;

public interface IHSBSPerBankCardService {
    Map<String, Object> queryPerBankCard(List<Long> employeeIds);

    Map<Long, Object> queryPerBankCardDyToMap(List<Long> employeeIds);

    Map<String, Object> deletePerBankCardResult(Map<String, Object> perBankCardDeleteParams);

    Map<String, Object> addPerBankCardResult(Map<String, Object> perBankCardAddParams);

    Map<String, Object> modifyPerBankCardResult(Map<String, Object> perBankCardLs);
}
