/*
 * Renumbers one employee's salary files so that seq runs 1, 2, 3 and so on. The order is either
 * ascending id or a caller-given list of file ids. Both public methods fetch the files through
 * queryFiles, sort them, and hand them to saveInOrder, which writes the new seq values through the
 * shared FILES helper.
 */
package kd.swc.hsbs.business.file;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class FileServiceHelper {
    private static final SWCDataServiceHelper FILES = new SWCDataServiceHelper("hsbs_salaryfile");

    public static Map<String, Object> genSalaryFileRelateSet(Map<String, Object> param) {
        DynamicObject[] files = queryFiles(param);
        Arrays.sort(files, Comparator.comparingLong(file -> file.getLong("id")));
        return saveInOrder(files);
    }

    public static Map<String, Object> reOrderSalaryFileRelateSet(Map<String, Object> param) {
        List<Long> fileIds = (List<Long>) param.get("fileIds");
        DynamicObject[] files = queryFiles(param);
        // A file missing from fileIds gets index -1 and sorts ahead of all listed files.
        Arrays.sort(files, Comparator.comparingInt(file -> fileIds.indexOf(file.getLong("id"))));
        // The sorted ids must equal fileIds exactly, so a duplicate, missing or foreign id fails.
        // For files 41 and 42 with fileIds [42, 42], the sort gives [41, 42], which differs.
        if (!Arrays.stream(files).map(file -> file.getLong("id")).collect(Collectors.toList()).equals(fileIds)) {
            return ImmutableMap.of("success", false, "message", "fileIds are not the employee's files");
        }
        return saveInOrder(files);
    }

    private static DynamicObject[] queryFiles(Map<String, Object> param) {
        return FILES.query("id,employee,number,seq", new QFilter[]{new QFilter("employee", "=", param.get("employeeId"))});
    }

    private static Map<String, Object> saveInOrder(DynamicObject[] files) {
        for (int i = 0; i < files.length; i++) {
            // seq is 1-based, and files are numbered in the order they were just sorted.
            files[i].set("seq", i + 1);
        }
        FILES.save(files);
        return ImmutableMap.of("success", true, "data", files.length);
    }
}
