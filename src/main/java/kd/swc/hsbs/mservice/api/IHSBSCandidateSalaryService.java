/*
 * Service contract for looking up salary items that match an offer filter, either in total or by
 * page.
 */
package kd.swc.hsbs.mservice.api;

import java.util.Map;

import kd.bos.orm.query.QFilter;

public interface IHSBSCandidateSalaryService {
    Map<String, Object> querySalaryItemsAmountsByOffer(QFilter qFilter);

    Map<String, Object> querySalaryItemsByOffer(QFilter qFilter, int pageStart, int pageEnd);
}
