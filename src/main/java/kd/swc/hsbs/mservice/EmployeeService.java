/*
 * Exposes employee synchronization by handing each parameter map to a fresh SyncEmployeeHelper and
 * returning its result map unchanged, so no state is kept between calls and either method may be
 * called alone.
 */
package kd.swc.hsbs.mservice;

import java.util.List;
import java.util.Map;

import kd.swc.hsbs.business.employee.SyncEmployeeHelper;
import kd.swc.hsbs.mservice.api.IEmployeeService;

public class EmployeeService implements IEmployeeService {

    @Override
    public Map<String, Object> syncData(Map<String,Object> param) {
        SyncEmployeeHelper syncEmployeeHelper = new SyncEmployeeHelper();
        return syncEmployeeHelper.syncData(param);
    }

    @Override
    public Map<String, Object> syncEmployeeEntityData(Map<String,List<Long>> param) {
        SyncEmployeeHelper syncEmployeeHelper = new SyncEmployeeHelper();
        return syncEmployeeHelper.syncEmployeeEntityData(param);
    }
}
