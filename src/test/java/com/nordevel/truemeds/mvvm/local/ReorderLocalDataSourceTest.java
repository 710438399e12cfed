/*
 * Tests the reorder data source over a DAO from a fresh in-memory Room database. Rows are seeded
 * through the DAO and read back through the source. The source works with strings: it takes the
 * quantity "4" and returns "4", and the flags passed to checkIsAlreadyAdded are the strings "true"
 * and "false". Cart counts come back as long.
 */
package com.nordevel.truemeds.mvvm.local;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.database.AppRoomDatabase;
import com.nordevel.truemeds.mvvm.entity.CartMedicine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The reorder sheet's cart edits through the app's Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReorderLocalDataSourceTest {

    private AppRoomDatabase db;
    private TruemedsDao dao;
    private ReorderLocalDataSource source;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.appDao();
        source = new ReorderLocalDataSource(dao);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Only the code, the quantity and productDetailsId vary; productDetailsId is the value
     * checkIsAlreadyAdded returns.
     */
    private static CartMedicine med(String code, int qty, long productDetailsId) {
        return new CartMedicine(null, code, "Med " + code, "Acme", 10.0, 100.0, qty, "Paracetamol", "20",
                80.0, false, false, null, 0.0, null, null, false, "Tablet", 10.0, 0.0, false, 5, 0,
                "India", null, null, "tablets", null, null, true, productDetailsId, 0L, 0L);
    }

    @Test
    public void quantityChangeAndRemovalFromTheReorderSheet() {
        dao.insertOriginalMedicine(med("TM-1", 1, 11L));
        dao.insertOriginalMedicine(med("TM-2", 2, 22L));

        // The quantity goes in as text and is read back as text.
        source.updateAddedMedicine("TM-1", "4");
        assertEquals("4", source.getMedicineCount("TM-1"));

        source.removeMedItem("TM-2");
        assertEquals(1L, source.getCartItemCount());
        assertEquals(1, source.getAddedMedList().size());
    }

    @Test
    public void detailsIdComesFromTheSubstituteOnlyWhenAccepted() {
        dao.insertOriginalMedicine(med("ORG", 1, 11L));
        dao.insertOriginalMedicine(med("SUB", 1, 22L));

        // With only the fourth flag set, the substitute's id, 22, is returned. With both flags
        // clear, the original's id, 11, is returned.
        assertEquals(22L, source.checkIsAlreadyAdded("ORG", "SUB", "false", "true"));
        assertEquals(11L, source.checkIsAlreadyAdded("ORG", "SUB", "false", "false"));
        // Keeping the original wins over an accepted substitute.
        assertEquals(11L, source.checkIsAlreadyAdded("ORG", "SUB", "true", "true"));
        // Codes with no cart row give 0 rather than null or an exception.
        assertEquals(0L, source.checkIsAlreadyAdded("NONE", "NONE", "false", "false"));
    }
}
