#!/usr/bin/env python3
"""Rewrite binding variable ids written as bare numbers to BR.<name>.

The committed Impl classes come from several builds, so `if (231 == variableId)
setShowError(...)` carries a number from whichever build wrote it.  Each such number is
replaced with BR.<name>, where <name> is the variable the site belongs to:

  N == variableId / variableId == N   the variable whose setter that branch calls
  when (variableId) { N -> ... }      idem (Kotlin)
  notifyPropertyChanged(N)            the variable of the enclosing setX
  stub.getBinding().setVariable(N, x) the variable x passed on to the stub's binding

and `import <package>.BR;` (Kotlin: without `;`) is added where the file has none.  Only
those expressions and the import change.  fieldId == 0 (BR._all in every build) is left.

Usage:
  python3 build-tools/databinding/fix_br_ids.py [--check] [--br pending/src/main/java/com/nordevel/truemeds/BR.java] \
      pending/src/main/java/com/nordevel/truemeds/databinding pending/src/main/java/com/nordevel/salt/databinding
--check lists what would change and writes nothing.
"""
import argparse
import os
import re
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import dbscan  # noqa: E402

BR_FOR_DIR = {"truemeds": "com.nordevel.truemeds.BR", "salt": "com.nordevel.salt.BR"}


def br_class_for(path):
    for key, cls in BR_FOR_DIR.items():
        if "/com/nordevel/%s/" % key in path.replace(os.sep, "/"):
            return cls
    return "com.nordevel.truemeds.BR"


def add_import(text, fqcn, kotlin):
    line = "import %s%s" % (fqcn, "" if kotlin else ";")
    imports = list(re.finditer(r"^import[ \t]+([\w.]+)[ \t]*;?[ \t]*$", text, re.M))
    if imports:
        for m in imports:
            if m.group(1) > fqcn:
                return text[:m.start()] + line + "\n" + text[m.start():]
        last = imports[-1]
        return text[:last.end()] + "\n" + line + text[last.end():]
    pkg = re.search(r"^package\s+[\w.]+\s*;?[ \t]*$", text, re.M)
    at = pkg.end() if pkg else 0
    return text[:at] + "\n\n" + line + text[at:]


def fix_text(path, text, br_names):
    kotlin = path.endswith(".kt")
    fqcn = br_class_for(path)
    imported = re.search(r"^import\s+([\w.]+\.BR)\s*;?\s*$", text, re.M)
    ref = "BR"
    need_import = False
    if imported is None:
        need_import = True
    elif imported.group(1) != fqcn:
        ref = fqcn  # another BR is imported: name ours in full
    sites = dbscan.numeric_id_sites(text)
    changes, problems = [], []
    names = br_names.get(fqcn, set())
    for s in sites:
        if not s["setter"]:
            problems.append((s, "no setter found"))
            continue
        name = dbscan.name_for_setter(s["setter"], sorted(names))
        if names and name not in names:
            problems.append((s, "%s not in %s" % (name, fqcn)))
            continue
        changes.append((s, name))
    for s, name in sorted(changes, key=lambda c: -c[0]["start"]):
        text = text[:s["start"]] + "%s.%s" % (ref, name) + text[s["end"]:]
    if changes and need_import:
        text = add_import(text, fqcn, kotlin)
    return text, changes, problems


def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument("dirs", nargs="+", help="databinding folders (or files) to fix")
    ap.add_argument("--br", action="append", help="BR.java files naming the valid ids (default: found beside the dirs)")
    ap.add_argument("--check", action="store_true", help="report only")
    a = ap.parse_args()

    files = []
    for d in a.dirs:
        if os.path.isfile(d):
            files.append(d)
        else:
            files += [os.path.join(d, f) for f in sorted(os.listdir(d)) if f.endswith((".java", ".kt"))]

    br_paths = a.br or []
    if not br_paths:
        for d in a.dirs:
            p = os.path.join(os.path.dirname(os.path.abspath(d.rstrip("/"))), "BR.java")
            if os.path.exists(p) and p not in br_paths:
                br_paths.append(p)
    br_names = {}
    for p in br_paths:
        text = open(p, encoding="utf-8").read()
        pkg = re.search(r"^package\s+([\w.]+)", text, re.M).group(1)
        br_names[pkg + ".BR"] = {n for n, _ in dbscan.read_br_names(p)}

    total_files = total_changes = 0
    kinds = {}
    for path in files:
        text = open(path, encoding="utf-8").read()
        new, changes, problems = fix_text(path, text, br_names)
        for s, why in problems:
            print("%s:%d: %s %d left as is: %s" % (path, s["line"], s["kind"], s["number"], why))
        if not changes:
            continue
        total_files += 1
        total_changes += len(changes)
        for s, name in changes:
            kinds[s["kind"]] = kinds.get(s["kind"], 0) + 1
            if a.check:
                print("%s:%d: %s %d -> BR.%s" % (path, s["line"], s["kind"], s["number"], name))
        if not a.check:
            open(path, "w", encoding="utf-8").write(new)
    print("%s %d ids in %d files (%s)" % ("would rewrite" if a.check else "rewrote", total_changes, total_files,
                                          ", ".join("%s %d" % kv for kv in sorted(kinds.items()))))


if __name__ == "__main__":
    main()
