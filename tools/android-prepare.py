#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml and README.md).

1. Unpacks every AAR that maven-dependency-plugin copied to <build>/aar/<scope>/ and puts its
   classes.jar (and libs/*.jar) into <build>/classes (test scope: <build>/test-classes).
2. Pins the app's resources to the values of the checked-in R.java (public.xml and ids.xml made
   from R.java for exactly the resources that src/main/res defines), runs Debian's aapt v1, fails
   when a value that aapt wrote differs from R.java, and deletes aapt's copy of the app's R.
3. Writes com/android/tools/test_config.properties for Robolectric's binary resources mode.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
PACKAGE = "com.zalredor.juvenilesays"
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src/main/assets")
R_JAVA = os.path.join(ROOT, "src/main/java", *PACKAGE.split("."), "R.java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GEN = os.path.join(BUILD, "generated-sources/aapt")
UNPACKED = os.path.join(BUILD, "aar-unpacked")
PINS = os.path.join(BUILD, "res-pins")


def unpack_aars():
    """Returns [(res dir, package)] of the compile-scope AARs."""
    libs = []
    for scope, dest in (("compile", "classes"), ("runtime", "classes"), ("test", "test-classes")):
        src = os.path.join(BUILD, "aar", scope)
        if not os.path.isdir(src):
            continue
        for name in sorted(os.listdir(src)):
            if not name.endswith(".aar"):
                continue
            out = os.path.join(UNPACKED, name[:-4])
            if not os.path.isdir(out):
                with zipfile.ZipFile(os.path.join(src, name)) as z:
                    z.extractall(out)
            jars = [os.path.join(out, "classes.jar")]
            libdir = os.path.join(out, "libs")
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
            target = os.path.join(BUILD, dest)
            os.makedirs(target, exist_ok=True)
            for jar in jars:
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.startswith("META-INF/") and not member.startswith("META-INF/services"):
                                continue
                            z.extract(member, target)
            if scope == "test":
                continue
            pkg = None
            mf = os.path.join(out, "AndroidManifest.xml")
            if os.path.isfile(mf):
                m = re.search(r'package="([^"]+)"', open(mf, encoding="utf-8").read())
                pkg = m.group(1) if m else None
            rtxt = os.path.join(out, "R.txt")
            has_r = os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0
            res = os.path.join(out, "res")
            libs.append((res if os.path.isdir(res) else None, pkg if has_r else None))
    return libs


def read_r(path):
    """{(class, name): value} for the int fields of an R.java."""
    values = {}
    cls = None
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static (?:final )?class (\w+)", line)
        if m:
            cls = m.group(1)
            continue
        m = re.match(r"\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+);", line)
        if m and cls:
            values[(cls, m.group(1))] = int(m.group(2), 0)
    return values


def defined_resources(dirs):
    """{(type, R.java name): name in XML} that the given res folders define."""
    found = {}
    for res in dirs:
        if os.path.isdir(res):
            scan_res(res, found)
    return found


def scan_res(res, found):
    for folder in os.listdir(res):
        base = folder.split("-")[0]
        path = os.path.join(res, folder)
        for f in os.listdir(path):
            full = os.path.join(path, f)
            text = None
            if f.endswith(".xml"):
                text = open(full, encoding="utf-8").read()
                for idname in re.findall(r'@\+id/(\w+)', text):
                    found[("id", idname)] = idname
            if base == "values":
                for tag, name in re.findall(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"', text or ""):
                    if tag == "item":
                        m = re.search(r'<item\s[^>]*?name="%s"[^>]*?type="(\w+)"|<item\s[^>]*?type="(\w+)"[^>]*?name="%s"'
                                      % (re.escape(name), re.escape(name)), text)
                        kind = (m.group(1) or m.group(2)) if m else None
                    elif tag in ("string", "color", "dimen", "style", "attr", "bool", "integer", "drawable"):
                        kind = tag
                    elif tag in ("string-array", "integer-array", "array"):
                        kind = "array"
                    elif tag == "declare-styleable":
                        kind = None
                    else:
                        kind = None
                    if kind:
                        found[(kind, name.replace(".", "_"))] = name
                for name in re.findall(r'<attr\s[^>]*?name="(\w+)"', text or ""):
                    found[("attr", name)] = name
                for name in re.findall(r'<(?:enum|flag)\s[^>]*?name="(\w+)"', text or ""):
                    found[("id", name)] = name
            else:
                name = os.path.splitext(f.replace(".9.png", ".png"))[0]
                found[(base, name)] = name


def write_pins(r_values, defined):
    os.makedirs(os.path.join(PINS, "values"), exist_ok=True)
    public, ids = [], []
    for (cls, name), value in sorted(r_values.items(), key=lambda kv: kv[1]):
        if cls == "styleable" or (cls, name) not in defined:
            continue
        xml_name = defined[(cls, name)]
        public.append('    <public type="%s" name="%s" id="0x%08x"/>' % (cls, xml_name, value))
        if cls == "id":
            ids.append('    <item type="id" name="%s"/>' % name)
    with open(os.path.join(PINS, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s\n</resources>\n" % "\n".join(public))
    with open(os.path.join(PINS, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s\n</resources>\n" % "\n".join(ids))


def main():
    libs = unpack_aars()
    if len(sys.argv) > 2 and sys.argv[2] == "true":
        return  # -Daapt.skip=true: classes only, for a quick compile while resources change
    r_values = read_r(R_JAVA)
    defined = defined_resources([RES] + [res for res, _ in libs if res])
    write_pins(r_values, defined)

    if os.path.isdir(GEN):
        shutil.rmtree(GEN)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST,
           "-S", PINS]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for res, _ in libs:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["-I", FRAMEWORK, "-J", GEN, "-F", os.path.join(BUILD, "app.ap_")]
    extra = sorted({pkg for _, pkg in libs if pkg and pkg != PACKAGE})
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)

    app_r = os.path.join(GEN, *PACKAGE.split("."), "R.java")
    written = read_r(app_r)
    wrong = ["%s.%s: R.java 0x%08x, aapt 0x%08x" % (c, n, v, written[(c, n)])
             for (c, n), v in sorted(r_values.items())
             if (c, n) in written and written[(c, n)] != v]
    if wrong:
        sys.exit("Resource ids differ from the checked-in R.java:\n" + "\n".join(wrong))
    os.remove(app_r)

    cfg = os.path.join(BUILD, "test-classes/com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(BUILD, "app.ap_"))
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    main()
