#!/usr/bin/env python3
"""Write the app-level BR classes as the data binding generator would.

Names: every bindable variable any truemeds or salt binding class uses (setVariable
dispatch, setX setters that notify, abstract setters of the bases, @Bindable fields,
BR.x references) plus every name of salt's committed com/nordevel/salt/BR.java.
Numbering: in an app build the generator gives every module's BR one table, so an id
passed across modules (a truemeds Impl calling setVariable(BR.x) on a salt binding in a
ViewStub or include) means the same variable on both sides.  salt/BR.java is committed and
kept, so its ids are that table: its names keep their ids (`_all` = 0, then String order
from 1), and the names only the app uses follow in String order after its highest id.
Without a salt BR the names are numbered in String order from 1.  The same table is
written for every --package given (androidx.databinding.library.baseAdapters.BR gets it
too).

salt/BR.java is committed and kept.  --check-salt lists names salt's own binding classes
use that it lacks; --mend-salt appends those after its highest id (existing ids stay).

Usage:
  python3 build-tools/databinding/gen_br.py --src pending/src/main/java --src src/main/java \
      --out pending/src/main/java \
      [--package com.nordevel.truemeds --package androidx.databinding.library.baseAdapters] \
      [--check-salt | --mend-salt]
"""
import argparse
import os
import re
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import dbscan  # noqa: E402

SALT_BR = "com/nordevel/salt/BR.java"


def find_salt_br(roots):
    for r in roots:
        p = os.path.join(r, SALT_BR)
        if os.path.exists(p):
            return p
    return None


def collect(roots, known):
    app, salt = set(), set()
    for root, rel in dbscan.binding_files(roots):
        text = open(os.path.join(root, rel), encoding="utf-8").read()
        names = dbscan.variable_names(text, known)
        (salt if "/salt/" in rel else app).update(names)
    return app, salt


def numbered(names, salt_ids):
    """[(name, id)]: salt's committed ids first, the other names after its highest id."""
    out = sorted(((n, i) for n, i in salt_ids.items() if n != "_all"), key=lambda e: e[1])
    top = max([0] + [i for _, i in out])
    out += [(n, top + k) for k, n in enumerate(sorted(set(names) - set(salt_ids)), 1)]
    return out


def render(package, table):
    out = ["package %s;" % package, "", "public class BR {", "  public static final int _all = 0;"]
    for n, i in table:
        out += ["", "  public static final int %s = %d;" % (n, i)]
    out += ["}", ""]
    return "\n".join(out)


def mend_salt(path, missing):
    text = open(path, encoding="utf-8").read()
    top = max(i for _, i in dbscan.read_br_names(path))
    add = "".join("\n  public final static int %s = %d;\n" % (n, top + k)
                  for k, n in enumerate(sorted(missing), 1))
    end = text.rstrip().rfind("}")
    open(path, "w", encoding="utf-8").write(text[:end].rstrip("\n") + "\n" + add + "}\n")


def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument("--src", action="append", required=True, help="source root to scan (repeatable)")
    ap.add_argument("--out", help="source root to write BR.java files into")
    ap.add_argument("--package", action="append", help="package of a BR to write (repeatable)")
    ap.add_argument("--check-salt", action="store_true")
    ap.add_argument("--mend-salt", action="store_true")
    a = ap.parse_args()

    salt_br = find_salt_br(a.src)
    salt_ids = dict(dbscan.read_br_names(salt_br)) if salt_br else {}
    salt_names = list(salt_ids)
    known = sorted(set(salt_names) - {"_all"})
    app, salt = collect(a.src, known)
    names = sorted((set(known) | app | salt) - {"_all"})

    missing = sorted(salt - set(salt_names))
    if a.check_salt or a.mend_salt:
        print("salt BR: %s, %d names; salt bindings use %d names, %d missing%s"
              % (salt_br, len(known), len(salt), len(missing), (": " + ", ".join(missing)) if missing else ""))
        if a.mend_salt and missing:
            mend_salt(salt_br, missing)
            print("appended %d names to %s" % (len(missing), salt_br))

    if a.out:
        for pkg in a.package or ["com.nordevel.truemeds", "androidx.databinding.library.baseAdapters"]:
            d = os.path.join(a.out, *pkg.split("."))
            os.makedirs(d, exist_ok=True)
            p = os.path.join(d, "BR.java")
            open(p, "w", encoding="utf-8").write(render(pkg, numbered(names, salt_ids)))
            print("wrote %s (%d names + _all)" % (p, len(names)))
    extra = sorted(set(names) - set(known))
    print("names beyond salt BR (%d): %s" % (len(extra), ", ".join(extra)))


if __name__ == "__main__":
    main()
