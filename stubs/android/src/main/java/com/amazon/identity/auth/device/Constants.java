// Stand-in for the sign-in constants the Amazon Pay copy reads (com.amazon.identity.auth.device.Constants.AuthConstants, members named `a` and `b` as the copy calls them).
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.authorization.Region;

public final class Constants {

    private Constants() {
    }

    public static final class AuthConstants {
        /** Sign-in region. */
        public static final Region a = Region.AUTO;
        /** Sub-region the sign-in page is split for. */
        public static final String b = "IN";

        private AuthConstants() {
        }
    }
}
