package mapstore;

import android.content.Context;
import android.util.Base64;

import java.util.Arrays;
import java.util.HashSet;

/**
 * A base class for all objects related to encrypted storage.
 */
public abstract class EncryptedStoreBase {
    protected static final String KEY_ENCRYPT_VERSION = "encryptVersion";
    protected static final String SHARED_PREF_FILENAME = "com.amazon.lwa.LWASharedPreferences";
    protected static final String VERSION_00 = "AES_00";

    /**
     * Stored versions outside this set are treated as unknown by the migrator.
     */
    public static final HashSet SUPPORTED_VERSIONS = new HashSet(Arrays.asList(VERSION_00));

    /**
     * Base64 encode the specified data.
     *
     * @param data The data to encode.
     * @return The Base64 encoded data.
     */
    public static String encodeBase64(final byte[] data) {
        // NO_WRAP gives a single line with no line breaks, which decodeBase64 reads back with the
        // same flag.
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(final String base64) {
        return base64 == null ? null : Base64.decode(base64, Base64.NO_WRAP);
    }

    public final Context context;

    /**
     * The encryption version written for migrated data.
     */
    public final String version;

    public EncryptedStoreBase(final Context context) {
        this.context = context;
        // Every store writes AES_00, the only entry in SUPPORTED_VERSIONS.
        this.version = VERSION_00;
    }

}
