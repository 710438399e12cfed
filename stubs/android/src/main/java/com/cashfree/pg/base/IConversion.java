// Stand-in for the Cashfree PG SDK's IConversion: a request model that can be written as JSON.
package com.cashfree.pg.base;

import org.json.JSONObject;

public interface IConversion {
    JSONObject toJSON();
}
