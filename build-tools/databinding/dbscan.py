"""Shared scanning helpers for the data binding tools in this folder.

The app keeps its committed data binding classes (*Binding, *BindingImpl under
com/nordevel/{truemeds,salt}/databinding); nothing regenerates them.  These helpers read
those sources to find the bindable variable names they use and the places where a
variable id is written as a bare number instead of BR.<name>.
"""
import os
import re

BINDING_PACKAGES = ("com/nordevel/truemeds/databinding", "com/nordevel/salt/databinding")

# Setter-like methods on ViewDataBinding that are not binding variables.
NOT_VARIABLES = {"Variable", "LifecycleOwner", "RootTag", "ContainedBinding", "Tag", "To"}


def binding_files(roots):
    """Yield (root, relpath) of every .java/.kt file in the binding packages under roots."""
    for root in roots:
        for pkg in BINDING_PACKAGES:
            d = os.path.join(root, pkg)
            if not os.path.isdir(d):
                continue
            for name in sorted(os.listdir(d)):
                if name.endswith((".java", ".kt")):
                    yield root, os.path.join(pkg, name)


def decap(s):
    return s[:1].lower() + s[1:]


def name_for_setter(setter_suffix, known=()):
    """Variable name for setX: the known name whose setter is setX, else x."""
    for n in known:
        if n[:1].upper() + n[1:] == setter_suffix:
            return n
    return decap(setter_suffix)


def read_br_names(path):
    """Ordered (name, id) pairs from a BR.java file."""
    if not os.path.exists(path):
        return []
    text = open(path, encoding="utf-8").read()
    return [(m.group(1), int(m.group(2)))
            for m in re.finditer(r"\bint\s+(\w+)\s*=\s*(\d+)\s*;", text)]


_SETTER_CALL = re.compile(r"\bset([A-Z]\w*)\s*\(")
_METHOD_DECL = re.compile(r"(?:\bvoid|\bfun)\s+(\w+)\s*\(")


def _line_of(text, pos):
    return text.count("\n", 0, pos) + 1


def _when_blocks(text):
    """(start, end) of the body of every `when (variableId) { ... }`."""
    out = []
    for m in re.finditer(r"\bwhen\s*\(\s*variableId\s*\)\s*\{", text):
        depth = 0
        for k in range(m.end() - 1, len(text)):
            c = text[k]
            if c == "{":
                depth += 1
            elif c == "}":
                depth -= 1
                if depth == 0:
                    out.append((m.end(), k))
                    break
    return out


def numeric_id_sites(text):
    """Places where a binding variable id is a bare number.

    Returns a list of dicts: start/end (character span of the number), number, setter
    (the X of the setX the site belongs to, or None), kind, line.  Kinds:
      var     `N == variableId` / `variableId == N` in setVariable: the setter is the
              first setX( call after the comparison;
      when    `N ->` inside `when (variableId) {}` (Kotlin): the setter after the arrow;
      notify  `notifyPropertyChanged(N)`: the setter is the enclosing setX method;
      stubvar `x.setVariable(N, value)`: the name is the value's identifier.
    """
    sites = []

    def add(start, end, number, setter, kind):
        sites.append(dict(start=start, end=end, number=int(number), setter=setter,
                          kind=kind, line=_line_of(text, start)))

    for pat in (r"\b(\d+)(\s*==\s*variableId)\b", r"\bvariableId\s*==\s*(\d+)\b"):
        for m in re.finditer(pat, text):
            nxt = _SETTER_CALL.search(text, m.end())
            add(m.start(1), m.end(1), m.group(1), nxt.group(1) if nxt else None, "var")
    for a, b in _when_blocks(text):
        block = text[a:b]
        for m in re.finditer(r"^(\s*)(\d+)(\s*->)", block, re.M):
            nxt = _SETTER_CALL.search(block, m.end())
            add(a + m.start(2), a + m.end(2), m.group(2), nxt.group(1) if nxt else None, "when")
    decls = [(m.start(), m.group(1)) for m in _METHOD_DECL.finditer(text)]
    for m in re.finditer(r"\bnotifyPropertyChanged\(\s*(\d+)\s*\)", text):
        owner = None
        for pos, name in decls:
            if pos > m.start():
                break
            owner = name
        setter = owner[3:] if owner and owner.startswith("set") and owner[3:4].isupper() else None
        add(m.start(1), m.end(1), m.group(1), setter, "notify")
    for m in re.finditer(r"\.setVariable\(\s*(\d+)\s*,\s*([A-Za-z_]\w*)\s*\)", text):
        v = m.group(2)
        add(m.start(1), m.end(1), m.group(1), v[:1].upper() + v[1:], "stubvar")
    sites.sort(key=lambda s: s["start"])
    return sites


def variable_names(text, known=()):
    """Binding variable names a binding source declares or uses."""
    names = set()
    for m in re.finditer(r"\bBR\.(\w+)", text):
        names.add(m.group(1))
    # setVariable dispatch written with BR names or numbers
    for m in re.finditer(r"\bBR\.\w+\s*==\s*variableId\s*\)\s*\{\s*set([A-Z]\w*)\s*\(", text):
        names.add(name_for_setter(m.group(1), known))
    for s in numeric_id_sites(text):
        if s["setter"] and s["setter"] not in NOT_VARIABLES:
            names.add(name_for_setter(s["setter"], known))
    # abstract setters of the data binding base classes
    if re.search(r"\bViewDataBinding\b", text):
        for m in re.finditer(r"\babstract\s+(?:void\s+|fun\s+)set([A-Z]\w*)\s*\(", text):
            if m.group(1) not in NOT_VARIABLES:
                names.add(name_for_setter(m.group(1), known))
    # @Bindable fields (mName)
    for m in re.finditer(r"@Bindable\b[^;{]*?\bm([A-Z]\w*)\s*;", text):
        names.add(name_for_setter(m.group(1), known))
    names.discard("_all")
    return names
