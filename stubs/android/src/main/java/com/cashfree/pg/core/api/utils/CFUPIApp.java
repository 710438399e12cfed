// Stand-in for the Cashfree PG SDK's installed UPI app entry (com.cashfree.pg.core.api.utils.CFUPIApp).
package com.cashfree.pg.core.api.utils;

public class CFUPIApp {
}
