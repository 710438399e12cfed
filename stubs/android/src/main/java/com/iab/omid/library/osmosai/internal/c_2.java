// Stand-in for the OM SDK's internal session registry (its minified c_2): the sessions started and not yet finished.
package com.iab.omid.library.osmosai.internal;

import com.iab.omid.library.osmosai.adsession.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();
    private final ArrayList<a_2> active = new ArrayList<>();

    private c_2() {}

    /** The one registry. */
    public static c_2 c() { return INSTANCE; }

    /** The active sessions. */
    public Collection<a_2> b() { return Collections.unmodifiableList(new ArrayList<>(active)); }

    public void add(a_2 session) { if (!active.contains(session)) active.add(session); }

    public void remove(a_2 session) { active.remove(session); }
}
