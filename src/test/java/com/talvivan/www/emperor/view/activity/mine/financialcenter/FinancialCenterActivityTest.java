/*
 * Robolectric tests for the financial centre. hire() writes a paid hire with its whole price in
 * escrow, plus the matching negative escrow bill. One hire is then ended through
 * Store.acceptDismissal. The first test walks from FinancialCenterActivity to
 * TransactionRecordActivity, then on to TransaActivity for paid wages and again for escrowed
 * wages, building each screen from the intent the previous one started. The second test only
 * checks that the invoice screen has two pages.
 */
package com.talvivan.www.emperor.view.activity.mine.financialcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.mine.MineJobTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FinancialCenterActivityTest extends MineJobTest {

    /** A paid hire of this worker with its escrow bill, as hiring leaves it. */
    private static Store.Row hire(Store.Row me, Store.Row resume, String price) {
        // hire_sn is "H" plus the price, so two hires in one test need different prices to get
        // different numbers. paid_wages starts at 0.00, and the whole price sits in
        // trusteeship_wages.
        Store.Row h = Store.add("hires", Store.row("uid", me.s("id"), "rid", resume.s("id"), "ruid", resume.s("uid"), "hire_sn", "H" + price,
                "hire_price", price, "trusteeship_wages", price, "paid_wages", "0.00", "type", "1", "is_pay", "1", "dismissal_id", "0"));
        // The bill copies the hire's number, the worker's name and tow name, and records the
        // escrowed price with a minus sign.
        Store.add("bills", Store.row("uid", me.s("id"), "hire_id", h.s("id"), "remark", "雇佣托管", "amount", "-" + price,
                "hire_sn", h.s("hire_sn"), "name", resume.s("name"), "tow", resume.s("tow_name")));
        return h;
    }

    @Test
    public void showsTheTransactionRecordsWithPaidAndEscrowedWages() {
        Store.Row me = login("13800000001");
        Store.Row worker = Store.addWorker("13900000002", "王美工", "1", "1", "1", "3000");
        hire(me, worker, "3000.00");
        Store.Row ended = hire(me, worker, "2000.00");
        // The worker accepts a dismissal paying 1500 of the 2000 in escrow; 500 goes back.
        Store.Row dismissal = Store.add("dismissals", Store.row("hire_id", ended.s("id"), "be_willing_paid_wages", "1500.00", "status", "0"));
        Store.acceptDismissal(dismissal.s("id"));

        Intent intent = fromMineTab(R.id.tv_financial);
        FinancialCenterActivity centre = Robolectric.buildActivity(FinancialCenterActivity.class, intent).setup().get();
        centre.findViewById(R.id.ll_Transaction_Record).performClick();
        TransactionRecordActivity records = Robolectric.buildActivity(TransactionRecordActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        settle();
        // Worked numbers: the total is 3000 + 1500 = 4500.00, because the 500 returned no longer
        // counts. Paid is the 1500.00 from the dismissal, and trusteeship is the 3000.00 of the
        // hire still open.
        assertEquals("4500.00", text(records, R.id.tv_total_wages));
        assertEquals("1500.00", text(records, R.id.tv_paid_wages));
        assertEquals("3000.00", text(records, R.id.tv_trusteeship));
        // Three records are expected, one more than the two bills hire() writes.
        assertEquals(3, listSize(records));

        records.findViewById(R.id.ll_transa).performClick();
        TransaActivity paid = Robolectric.buildActivity(TransaActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("已付工资", text(paid, R.id.tb_TvBarTitle));
        assertEquals(1, listSize(paid));
        // The paid row shows the amount with a ¥ prefix.
        assertEquals("¥1500.00", ((TextView) listRow(paid, 0).findViewById(R.id.tv_paid_wages)).getText().toString());

        // Drains work left by the paid screen before the records screen is clicked again.
        settle();
        records.findViewById(R.id.ll_hire).performClick();
        TransaActivity escrowed = Robolectric.buildActivity(TransaActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("托管中", text(escrowed, R.id.tb_TvBarTitle));
        assertEquals(2, listSize(escrowed));
    }

    @Test
    public void opensTheInvoicePages() {
        login("13800000001");
        FinancialCenterActivity centre = Robolectric.buildActivity(FinancialCenterActivity.class, fromMineTab(R.id.tv_financial)).setup().get();
        centre.findViewById(R.id.ll_My_Invoice).performClick();
        MyInvoiceActivity invoices = Robolectric.buildActivity(MyInvoiceActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        // The invoice ViewPager is expected to hold two pages.
        assertEquals(2, ((ViewPager) invoices.findViewById(R.id.viewpager)).getAdapter().getCount());
    }
}
