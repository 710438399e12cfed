/*
 * Gives the app one shared Room database over sixteen entity tables, reached as
 * getDatabase(context).appDao(); the cart and its side tables are read and written through that
 * DAO. The schema is at version 2, and with exportSchema off Room writes no schema file. Room will
 * not open a database whose entities changed unless the version number is raised.
 */
package com.nordevel.truemeds.mvvm.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.nordevel.truemeds.data.repository.datasource.local.entity.BrandingConfigurationEntity;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.entity.AddedCrossSelling;
import com.nordevel.truemeds.mvvm.entity.AddedReorderCrossSelling;
import com.nordevel.truemeds.mvvm.entity.CartItemSequence;
import com.nordevel.truemeds.mvvm.entity.CartMedicine;
import com.nordevel.truemeds.mvvm.entity.CartReplaceStatus;
import com.nordevel.truemeds.mvvm.entity.DoctorConfirmationSubOptions;
import com.nordevel.truemeds.mvvm.entity.ItemAddedEventAttributes;
import com.nordevel.truemeds.mvvm.entity.OrderTicket;
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo;
import com.nordevel.truemeds.mvvm.entity.PatientNameEntity;
import com.nordevel.truemeds.mvvm.entity.PillReminder;
import com.nordevel.truemeds.mvvm.entity.RecentMedicine;
import com.nordevel.truemeds.mvvm.entity.ReorderAlternateSubs;
import com.nordevel.truemeds.mvvm.entity.SaveVideoFAQ;
import com.nordevel.truemeds.mvvm.entity.SearchCategory;

/**
 * The Room database behind TruemedsDao: the cart and its companion tables. One instance per
 * process, built on the application context. Screens and view models query it on the thread they
 * run on, so main-thread queries are allowed; a schema change drops and recreates the tables.
 */
@Database(
        entities = {CartMedicine.class, OrgSubsInfo.class, ReorderAlternateSubs.class, RecentMedicine.class,
                SearchCategory.class, DoctorConfirmationSubOptions.class, CartItemSequence.class,
                CartReplaceStatus.class, AddedCrossSelling.class, AddedReorderCrossSelling.class,
                ItemAddedEventAttributes.class, PatientNameEntity.class, PillReminder.class,
                SaveVideoFAQ.class, OrderTicket.class, BrandingConfigurationEntity.class},
        exportSchema = false, version = 2)
public abstract class AppRoomDatabase extends RoomDatabase {

    // Name of the SQLite file on the device; a different name would open a new, empty file and
    // leave existing rows in the old one.
    private static final String DATABASE_NAME = "truemeds_room_db";

    // volatile so that a thread reading a non-null INSTANCE outside the lock also sees the fully
    // built database, which the unlocked first check in getDatabase relies on.
    private static volatile AppRoomDatabase INSTANCE;

    public abstract TruemedsDao appDao();

    // Checks twice: the outer check skips the lock once the database exists, and the inner one
    // stops two threads that both saw null from building two instances. Only the first caller's
    // context is used; later calls ignore theirs.
    public static AppRoomDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppRoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                    AppRoomDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
