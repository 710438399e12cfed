// Stand-in for Login with Amazon's sign-in region (com.amazon.identity.auth.device.api.authorization.Region).
package com.amazon.identity.auth.device.api.authorization;

public enum Region {
    AUTO,
    NA,
    EU,
    FE
}
