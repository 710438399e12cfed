package mapstore;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class DataStoreHelper extends SQLiteOpenHelper {

    public static final long MILLIS_PER_SECOND = TimeUnit.MILLISECONDS. convert(1, TimeUnit.SECONDS);

    public static final int DEFAULT_FLAGS = 0;

    public static Date truncateToSecond(final Date date) {
        if (date != null) {
            // Integer division drops the milliseconds, for example 1500 becomes 1000. The Date
            // passed in is changed in place and also returned.
            date.setTime(date.getTime() / MILLIS_PER_SECOND * MILLIS_PER_SECOND);
            return date;
        } else {
            return null;
        }
    }

    /**
     * Obtains every data source and calls {@link AbstractDataSource#clear()} on each of them.
     *
     * @param context The context to follow on with.
     */
    public static void initialize(final Context context) {
        AbstractDataSource appInfoSource;
        // Locking on the class keeps two threads from each creating an AppInfoDataSource.
        synchronized (AppInfoDataSource.class) {
            if (AppInfoDataSource.instance == null) {
                AppInfoDataSource.instance = new AppInfoDataSource(storage.DatabaseProvider.getAppInfoDatabase(context));
            }
            appInfoSource = AppInfoDataSource.instance;
        }
        appInfoSource.clear();
        // Each getInstance call also runs that source's migrator, if it has one, before the clear.
        CacheDataSource.getInstance(context).clear();
        SessionDataSource.getInstance(context).clear();
        ProfileDataSource.getInstance(context).clear();
        TokenDataSource.getInstance(context).clear();
    }

    /**
     * Parses a stored date. Values ending in "Z" are read as UTC, all others in the default time zone.
     *
     * @param date The stored date string.
     * @return The parsed date.
     */
    public static Date parseDate(final String date) throws ParseException {
        DateFormat df;
        // Naming a format in each branch keeps the trailing Z from being read as a zone offset;
        // only Z strings are fixed to UTC.
        if (date.endsWith("Z")) {
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss'Z'", Locale.US);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else {
            df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        }
        return df.parse(date);
    }

    public DataStoreHelper(final Context context) {
        // Changing the version number, 9, makes SQLiteOpenHelper run its upgrade or downgrade path
        // on existing databases.
        super(context, "MAPDataStore.db", null, 9);
    }
}
