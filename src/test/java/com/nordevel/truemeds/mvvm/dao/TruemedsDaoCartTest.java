/*
 * Exercises the cart DAO against an in-memory build of the app's Room database. The database is
 * opened fresh before each test and closed after it, so no rows carry over between tests. One test
 * walks rows through insert, quantity update, removal and clearing. The other stores an
 * original/substitute pair, switches it back to the original, and checks the cart row that
 * results. Main-thread queries are allowed so the DAO can be called straight from the test thread.
 */
package com.nordevel.truemeds.mvvm.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.nordevel.truemeds.mvvm.database.AppRoomDatabase;
import com.nordevel.truemeds.mvvm.entity.CartMedicine;
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cart table through the app's own Room database and DAO. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TruemedsDaoCartTest {

    private AppRoomDatabase db;
    private TruemedsDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.appDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Positional constructor in which only the product code, name and quantity vary. The first
     * argument is null and the three trailing long fields are zero.
     */
    private static CartMedicine med(String code, String name, int qty) {
        return new CartMedicine(null, code, name, "Acme", 10.0, 100.0, qty, "Paracetamol", "20",
                80.0, false, false, null, 0.0, null, null, false, "Tablet", 10.0, 0.0, false, 5, 0,
                "India", null, null, "tablets", null, null, true, 0L, 0L, 0L);
    }

    @Test
    public void insertUpdateDeleteCartMedicine() {
        dao.insertOriginalMedicine(med("TM-1", "Crocin", 1));
        dao.insertOriginalMedicine(med("TM-2", "Dolo", 2));
        assertEquals(2, dao.getCartTableCount());

        // The update goes by product code, so the name and other columns must stay as they were
        // inserted.
        dao.updateAddedMedicine("TM-1", 3);
        assertEquals(3, dao.getMedicineItemCount("TM-1"));
        assertEquals("Crocin", dao.getAddedMedDetails("TM-1").medicineName);

        dao.removeAddedMedicineFromCart("TM-2");
        assertEquals(1, dao.getMedsList().size());
        // A removed code reports a count of 0 and null details instead of throwing.
        assertEquals(0, dao.getMedicineItemCount("TM-2"));
        assertNull(dao.getAddedMedDetails("TM-2"));

        dao.clearCartTable();
        assertEquals(0, dao.getCartTableCount());
    }

    @Test
    public void switchBackToOriginalCarriesOrderLinks() {
        // Original product ORG-1 with quantity 2, paired with substitute SUB-1.
        OrgSubsInfo original = new OrgSubsInfo(null, "ORG-1", "Brand", "Maker", 0.0, 120.0, 2,
                "Paracetamol", "25", 90.0, true, true, "SUB-1", 95.0, "Generic", "GenCo", false,
                "Tablet", 10.0, 10.0, false, 5, 2, "India", "India", "tablets", "tablets", null, null,
                true);
        dao.insertSubsOrgInfo(original);
        // The three ids end up in productDetailsId, prevOrderId and prevOrgProductId of the new
        // cart row, which takes its quantity of 2 from the stored pair.
        dao.insertSwitchToOrgMed(7L, 11L, 13L, "ORG-1");

        CartMedicine back = dao.getAddedMedDetails("ORG-1");
        assertEquals(2, back.addedQty);
        assertEquals(7L, back.productDetailsId);
        assertEquals(11L, back.prevOrderId);
        assertEquals(13L, back.prevOrgProductId);
        // The switch leaves exactly one cart row.
        assertEquals(1, dao.getMedsList().size());
    }
}
