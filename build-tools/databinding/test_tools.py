#!/usr/bin/env python3
"""Checks for the data binding tools: python3 build-tools/databinding/test_tools.py"""
import os
import subprocess
import sys
import tempfile
import unittest

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
import dbscan  # noqa: E402
import fix_br_ids  # noqa: E402

TAGGED = ('<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout '
          'xmlns:android="http://schemas.android.com/apk/res/android" android:tag="%s"/>\n')
MERGE = ('<?xml version="1.0" encoding="utf-8"?>\n<merge xmlns:android="http://schemas.android.com/apk/res/android">'
         '<TextView android:tag="%s"/></merge>\n')


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def impl(src, pkg, cls, array=False):
    arg = "View[] views" if array else "View root"
    write(os.path.join(src, "com/nordevel", pkg, "databinding", cls + ".java"),
          "package com.nordevel.%s.databinding;\npublic class %s extends X {\n  public %s(DataBindingComponent c, %s) {}\n}\n"
          % (pkg, cls, cls, arg))


def gen(res, src, out, *extra):
    subprocess.run([sys.executable, os.path.join(HERE, "gen_mapper.py"), "--res", res, "--src", src,
                    "--out", out] + list(extra), check=True, capture_output=True)
    return open(out, encoding="utf-8").read()


class GenBrTest(unittest.TestCase):
    def test_salt_ids_kept_app_names_after(self):
        with tempfile.TemporaryDirectory() as d:
            src, out = os.path.join(d, "src"), os.path.join(d, "out")
            write(os.path.join(src, "com/nordevel/salt/BR.java"),
                  "package com.nordevel.salt;\npublic class BR {\n  public final static int _all = 0;\n"
                  "  public final static int item = 1;\n  public final static int title = 2;\n}\n")
            write(os.path.join(src, "com/nordevel/truemeds/databinding/ABindingImpl.java"),
                  "package com.nordevel.truemeds.databinding;\npublic class ABindingImpl {\n"
                  "  public boolean setVariable(int variableId, Object variable) {\n"
                  "    if (BR.brandName == variableId) { setBrandName((String) variable); }\n"
                  "    else if (BR.title == variableId) { setTitle((String) variable); }\n    return true;\n  }\n}\n")
            subprocess.run([sys.executable, os.path.join(HERE, "gen_br.py"), "--src", src, "--out", out],
                           check=True, capture_output=True)
            ids = dict(dbscan.read_br_names(os.path.join(out, "com/nordevel/truemeds/BR.java")))
            self.assertEqual({"_all": 0, "item": 1, "title": 2, "brandName": 3}, ids)


class GenMapperTest(unittest.TestCase):
    def test_zero_layouts(self):
        with tempfile.TemporaryDirectory() as d:
            text = gen(os.path.join(d, "res"), os.path.join(d, "src"), os.path.join(d, "o/M.java"))
            self.assertIn("new SparseIntArray(0)", text)
            self.assertNotIn("static final int LAYOUT_", text)
            self.assertIn("View[] views, int layoutId", text)
            self.assertIn("new com.nordevel.salt.DataBinderMapperImpl()", text)
            self.assertIn("new androidx.databinding.library.baseAdapters.DataBinderMapperImpl()", text)

    def test_salt_committed_missing(self):
        with tempfile.TemporaryDirectory() as d:
            res, src = os.path.join(d, "res"), os.path.join(d, "src")
            write(os.path.join(res, "layout/chip.xml"), TAGGED % "layout/chip_0")
            impl(src, "salt", "ChipBindingImpl")
            text = gen(res, src, os.path.join(d, "o/M.java"), "--package", "com.nordevel.salt",
                       "--committed", os.path.join(d, "gone/DataBinderMapperImpl.java"))
            self.assertIn("return new ChipBindingImpl(component, view);", text)

    def test_layouts(self):
        with tempfile.TemporaryDirectory() as d:
            res, src = os.path.join(d, "res"), os.path.join(d, "src")
            write(os.path.join(res, "layout/item_a.xml"), TAGGED % "layout/item_a_0")
            write(os.path.join(res, "layout/video_p2.xml"), TAGGED % "layout/video_p2_0")
            write(os.path.join(res, "layout-land/video_p2.xml"), TAGGED % "layout-land/video_p2_0")
            write(os.path.join(res, "layout/streak.xml"), MERGE % "layout/streak_0")
            write(os.path.join(res, "layout/wrong.xml"), TAGGED % "layout/other_0")
            write(os.path.join(res, "layout/no_impl.xml"), TAGGED % "layout/no_impl_0")
            write(os.path.join(res, "layout/plain.xml"), TAGGED.replace(' android:tag="%s"', ""))
            impl(src, "truemeds", "ItemABindingImpl")
            impl(src, "truemeds", "VideoP2BindingImpl")
            impl(src, "truemeds", "VideoP2BindingLandImpl")
            impl(src, "truemeds", "StreakBindingImpl", array=True)
            impl(src, "truemeds", "WrongBindingImpl")
            text = gen(res, src, os.path.join(d, "M.java"))
            self.assertIn("private static final int LAYOUT_ITEMA = 1;", text)
            self.assertIn("LAYOUT_STREAK = 2;", text)
            self.assertIn("LAYOUT_VIDEOP2 = 3;", text)
            self.assertNotIn("WRONG", text)
            self.assertNotIn("NOIMPL", text)
            self.assertIn('if ("layout-land/video_p2_0".equals(tag)) {\n            return new VideoP2BindingLandImpl(component, view);', text)
            self.assertIn("return new StreakBindingImpl(component, new View[]{view});", text)
            self.assertIn("return new StreakBindingImpl(component, views);", text)
            self.assertIn('"The tag for item_a is invalid. Received: " + tag', text)
            self.assertIn('sKeys.put("layout-land/video_p2_0", com.nordevel.truemeds.R.layout.video_p2);', text)
            self.assertIn("import com.nordevel.truemeds.databinding.VideoP2BindingLandImpl;", text)

    def test_split_and_salt_committed(self):
        with tempfile.TemporaryDirectory() as d:
            res, src = os.path.join(d, "res"), os.path.join(d, "src")
            listed = ["l%03d" % i for i in range(60)]
            puts = "".join("INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.%s, %d);\n" % (n, i) for i, n in enumerate(listed, 1))
            write(os.path.join(d, "Committed.java"), puts + 'sKeys.put(0, "_all");\nsKeys.put(1, "model");\n')
            for n in listed[:55] + ["extra"]:
                write(os.path.join(res, "layout/%s.xml" % n), TAGGED % ("layout/%s_0" % n))
                impl(src, "salt", dbscan.decap(n).capitalize() + "BindingImpl")
            args = ("--package", "com.nordevel.salt", "--committed", os.path.join(d, "Committed.java"))
            text = gen(res, src, os.path.join(d, "S.java"), *args)
            self.assertIn("int methodIndex = (localizedLayoutId - 1) / 50;", text)
            self.assertIn("internalGetViewDataBinding1(component, view, localizedLayoutId, tag)", text)
            self.assertIn("LAYOUT_EXTRA", text)
            self.assertIn('sKeys.put(1, "model");', text)
            self.assertNotIn("com.nordevel.salt.DataBinderMapperImpl()", text)
            text = gen(res, src, os.path.join(d, "S2.java"), *(args + ("--only-committed",)))
            self.assertNotIn("LAYOUT_EXTRA", text)


class FixBrIdsTest(unittest.TestCase):
    JAVA = """package com.nordevel.truemeds.databinding;

import android.view.View;
import com.nordevel.truemeds.R;

public class ABindingImpl extends ABinding {
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (231 == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setViewModel((Vm) variable);
        }
        return variableSet;
    }
    public void setShowError(Boolean ShowError) {
        notifyPropertyChanged(231);
    }
    void x() { stub.getBinding().setVariable(164, personModel); }
}
"""
    KT = """package com.nordevel.truemeds.databinding

import android.view.View

class BBindingImpl : BBinding() {
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            22 -> setItem(variable as Item?)
            else -> return false
        }
        if (variableId == 30) { setReorderViewModel(variable as R?) }
        return true
    }
}
"""
    NAMES = {"com.nordevel.truemeds.BR": {"showError", "viewModel", "personModel", "item", "reorderViewModel"}}

    def test_java(self):
        path = "/x/com/nordevel/truemeds/databinding/ABindingImpl.java"
        text, changes, problems = fix_br_ids.fix_text(path, self.JAVA, self.NAMES)
        self.assertEqual(problems, [])
        self.assertEqual(len(changes), 4)
        self.assertIn("if (BR.showError == variableId)", text)
        self.assertIn("else if (BR.viewModel == variableId)", text)
        self.assertIn("notifyPropertyChanged(BR.showError);", text)
        self.assertIn("setVariable(BR.personModel, personModel)", text)
        self.assertIn("import com.nordevel.truemeds.BR;\nimport com.nordevel.truemeds.R;", text)

    def test_kotlin(self):
        path = "/x/com/nordevel/truemeds/databinding/BBindingImpl.kt"
        text, changes, problems = fix_br_ids.fix_text(path, self.KT, self.NAMES)
        self.assertEqual(problems, [])
        self.assertIn("BR.item -> setItem", text)
        self.assertIn("variableId == BR.reorderViewModel", text)
        self.assertIn("import android.view.View\nimport com.nordevel.truemeds.BR\n", text)

    def test_unchanged_without_numbers(self):
        path = "/x/com/nordevel/truemeds/databinding/C.java"
        src = "package p;\nclass C { boolean f(int fieldId) { return fieldId == 0; } }\n"
        text, changes, _ = fix_br_ids.fix_text(path, src, self.NAMES)
        self.assertEqual((text, changes), (src, []))


if __name__ == "__main__":
    unittest.main()
