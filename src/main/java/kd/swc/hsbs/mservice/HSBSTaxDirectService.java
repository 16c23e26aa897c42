/*
 * Reports whether tax direct service is enabled by returning TaxDirectServiceHelper's enable
 * status as a Boolean, with no caching.
 */
package kd.swc.hsbs.mservice;

import kd.swc.hsbp.business.taxservice.TaxDirectServiceHelper;
import kd.swc.hsbs.mservice.api.IHSBSTaxDirectService;

public class HSBSTaxDirectService implements IHSBSTaxDirectService {

    @Override
    public Boolean getTaxDirectStatus() {
        return TaxDirectServiceHelper.getTaxDirectEnableStatus();
    }

}
