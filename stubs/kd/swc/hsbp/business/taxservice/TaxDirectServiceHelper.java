// Stand-in for the salary platform's tax direct helper.
package kd.swc.hsbp.business.taxservice;

import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;

public class TaxDirectServiceHelper {
    public static boolean getTaxDirectEnableStatus() {
        return new SWCDataServiceHelper("hsbp_taxdirect").count(new QFilter[]{new QFilter("enable", "=", "1")}) > 0;
    }
}
