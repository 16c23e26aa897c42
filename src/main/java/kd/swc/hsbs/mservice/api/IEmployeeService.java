/*
 * Service contract for syncing employee data from field maps or from rows of named entities.
 */
package kd.swc.hsbs.mservice.api;

import java.util.List;
import java.util.Map;

public interface IEmployeeService {
    Map<String, Object> syncData(Map<String, Object> param);

    Map<String, Object> syncEmployeeEntityData(Map<String, List<Long>> param);
}
