/*
 * Lists the salary files of the given employees as a success result. The result maps each employee
 * id to that employee's file ids, ordered by each file's seq value.
 */
package kd.swc.hsbs.business.file;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class FileQueryServiceHelper {
    public static Map<String, Object> queryAllFileBoByEmp(Map<String, Object> param) {
        DynamicObject[] files = new SWCDataServiceHelper("hsbs_salaryfile")
                .query("id,employee,seq", new QFilter[]{new QFilter("employee", "in", param.get("employeeIds"))});
        // Sorting before grouping keeps seq order inside each list, because groupingBy appends in
        // stream order. An employee with no files gets no key.
        return ImmutableMap.of("success", true, "data", Arrays.stream(files).sorted(Comparator.comparingLong(file -> file.getLong("seq")))
                .collect(Collectors.groupingBy(file -> file.getLong("employee"), Collectors.mapping(file -> file.getLong("id"), Collectors.toList()))));
    }
}
