#!/usr/bin/env python3
"""Write a module's DataBinderMapperImpl as the data binding generator would.

Only part of the layouts and *BindingImpl classes are in the build at any time, so the
mapper is written from what is present:

  * a layout takes part when its processed XML (res/layout*/NAME.xml) has a root whose
    android:tag is "<folder>/NAME_0" (e.g. "layout/cart_item_0", "layout-land/x_0"), or
    is a <merge> whose first child has that tag (such a layout is bound through
    getDataBinder(component, View[], layoutId));
  * and its Impl class is present in <package>/databinding under a --src root:
    <Camel>BindingImpl, or <Camel>Binding<Config>Impl for a second configuration
    (layout-land/activity_video_faq_p2 -> ActivityVideoFaqP2BindingLandImpl).

The class has the generator's shape: LAYOUT_* constants numbered from 1 in layout-name
order, INTERNAL_LAYOUT_ID_LOOKUP, getDataBinder(component, view, layoutId) with tag
checks and "The tag for X is invalid" errors (split into internalGetViewDataBindingN
blocks of 50 when there are more than 50 layouts), getDataBinder for merge roots
(View[]), getLayoutId(tag), convertBrIdToString via InnerBrLookup, collectDependencies.
With zero layouts it still writes a valid mapper.

--package com.nordevel.truemeds (default): the app mapper.  InnerBrLookup comes from the
  app BR (com/nordevel/truemeds/BR.java found under a --src root, or --br);
  collectDependencies adds the base adapters mapper and com.nordevel.salt's.
--package com.nordevel.salt: salt's mapper.  The committed
  com/nordevel/salt/DataBinderMapperImpl.java (found under a --src root or given with
  --committed) stays as it is and is the record of salt's layouts and of its
  InnerBrLookup; the written class keeps those of its layouts that are present, plus any
  present salt layout it does not list (--only-committed leaves those out).

Usage:
  python3 build-tools/databinding/gen_mapper.py --res src/main/res --src src/main/java \
      --out target/generated-sources/databinding/com/nordevel/truemeds/DataBinderMapperImpl.java
  python3 build-tools/databinding/gen_mapper.py --package com.nordevel.salt \
      --res src/main/res --src src/main/java --committed pending/src/main/java/com/nordevel/salt/DataBinderMapperImpl.java \
      --out target/generated-sources/databinding/com/nordevel/salt/DataBinderMapperImpl.java
"""
import argparse
import os
import re
import sys
import xml.etree.ElementTree as ET

ANDROID_TAG = "{http://schemas.android.com/apk/res/android}tag"
METHOD_BLOCK = 50
BASE_ADAPTERS = "androidx.databinding.library.baseAdapters.DataBinderMapperImpl"
DEPENDENCIES = {
    "com.nordevel.truemeds": [BASE_ADAPTERS, "com.nordevel.salt.DataBinderMapperImpl"],
    "com.nordevel.salt": [BASE_ADAPTERS],
}


def warn(msg):
    print("gen_mapper: " + msg, file=sys.stderr)


def camel(name):
    return "".join(p[:1].upper() + p[1:] for p in name.split("_") if p)


def config_suffix(folder):
    return "".join(p[:1].upper() + p[1:] for p in folder.split("-")[1:])


def scan_res(res):
    """{name: [(folder, is_merge)]} for the binding layouts in res."""
    found = {}
    if not res or not os.path.isdir(res):
        return found
    for folder in sorted(os.listdir(res)):
        if folder != "layout" and not folder.startswith("layout-"):
            continue
        d = os.path.join(res, folder)
        for fn in sorted(os.listdir(d)):
            if not fn.endswith(".xml"):
                continue
            name = fn[:-4]
            try:
                root = ET.parse(os.path.join(d, fn)).getroot()
            except ET.ParseError as e:
                warn("%s/%s: not parsed (%s), left out" % (folder, fn, e))
                continue
            want = "%s/%s_0" % (folder, name)
            if root.tag == "layout":
                warn("%s/%s: unprocessed <layout> file (no tags), left out" % (folder, fn))
                continue
            if root.tag == "merge":
                kids = list(root)
                if kids and kids[0].get(ANDROID_TAG) == want:
                    found.setdefault(name, []).append((folder, True))
                continue
            tag = root.get(ANDROID_TAG)
            if tag == want:
                found.setdefault(name, []).append((folder, False))
            elif tag and tag.startswith("layout") and tag.endswith("_0"):
                warn("%s/%s: root tag %r does not match %r, left out" % (folder, fn, tag, want))
    return found


def scan_impls(roots, package):
    """{ImplClass: takes_view_array} of the Impl classes present in package.databinding."""
    impls = {}
    rel = os.path.join(*package.split(".")) + "/databinding"
    for root in roots:
        d = os.path.join(root, rel)
        if not os.path.isdir(d):
            continue
        for fn in sorted(os.listdir(d)):
            if not fn.endswith((".java", ".kt")):
                continue
            text = open(os.path.join(d, fn), encoding="utf-8").read()
            for m in re.finditer(r"\bclass\s+(\w+BindingImpl|\w+Binding\w+Impl)\b", text):
                cls = m.group(1)
                arr = re.search(re.escape(cls) + r"\s*\([^)]*(View\s*\[\]|Array<\s*View\??\s*>)", text)
                impls[cls] = bool(arr)
    return impls


def read_committed(path):
    """Layout names, InnerBrLookup entries of a committed mapper."""
    text = open(path, encoding="utf-8").read()
    layouts = re.findall(r"INTERNAL_LAYOUT_ID_LOOKUP\.put\(\s*(?:[\w.]+\.)?R\.layout\.(\w+)\s*,", text)
    br = [(int(i), n) for i, n in re.findall(r"sKeys\.put\(\s*(\d+)\s*,\s*\"(\w+)\"\s*\)", text)]
    return layouts, br


def read_br(path):
    text = open(path, encoding="utf-8").read()
    return sorted((int(i), n) for n, i in re.findall(r"\bint\s+(\w+)\s*=\s*(\d+)\s*;", text))


def find_in_roots(roots, rel):
    for r in roots:
        p = os.path.join(r, rel)
        if os.path.exists(p):
            return p
    return None


def build_entries(res_layouts, impls, package, committed, only_committed):
    entries = []  # (name, [(tag, impl, is_merge)])
    for name in sorted(res_layouts):
        if committed is not None and name not in committed and only_committed:
            continue
        variants = sorted(res_layouts[name], key=lambda v: (v[0] != "layout", v[0]))
        out = []
        for folder, is_merge in variants:
            base = camel(name) + "Binding"
            cands = [base + config_suffix(folder) + "Impl"] if folder != "layout" else []
            if folder == "layout" or len(variants) == 1:
                cands.append(base + "Impl")
            impl = next((c for c in cands if c in impls), None)
            if impl is None:
                continue
            if impls[impl] != is_merge:
                warn("%s/%s: layout %s a <merge> root but %s takes %s" % (
                    folder, name, "has" if is_merge else "has no", impl,
                    "View[]" if impls[impl] else "one View"))
            out.append(("%s/%s_0" % (folder, name), impl, is_merge))
        if out:
            entries.append((name, out))
            if committed is not None and name not in committed:
                warn("%s: present in res and %s.databinding but not in the committed mapper; added" % (name, package))
    return entries


def const_names(entries):
    names, seen = {}, {}
    for name, _ in entries:
        c = "LAYOUT_" + re.sub(r"[^A-Za-z0-9]", "", name).upper()
        if c in seen:
            seen[c] += 1
            c = "%s%d" % (c, seen[c])
        else:
            seen[c] = 0
        names[name] = c
    return names


def render(package, entries, br, deps):
    R = package + ".R.layout."
    consts = const_names(entries)
    impl_classes = sorted({impl for _, vs in entries for _, impl, _ in vs})
    n = len(entries)
    L = []
    a = L.append
    a("package %s;" % package)
    a("")
    a("import android.util.SparseArray;")
    a("import android.util.SparseIntArray;")
    a("import android.view.View;")
    a("import androidx.databinding.DataBinderMapper;")
    a("import androidx.databinding.DataBindingComponent;")
    a("import androidx.databinding.ViewDataBinding;")
    for c in impl_classes:
        a("import %s.databinding.%s;" % (package, c))
    for c in ("IllegalArgumentException", "Integer", "Object", "Override", "RuntimeException", "String"):
        a("import java.lang.%s;" % c)
    a("import java.util.ArrayList;")
    a("import java.util.HashMap;")
    a("import java.util.List;")
    a("")
    a("public class DataBinderMapperImpl extends DataBinderMapper {")
    for i, (name, _) in enumerate(entries, 1):
        a("  private static final int %s = %d;" % (consts[name], i))
        a("")
    a("  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(%d);" % n)
    a("")
    a("  static {")
    for name, _ in entries:
        a("    INTERNAL_LAYOUT_ID_LOOKUP.put(%s%s, %s);" % (R, name, consts[name]))
    a("  }")
    a("")

    def single_cases(block, indent):
        for name, vs in block:
            a("%scase  %s: {" % (indent, consts[name]))
            for tag, impl, is_merge in vs:
                a('%s  if ("%s".equals(tag)) {' % (indent, tag))
                if is_merge:
                    a("%s    return new %s(component, new View[]{view});" % (indent, impl))
                else:
                    a("%s    return new %s(component, view);" % (indent, impl))
                a("%s  }" % indent)
            a('%s  throw new IllegalArgumentException("The tag for %s is invalid. Received: " + tag);' % (indent, name))
            a("%s}" % indent)

    blocks = [entries[i:i + METHOD_BLOCK] for i in range(0, n, METHOD_BLOCK)]
    split = n > METHOD_BLOCK
    if split:
        for k, block in enumerate(blocks):
            a("  private final ViewDataBinding internalGetViewDataBinding%d(DataBindingComponent component," % k)
            a("      View view, int internalId, Object tag) {")
            a("    switch(internalId) {")
            single_cases(block, "      ")
            a("    }")
            a("    return null;")
            a("  }")
            a("")
    a("  @Override")
    a("  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {")
    a("    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);")
    a("    if(localizedLayoutId > 0) {")
    a("      final Object tag = view.getTag();")
    a("      if(tag == null) {")
    a('        throw new RuntimeException("view must have a tag");')
    a("      }")
    if split:
        a("      // find which method will have it. -1 is necessary becausefirst id starts with 1;")
        a("      int methodIndex = (localizedLayoutId - 1) / %d;" % METHOD_BLOCK)
        a("      switch(methodIndex) {")
        for k in range(len(blocks)):
            a("        case %d: {" % k)
            a("          return internalGetViewDataBinding%d(component, view, localizedLayoutId, tag);" % k)
            a("        }")
        a("      }")
    else:
        a("      switch(localizedLayoutId) {")
        single_cases(entries, "        ")
        a("      }")
    a("    }")
    a("    return null;")
    a("  }")
    a("")
    a("  @Override")
    a("  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {")
    a("    if(views == null || views.length == 0) {")
    a("      return null;")
    a("    }")
    a("    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);")
    a("    if(localizedLayoutId > 0) {")
    a("      final Object tag = views[0].getTag();")
    a("      if(tag == null) {")
    a('        throw new RuntimeException("view must have a tag");')
    a("      }")
    a("      switch(localizedLayoutId) {")
    for name, vs in entries:
        merged = [(t, i) for t, i, m in vs if m]
        if not merged:
            continue
        a("        case  %s: {" % consts[name])
        for tag, impl in merged:
            a('          if("%s".equals(tag)) {' % tag)
            a("            return new %s(component, views);" % impl)
            a("          }")
        a('          throw new IllegalArgumentException("The tag for %s is invalid. Received: " + tag);' % name)
        a("        }")
    a("      }")
    a("    }")
    a("    return null;")
    a("  }")
    a("")
    a("  @Override")
    a("  public int getLayoutId(String tag) {")
    a("    if (tag == null) {")
    a("      return 0;")
    a("    }")
    a("    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);")
    a("    return tmpVal == null ? 0 : tmpVal;")
    a("  }")
    a("")
    a("  @Override")
    a("  public String convertBrIdToString(int localId) {")
    a("    String tmpVal = InnerBrLookup.sKeys.get(localId);")
    a("    return tmpVal;")
    a("  }")
    a("")
    a("  @Override")
    a("  public List<DataBinderMapper> collectDependencies() {")
    a("    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(%d);" % len(deps))
    for d in deps:
        a("    result.add(new %s());" % d)
    a("    return result;")
    a("  }")
    a("")
    a("  private static class InnerBrLookup {")
    a("    static final SparseArray<String> sKeys = new SparseArray<String>(%d);" % len(br))
    a("")
    a("    static {")
    for i, name in br:
        a('      sKeys.put(%d, "%s");' % (i, name))
    a("    }")
    a("  }")
    a("")
    tags = [(t, name) for name, vs in entries for t, _, _ in vs]
    a("  private static class InnerLayoutIdLookup {")
    a("    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(%d);" % len(tags))
    a("")
    a("    static {")
    for t, name in tags:
        a('      sKeys.put("%s", %s%s);' % (t, R, name))
    a("    }")
    a("  }")
    a("}")
    return "\n".join(L) + "\n"


def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument("--res", required=True, help="res folder holding layout*/ (may be empty or absent)")
    ap.add_argument("--src", action="append", required=True, help="source root with the Impl classes (repeatable)")
    ap.add_argument("--out", required=True, help="file to write")
    ap.add_argument("--package", default="com.nordevel.truemeds")
    ap.add_argument("--br", help="BR.java for InnerBrLookup (default: <package>/BR.java under a --src root)")
    ap.add_argument("--committed", help="committed mapper listing the module's layouts (salt)")
    ap.add_argument("--only-committed", action="store_true", help="leave out layouts the committed mapper does not list")
    a = ap.parse_args()

    pkg_rel = os.path.join(*a.package.split("."))
    committed, br = None, None
    in_src = find_in_roots(a.src, os.path.join(pkg_rel, "DataBinderMapperImpl.java"))
    if in_src and os.path.abspath(in_src) != os.path.abspath(a.out):
        warn("%s is under a --src root: it and the written mapper would be one class twice; "
             "keep it in pending/" % in_src)
    if a.package != "com.nordevel.truemeds":
        cpath = a.committed if a.committed and os.path.exists(a.committed) else None
        if a.committed and not cpath:
            warn("--committed %s not found; looking under the --src roots" % a.committed)
        cpath = cpath or in_src
        if cpath and os.path.abspath(cpath) != os.path.abspath(a.out):
            layouts, br = read_committed(cpath)
            committed = set(layouts)
        else:
            warn("no committed mapper for %s; using every present layout" % a.package)
    if not br:
        bpath = a.br or find_in_roots(a.src, os.path.join(pkg_rel, "BR.java"))
        if bpath:
            br = read_br(bpath)
        else:
            warn("no BR.java for %s; InnerBrLookup holds only _all" % a.package)
            br = [(0, "_all")]
    if br[0] != (0, "_all"):
        br = [(0, "_all")] + [e for e in br if e[0] != 0]

    entries = build_entries(scan_res(a.res), scan_impls(a.src, a.package), a.package,
                            committed, a.only_committed)
    if committed is not None:
        have = {name for name, _ in entries}
        print("%s: %d of the committed mapper's %d layouts present" % (
            a.package, len(committed & have), len(committed)))
    deps = DEPENDENCIES.get(a.package, [BASE_ADAPTERS])
    os.makedirs(os.path.dirname(os.path.abspath(a.out)), exist_ok=True)
    with open(a.out, "w", encoding="utf-8") as f:
        f.write(render(a.package, entries, br, deps))
    print("wrote %s: %d layouts, %d tags, %d BR names" % (
        a.out, len(entries), sum(len(v) for _, v in entries), len(br)))


if __name__ == "__main__":
    main()
