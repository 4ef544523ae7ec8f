/*
 * Inserts one bill through the DAO of the app's database, reads the whole table back and checks
 * that each text field survives the round trip. The date and the amount are stored as strings and
 * compared as strings.
 */
package com.calsavan.zmdk.db;

import static org.junit.Assert.assertEquals;

import com.calsavan.zmdk.base.BaseApp;
import com.calsavan.zmdk.mvp.http.entity.AccountTypeBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTypeBeanDaoTest {

    @Test
    public void savedBillIsReadBackFromTheAppsDatabase() {
        AccountTypeBeanDao dao = BaseApp.getDatabase().getAccountTypeBeanDao();

        // The first argument is null; the other four are the type, description, date and amount
        // that the getters read back below.
        dao.insert(new AccountTypeBean(null, "收入", "工资", "2026-12-01 09:30", "8000.5"));

        List<AccountTypeBean> bills = dao.loadAll();
        // Exactly one row is expected, so the table must hold nothing else when the test starts.
        assertEquals(1, bills.size());
        assertEquals("收入", bills.get(0).getAccountType());
        assertEquals("工资", bills.get(0).getAccountDesc());
        assertEquals("2026-12-01 09:30", bills.get(0).getAccountDate());
        assertEquals("8000.5", bills.get(0).getAccountAmount());
    }
}
