// Stand-in for the host's start: saves a row, creates services, prints their results.
import java.util.Arrays;

import kd.bos.dataentity.entity.DynamicObject;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;
import kd.swc.hsbs.mservice.HSBSPerBankCardService;
import kd.swc.hsbs.mservice.HSBSTaxDirectService;

public class HostExample {
    public static void main(String[] args) {
        DynamicObject card = new DynamicObject();
        card.set("employee", 7L);
        card.set("bankcardnum", "6222020");
        new SWCDataServiceHelper("hsbs_perbankcard").save(new DynamicObject[]{card});
        System.out.println(new HSBSPerBankCardService().queryPerBankCardDyToMap(Arrays.asList(7L)));
        System.out.println(new HSBSTaxDirectService().getTaxDirectStatus());
    }
}
