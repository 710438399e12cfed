package mapstore;

import android.content.ContentValues;
import android.content.Context;

import com.amazon.identity.auth.device.dataobject.AbstractDataObject;

import java.util.ArrayList;

/**
 * <p>This class enables migrations to encrypted DataSources.</p>
 * @param <T> Always Inferred
 */
public final class EncryptedDataMigrator<T extends AbstractDataObject> extends EncryptedStoreBase {

    public static final boolean ENCRYPTION_ENABLED = true;

    /**
     * Source name.
     * This denotes the class name of the DataSource that contains potentially plaintext information as affiliated
     * with this migrator.
     */
    public final String sourceName;

    public EncryptedDataMigrator(final Context context, final String sourceName) {
        super(context);
        this.sourceName = sourceName;
    }

    /**
     * <p>Migrates plaintext to encrypted plaintext.</p>
     *
     * @param source The source information.
     */
    public void migrate(final AbstractDataSource source) {
        /*
        "This is what we start with": what we currently store into the key-value "shared prefs"
         */
        final String encryptVersionKey = sourceName + KEY_ENCRYPT_VERSION;
        // A null result means this source was never migrated; only then, or on a supported version
        // other than the current one, does the migration run.
        final String oldVersion = context
                .getSharedPreferences(SHARED_PREF_FILENAME, Context.MODE_PRIVATE)
                .getString(encryptVersionKey, null);
        // Data already at AES_00 is left alone, so migrate can run on every getInstance call
        // without re-encrypting rows.
        if (VERSION_00.equals(oldVersion)) {
            return;
        }
        if (!ENCRYPTION_ENABLED) {
            return;
        }
        // If the stored version doesn't match the last known version set the version to the last known value
        // but don't store any update the DataSource.
        if (oldVersion != null && !SUPPORTED_VERSIONS.contains(oldVersion)) {
            context
                    .getSharedPreferences(SHARED_PREF_FILENAME, Context.MODE_PRIVATE)
                    .edit()
                    .putString(sourceName + KEY_ENCRYPT_VERSION, version)
                    .commit();
            return;
        }

        try {
            final ArrayList infos = source.findAll((String[]) null, (String[]) null);
            //encrypt each field
            final ContentValues[] values = new ContentValues[infos.size()];

            for(int i = 0; i < infos.size(); i++) {
                // All values are built before any row is written, so a failure thrown here leaves
                // the table unchanged.
                values[i] = ((AbstractDataObject) infos.get(i)).c(context);
            }

            boolean shouldUpdateVersion = true;
            for (int i = 0; i < infos.size(); i++) {
                final long rowId = ((AbstractDataObject) infos.get(i)).a;
                // Every row is still attempted after a failure; the version is stored only if each
                // update hit exactly one row.
                shouldUpdateVersion &= values[i] != null && source.database.update(source.getTableName(), values[i], "rowid = " + rowId, null) == 1;
            }

            if (!shouldUpdateVersion) {
                // The version stays unset, so the next call tries the whole migration again.
                return;
            }

            context.getSharedPreferences(SHARED_PREF_FILENAME, Context.MODE_PRIVATE).edit().putString(
                    sourceName + KEY_ENCRYPT_VERSION, version).commit();
        } catch (AdRendererLoader e) {
        }
    }
}
