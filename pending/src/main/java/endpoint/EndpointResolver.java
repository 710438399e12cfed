/*
 * Maps a service, stage, sandbox flag and region to an endpoint string kept in static registries
 * that every instance and subclass shares. register fills the main registry and, for PANDA entries
 * with a concrete region, a reverse map from endpoint to region. getEndpoint looks up the main
 * registry using the instance's fields, so registrations must be in place before any lookup.
 */
package endpoint;

import android.content.Context;

import com.amazon.identity.auth.device.StoredPreferences;
import com.amazon.identity.auth.device.api.authorization.Region;
import com.amazon.identity.auth.device.api.authorization.SubRegion;
import com.amazon.identity.auth.device.authorization.Service;
import com.amazon.identity.auth.device.authorization.Stage;
import com.amazon.identity.auth.device.dataobject.AppInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public abstract class EndpointResolver {
    /**
     * Keyed by buildKey; values are the strings given to register, and a later register call with
     * the same key replaces the earlier value.
     */
    public static final HashMap endpoints = new HashMap();
    public static final HashMap pandaRegions = new HashMap();
    public String baseUrl;
    public Service service;
    public SubRegion subRegion;
    public Stage stage = Stage.PROD;
    public boolean sandbox = false;
    public Region region = Region.NA;

    /**
     * Joins each part's toString with dots, so two registrations collide only when all four parts
     * print identically; Enum<?> lets callers pass a SubRegion as well as a Region.
     */
    public static String buildKey(Service service, Stage stage, boolean sandbox, Enum<?> region) {
        return service.toString() + "." + stage.toString() + "." + sandbox + "." + region.toString();
    }

    public static void register(Service service, Stage stage, boolean sandbox, Region region, String str) {
        endpoints.put(buildKey(service, stage, sandbox, region), str);
        // Leaving AUTO out means a reverse lookup never yields AUTO, so getEndpoint ends with a
        // concrete region or NA.
        if (Region.AUTO != region && Service.PANDA == service) {
            pandaRegions.put(str, region);
        }
    }

    public final String getEndpoint() {
        // An AUTO region is resolved from the host of the app's base URL
        if (Region.AUTO == this.region) {
            // NA is the fallback when baseUrl is null, the URL is malformed or the host was never
            // registered.
            Region resolved = Region.NA;
            try {
                if (this.baseUrl != null) {
                    // Port, path and the original scheme are dropped; only the host is kept and an
                    // https prefix is always used.
                    resolved = (Region) pandaRegions.get("https://" + new URL(this.baseUrl).getHost());
                }
            } catch (MalformedURLException unused) {
            }
            // Writing the result back replaces AUTO, so later calls on this instance skip
            // resolution.
            this.region = resolved != null ? resolved : Region.NA;
        }
        // Yields null when no registration matches the key.
        return (String) endpoints.get(buildKey(this.service, this.stage, this.sandbox, this.region));
    }

    /**
     * Field initializers run first, so the stored region read here replaces the NA default, and
     * baseUrl stays null when appInfo is null, which makes AUTO resolve to NA.
     */
    public EndpointResolver(Context context, AppInfo appInfo) {
        this.region = StoredPreferences.a(context);
        if (appInfo != null) {
            this.baseUrl = appInfo.c();
        }
    }
}
