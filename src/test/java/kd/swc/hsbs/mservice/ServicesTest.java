/*
 * Exercises the salary-base services against the in-memory stores behind SWCDataServiceHelper,
 * seeding rows through row and checking the returned data. The stores are static and shared by all
 * tests, so each test seeds its own entities. Ids that are not given come from one running counter
 * shared across entities.
 */
package kd.swc.hsbs.mservice;

import static com.google.common.collect.ImmutableMap.of;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;
import org.junit.Test;

public class ServicesTest {
    private final HSBSService service = new HSBSService();

    /**
     * Builds a row from name/value pairs taken two at a time. With a null entity the row is only
     * returned, for use as a nested entry; otherwise it is also saved to that entity.
     */
    private static DynamicObject row(String entity, Object... pairs) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.set((String) pairs[i], pairs[i + 1]);
        }
        if (entity != null) {
            new SWCDataServiceHelper(entity).save(new DynamicObject[]{row});
        }
        return row;
    }

    @Test
    public void enabledAuditedGroupsAndPeriods() {
        for (String entity : asList("hsbs_bizitemgroup", "hsbs_calperiod")) {
            // Only row 11 has both enable '1' and status 'C'. Row 12 differs in enable and row 13
            // in status.
            row(entity, "id", 11L, "enable", "1", "status", "C", "name", "P", "entryentity", asList(row(null, "bizitem", 5L), row(null, "bizitem", 3L)));
            row(entity, "id", 12L, "enable", "0", "status", "C");
            row(entity, "id", 13L, "enable", "1", "status", "A");
        }
        List<Long> ids = asList(11L, 12L, 13L);
        // Expects group 11 alone, with its entry bizitems in entry order 5, 3.
        assertEquals(of(11L, asList(5L, 3L)), service.getBizItemGroupData(ids).get("data"));
        DynamicObject[] periods = service.queryPeriodData(ids);
        // Expects exactly one period, named P, with no entryentity value in the result.
        assertEquals(asList(1, "P", null), asList(periods.length, periods[0].get("name"), periods[0].get("entryentity")));
    }

    @Test
    public void offerItemsAndTaxDirect() {
        // Three of the four items for offer o have type STANDARD.
        for (String type : asList("STANDARD", "OTHER", "STANDARD", "STANDARD")) {
            row("hsbs_standarditem", "offer", "o", "type", type);
        }
        HSBSCandidateSalaryService offers = new HSBSCandidateSalaryService();
        QFilter offer = new QFilter("offer", "=", "o");
        // Expects 3, the number of STANDARD items for the offer.
        assertEquals(3, offers.querySalaryItemsAmountsByOffer(offer).get("data"));
        // With three STANDARD items, pageStart 1 and pageEnd 5 are expected to yield two items.
        assertEquals(2, ((List<?>) offers.querySalaryItemsByOffer(offer, 1, 5).get("data")).size());
        // An in filter given a String instead of a collection makes the stub QFilter's cast fail
        // when rows are tested. The call is expected to report success false rather than throw.
        assertEquals(false, offers.querySalaryItemsAmountsByOffer(new QFilter("offer", "in", "o")).get("success"));
        // No hsbp_taxdirect row with enable '1' exists yet, so the status is expected to be false.
        // The next row added turns it true.
        assertEquals(false, new HSBSTaxDirectService().getTaxDirectStatus());
        row("hsbp_taxdirect", "enable", "1");
        assertEquals(true, new HSBSTaxDirectService().getTaxDirectStatus());
    }

    @Test
    public void rulesPropertiesSnapshotsCertificates() {
        // R1 has no id, so saving gives it the next counter value. R2 is fixed at id 32.
        row("hsbs_bizdatarule", "number", "R1");
        row("hsbs_bizdatarule", "id", 32L, "number", "R2");
        assertEquals(1, ((Object[]) service.getBizDataRuleObj(new QFilter("number", "=", "R1")).get("data")).length);
        // The inner key 1L only labels the id list [32]. The rows with id 32 are expected under
        // that key.
        Map<?, ?> snap = (Map<?, ?>) service.useSanp(of("hsbs_bizdatarule", of(1L, asList(32L)))).get("hsbs_bizdatarule");
        assertEquals("R2", ((DynamicObject[]) snap.get(1L))[0].get("number"));
        row("hsbs_bizitemprop", "bizitem", 101L, "prop", "p", "value", "v");
        row("hsbs_bizitemprop", "bizitem", 102L, "prop", "q", "value", "w");
        // Item 103 has no properties and 102 is not asked for, so only 101 is expected.
        assertEquals(of(101L, asList(of("prop", "p", "value", "v"))), service.getBizItemPropInfo(asList(101L, 103L)));
        row("hsbp_cert", "certtype", "T1", "group", "g1");
        row("hsbp_cert", "certtype", "T1", "group", "g2");
        row("hsbp_cert", "certtype", "T2", "group", "g1");
        // Two of the three certs have certtype T1.
        assertEquals(2, service.getCertCount(of("certtype", "T1")).get("data"));
        // Stamps modifytime on both g1 certs, the T1 one and the T2 one.
        service.updateCertDetail("g1");
        DynamicObject[] certs = (DynamicObject[]) service.getCertData(of("certtype", "T1")).get("data");
        // Certs come back in insertion order. The first T1 cert is the g1 one and has a
        // modifytime; the second, in g2, has none.
        assertEquals(true, certs[0].get("modifytime") != null && certs[1].get("modifytime") == null);
    }

    @Test
    public void salaryFiles() {
        row("hsbs_salaryfile", "id", 42L, "employee", 500L, "seq", 3);
        row("hsbs_salaryfile", "id", 41L, "employee", 500L, "seq", 9);
        Map<String, Object> employees = of("employeeIds", asList(500L, 501L));
        // Expected to renumber by ascending id, so 41 now lists before 42 despite its earlier seq
        // of 9. Employee 501 has no files and so gets no key.
        service.genSalaryFileRelateSet(of("employeeId", 500L));
        assertEquals(of(500L, asList(41L, 42L)), service.queryAllFileBoByEmp(employees).get("data"));
        // Expects a failure for [42, 42], which repeats one file and leaves out 41.
        assertEquals(false, service.reOrderSalaryFileRelateSet(of("employeeId", 500L, "fileIds", asList(42L, 42L))).get("success"));
        // A valid order covering both files is expected to be saved, so 42 lists first afterwards.
        service.reOrderSalaryFileRelateSet(of("employeeId", 500L, "fileIds", asList(42L, 41L)));
        assertEquals(of(500L, asList(42L, 41L)), service.queryAllFileBoByEmp(employees).get("data"));
    }

    @Test
    public void employeeSync() {
        row("hrpi_person", "id", 51L, "name", "Ann");
        row("hrpi_person", "id", 52L, "name", "Cy");
        List<Long> ids = asList(51L, 52L);
        // Expected to copy both persons into hsbs_employee under their ids 51 and 52.
        new EmployeeService().syncEmployeeEntityData(of("hrpi_person", ids));
        // Overwrites employee 51's name with Bea, while 52 keeps Cy.
        new EmployeeService().syncData(of("employees", asList(of("id", 51L, "name", "Bea"))));
        DynamicObject[] saved = new SWCDataServiceHelper("hsbs_employee").query("name", new QFilter[]{new QFilter("id", "in", ids)});
        // Rows come back in first-insertion order, so 51 comes before 52 even after 51 was
        // replaced.
        assertEquals(asList("Bea", "Cy"), asList(saved[0].get("name"), saved[1].get("name")));
    }

    @Test
    public void bankCards() {
        HSBSPerBankCardService cards = new HSBSPerBankCardService();
        Map<String, Object> card = of("employee", 800L, "bankcardnum", "1", "bank", "B");
        // Two identical cards each get their own new id, returned in input order.
        List<?> ids = (List<?>) cards.addPerBankCardResult(of("data", asList(card, card))).get("data");
        // Only the second card changes, with its bank set to C.
        assertEquals(1, cards.modifyPerBankCardResult(of("data", asList(of("id", ids.get(1), "bank", "C")))).get("data"));
        Map<String, Object> unknown = of("data", asList(of("id", ids.get(1), "bank", "X"), of("id", -1L)));
        // Id -1 matches nothing, so the whole batch is expected to be refused with this message.
        // The bank X change to the second card must not stick, as the final check shows.
        assertEquals("no bank card with id -1", cards.modifyPerBankCardResult(unknown).get("message"));
        // Deleting the first card reports a count of 1.
        assertEquals(1, cards.deletePerBankCardResult(of("ids", asList(ids.get(0)))).get("data"));
        card = of("id", ids.get(1), "employee", 800L, "bankcardnum", "1", "bank", "C");
        // Only the second card remains, keyed by employee 800, with bank C and its id, employee,
        // bankcardnum and bank values.
        assertEquals(asList(card), cards.queryPerBankCardDyToMap(asList(800L)).get(800L));
    }
}
