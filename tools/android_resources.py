#!/usr/bin/env python3
"""Packs the app's and the Android libraries' resources with Debian's aapt2 (package aapt).

Usage: android_resources.py TARGET_DIR

Maven has copied each library aar to TARGET/aars/<name>.aar. Maven can't put the jar inside an
aar on a classpath, so each aar's classes.jar is extracted into TARGET/classes, which the
compilers and Surefire all have on theirs (test-*.aar, Robolectric's own, into TARGET/test-classes). Debian's aapt (v1 and aapt2 alike) does not read some newer resource forms, so each library's res is first copied to
TARGET/aar-res/<name>/ and rewritten: <macro> values expanded in place and dropped, <id name=>
written as <item type="id">, percentage dimens written as fractions, format dropped from
<attr name="android:...">, android:lStar dropped, folders for API 30 and newer left out, and
every @id/ name that is used declared in an ids file, as one may be used before its @+id/. aapt2 then writes R for the app
and every library package to TARGET/generated-sources/r and the resource apk TARGET/app-res.apk,
and test_config.properties tells Robolectric where they are.

aapt2 (from the same Debian package as aapt v1) does the packing because aapt v1 always gives
type id 1 to attr ("First type is not attr!"), while src/main/res/values/public.xml must fix the
anim ids the code names (0x7f01....). Each res folder is compiled to TARGET/flat/N.zip and linked
as an overlay, in the priority aapt v1 had: later ones win, so the ids file first, the libraries
in reverse order, the app last. android:lStar being dropped, each R gets
ColorStateListItem_android_lStar as the index of app:lStar, which core reads in its place.
"""
import os
import re
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.ixvalia.app.wallpaper"

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
AARS = os.path.join(TARGET, "aars")
OUT = os.path.join(TARGET, "aar-res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")


def too_new(folder):
    return any(q.startswith("v") and q[1:].isdigit() and int(q[1:]) >= 30 for q in folder.split("-")[1:])


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
ID = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID_BODY = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
PERCENT = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')
ANDROID_ATTR = re.compile(r'<attr\s[^>]*name="android:[^>]*>')
LSTAR_DECL = re.compile(r'\s*<attr\s+name="android:lStar"\s*/>')
LSTAR_ITEM = re.compile(r'\s*<item\s+name="android:lStar">[^<]*</item>')
LSTAR_ATTR = re.compile(r'\s+android:lStar="[^"]*"')
USED_ID = re.compile(r'@id/([A-Za-z0-9_.]+)')


def rewrite_values(text, macros):
    for name, value in MACRO.findall(text):
        macros[name] = value.strip()
    text = MACRO.sub("", text)
    text = ID.sub(r'<item type="id" name="\1"/>', text)
    text = ID_BODY.sub(r'<item type="id" name="\1"/>', text)
    text = PERCENT.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = ANDROID_ATTR.sub(lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = LSTAR_DECL.sub("", text)
    return LSTAR_ITEM.sub("", text)


def main():
    macros = {}
    files = {}
    packages = []
    res_dirs = []
    for aar in sorted(f for f in os.listdir(AARS) if f.endswith(".aar")):
        name = aar[:-4]
        lib = os.path.join(AARS, name)
        if not os.path.isdir(lib):
            with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
                z.extractall(lib)
            with zipfile.ZipFile(os.path.join(lib, "classes.jar")) as jar:
                jar.extractall(os.path.join(TARGET, "test-classes" if name.startswith("test-") else "classes"))
        package = re.search(r'package="([^"]+)"', read(os.path.join(lib, "AndroidManifest.xml"))).group(1)
        if package not in packages and package != PACKAGE:
            packages.append(package)
        res = os.path.join(lib, "res")
        if not os.path.isdir(res):
            continue
        res_dirs.append(os.path.join(OUT, name))
        for folder in sorted(os.listdir(res)):
            if too_new(folder):
                continue
            for entry in sorted(os.listdir(os.path.join(res, folder))):
                src = os.path.join(res, folder, entry)
                dst = os.path.join(OUT, name, folder, entry)
                if not entry.endswith(".xml"):
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    with open(src, "rb") as f, open(dst, "wb") as g:
                        g.write(f.read())
                    continue
                text = read(src)
                if folder.startswith("values"):
                    text = rewrite_values(text, macros)
                files[dst] = LSTAR_ATTR.sub("", text)

    def expand(value, depth=0):
        match = re.fullmatch(r"@macro/(.+)", value)
        return expand(macros[match.group(1)], depth + 1) if match and depth < 10 else value

    used = set()
    app_files = [os.path.join(d, f) for d, _, fs in os.walk(APP_RES) for f in fs if f.endswith(".xml")]
    for path in list(files) + app_files:
        text = files[path] if path in files else read(path)
        text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: expand(m.group(0)), text)
        used.update(USED_ID.findall(text))
        if path in files:
            write(path, text)
    ids = "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(used))
    write(os.path.join(OUT, "_ids", "values", "ids.xml"), "<resources>\n%s</resources>\n" % ids)

    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(TARGET, "app-res.apk")
    cmd = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors", "--manifest", MANIFEST,
           "-I", FRAMEWORK, "--java", gen, "-o", apk, "--extra-packages", ":".join(packages)]
    flat = os.path.join(TARGET, "flat")
    os.makedirs(flat, exist_ok=True)
    dirs = [os.path.join(OUT, "_ids")] + [d for d in reversed(res_dirs) if os.path.isdir(d)] + [APP_RES]
    for i, d in enumerate(dirs):
        subprocess.run(["aapt2", "compile", "--dir", d, "-o", os.path.join(flat, "%d.zip" % i)], check=True)
        cmd += ["-R", os.path.join(flat, "%d.zip" % i)]
    subprocess.run(cmd, check=True)
    for d, _, fs in os.walk(gen):
        if "R.java" in fs:
            r = read(os.path.join(d, "R.java"))
            write(os.path.join(d, "R.java"), re.sub(r"(\n *public static final int ColorStateListItem_)lStar=(\d+);",
                                                    r"\g<0>\1android_lStar=\2;", r))

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    write(config, "android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
          % (apk, MANIFEST, PACKAGE))


if __name__ == "__main__":
    main()
