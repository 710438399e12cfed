// Stand-in for the Cashfree PG SDK's IDescription: a model that can describe itself as text.
package com.cashfree.pg.base;

public interface IDescription {
    String getDescription();
}
