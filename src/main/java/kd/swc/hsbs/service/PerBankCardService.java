/*
 * Queries, adds, modifies and deletes personal bank cards in hsbs_perbankcard through one helper
 * held per instance. The query and write methods answer with a success flag plus data or message.
 * perBankCardDyToMap reshapes a queryPerBankCard result into plain maps grouped by employee id, so
 * it expects the DynamicObject array that queryPerBankCard puts under data.
 */
package kd.swc.hsbs.service;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class PerBankCardService {
    /**
     * FIELDS serves as the select list of every query and as the set of keys that
     * perBankCardDyToMap copies for each card.
     */
    private static final String FIELDS = "id,employee,bankcardnum,bank";

    private final SWCDataServiceHelper helper = new SWCDataServiceHelper("hsbs_perbankcard");

    public Map<String, Object> queryPerBankCard(List<Long> employeeIds) {
        return ImmutableMap.of("success", true, "data", helper.query(FIELDS, new QFilter[]{new QFilter("employee", "in", employeeIds)}));
    }

    public Map<Long, Object> perBankCardDyToMap(Map<String, Object> queryResult) {
        Map<Long, Object> result = new HashMap<>();
        // This cast throws ClassCastException unless data holds a DynamicObject array.
        for (DynamicObject card : (DynamicObject[]) queryResult.get("data")) {
            Map<String, Object> map = new HashMap<>();
            for (String field : FIELDS.split(",")) {
                map.put(field, card.get(field));
            }
            ((List<Object>) result.computeIfAbsent(card.getLong("employee"), id -> new ArrayList<>())).add(map);
        }
        return result;
    }

    public Map<String, Object> addPerBankCardResult(Map<String, Object> param) {
        List<DynamicObject> cards = new ArrayList<>();
        for (Map<String, Object> map : (List<Map<String, Object>>) param.get("data")) {
            DynamicObject card = new DynamicObject();
            // Map keys become card fields without any check.
            map.forEach(card::set);
            cards.add(card);
        }
        helper.save(cards.toArray(new DynamicObject[0]));
        // Ids are read after save has run, so they show whatever ids the save put on the cards.
        return ImmutableMap.of("success", true, "data", cards.stream().map(card -> card.getLong("id")).collect(Collectors.toList()));
    }

    public Map<String, Object> modifyPerBankCardResult(Map<String, Object> param) {
        List<DynamicObject> cards = new ArrayList<>();
        for (Map<String, Object> change : (List<Map<String, Object>>) param.get("data")) {
            // Runs one query per change, matched on that change's id.
            DynamicObject[] found = helper.query(FIELDS, new QFilter[]{new QFilter("id", "=", change.get("id"))});
            if (found.length == 0) {
                // Returning here skips the save below, so no change in the batch is saved, not
                // even changes already matched.
                return ImmutableMap.of("success", false, "message", "no bank card with id " + change.get("id"));
            }
            // Every key of the change, id included, is written over the found card.
            change.forEach(found[0]::set);
            cards.add(found[0]);
        }
        helper.save(cards.toArray(new DynamicObject[0]));
        return ImmutableMap.of("success", true, "data", cards.size());
    }

    public Map<String, Object> deletePerBankCard(Map<String, Object> param) {
        QFilter[] filters = {new QFilter("id", "in", param.get("ids"))};
        // The count is taken before the delete, since the rows are gone afterwards. data reports
        // this count, not a figure returned by the delete.
        int count = helper.count(filters);
        helper.deleteByFilter(filters);
        return ImmutableMap.of("success", true, "data", count);
    }
}
