/*
 * Provides the single shared data source for the Profile table and turns its rows into Profile
 * objects. getInstance creates the source and its EncryptedDataMigrator together under a class
 * lock and runs the migration on every call, not only the first. Row reading takes the migrator's
 * context to build the shared DataEncryptor, so the migrator must exist before cursorToObject
 * runs.
 */
package mapstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.identity.auth.device.dataobject.AbstractDataObject;
import com.amazon.identity.auth.device.dataobject.Profile;

public final class ProfileDataSource extends AbstractDataSource {
    public static ProfileDataSource instance;
    public static EncryptedDataMigrator migrator;

    public static synchronized ProfileDataSource getInstance(final Context context) {
        if (instance == null) {
            instance = new ProfileDataSource(storage.DatabaseProvider.getProfileDatabase(context));
            migrator = new EncryptedDataMigrator(context, "ProfileDataSource");
        }
        migrator.migrate(instance);
        return instance;
    }

    public ProfileDataSource(final SQLiteDatabase db) {
        super(db);
    }

    @Override
    public final AbstractDataObject cursorToObject(final Cursor cursor) {
        Profile profile = null;

        if (cursor.getCount() != 0) {
            try {
                final Profile loaded = new Profile();
                loaded.a = cursor.getLong(getColumnIndex(cursor, 0));
                loaded.b = cursor.getString(getColumnIndex(cursor, 2));
                // The stored date is parsed by DataStoreHelper.parseDate and cut to whole seconds,
                // so 12345 ms becomes 12000 ms; a parse failure reaches the outer catch and yields
                // null.
                loaded.d = DataStoreHelper.truncateToSecond(DataStoreHelper.parseDate(cursor.getString(getColumnIndex(cursor, 1))));
                String data = cursor.getString(getColumnIndex(cursor, 3));
                final Context storeContext = migrator.context;
                // Encrypted values carry the version prefix and are decrypted before use
                if (data.startsWith("AES_00|") && EncryptedDataMigrator.ENCRYPTION_ENABLED) {
                    try {
                        DataEncryptor encryptor;
                        synchronized (DataEncryptor.class) {
                            if (DataEncryptor.instance == null) {
                                DataEncryptor.instance = new DataEncryptor(storeContext);
                            }
                            encryptor = DataEncryptor.instance;
                        }
                        // A failed decryption clears only c, and the profile is still returned
                        // with its other fields.
                        data = encryptor.decrypt(data);
                    } catch (final Exception e) {
                        data = null;
                    }
                }
                loaded.c = data;
                // The result is assigned only after every field is read, so any earlier exception
                // leaves profile null and null is returned.
                profile = loaded;
            } catch (final Exception e) {
                e.getMessage();
            }
        }

        return profile;
    }

    @Override
    public final String[] getColumns() {
        return Profile.e;
    }

    @Override
    public final String getTableName() {
        return "Profile";
    }

    @Override
    public final String getTag() {
        return "f.m";
    }

}
