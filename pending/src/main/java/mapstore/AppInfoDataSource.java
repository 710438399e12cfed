/*
 * Rebuilds an AppInfo record from the current row of a cursor over the AppInfo table, whose
 * columns are given by AppInfo.k_3. Each field is read by its column slot through the inherited
 * getColumnIndex lookup, comma-separated columns become string arrays and one column is parsed as
 * JSON. An empty cursor or any failure while reading yields null rather than a partial record.
 */
package mapstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.identity.auth.device.dataobject.AbstractDataObject;
import com.amazon.identity.auth.device.dataobject.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoDataSource extends AbstractDataSource {
    public static AppInfoDataSource instance;

    public AppInfoDataSource(final SQLiteDatabase db) {
        super(db);
    }

    @Override
    public final AbstractDataObject cursorToObject(final Cursor cursor) {
        AppInfo info = null;

        // An empty cursor skips all reading, so info stays null and null is returned.
        if (cursor.getCount() != 0) {
            try {
                info = new AppInfo();

                info.a = cursor.getLong(getColumnIndex(cursor, 0));
                info.b = cursor.getString(getColumnIndex(cursor, 1));
                info.c = cursor.getString(getColumnIndex(cursor, 6));
                // Slot numbers do not follow field order: c comes from slot 6 and d from slot 2.
                info.d = cursor.getString(getColumnIndex(cursor, 2));

                final String supportedDeviceTypes = cursor.getString(getColumnIndex(cursor, 3));
                if (supportedDeviceTypes != null && supportedDeviceTypes.trim().length() > 0) {
                    // Only the whole string is trimmed before splitting, so " a, b " gives ["a", "
                    // b"], and the second item keeps its leading space; a blank or null column
                    // gives null instead of an empty array.
                    info.h = supportedDeviceTypes.trim().split("[,]");
                } else {
                    info.h = null;
                }

                final String supportedHTTPMethods = cursor.getString(getColumnIndex(cursor, 4));
                if (supportedHTTPMethods != null && supportedHTTPMethods.trim().length() > 0) {
                    info.i = supportedHTTPMethods.trim().split("[,]");
                } else {
                    info.i = null;
                }

                info.e = cursor.getString(getColumnIndex(cursor, 5));
                info.f_3 = cursor.getString(getColumnIndex(cursor, 7));
                info.g = cursor.getString(getColumnIndex(cursor, 8));

                final String supportedWebPageDict = cursor.getString(getColumnIndex(cursor, 9));
                // A JSON failure here is swallowed and leaves j unset, unlike other failures,
                // which discard the whole record.
                try {
                    info.j = new JSONObject(supportedWebPageDict);
                } catch (JSONException e) {
                }
            } catch (final Exception e) {
                e.getMessage();
                return null;
            }
        }

        return info;
    }

    @Override
    public final String[] getColumns() {
        return AppInfo.k_3;
    }

    @Override
    public final String getTableName() {
        return "AppInfo";
    }

    @Override
    public final String getTag() {
        return "f.d";
    }
}
