#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Each AAR that Maven copied to target/aar-files is unpacked to target/aar/<artifact>/ and gives
   its classes.jar (and libs/*.jar) to target/classes, so that the compilers and the tests see them.
2. Debian's aapt compiles src/main/res with the AARs' res/ into target/resources.ap_ (the resource
   package that Robolectric loads) and writes R for com.lantania, for every AAR's package and for
   every other package whose R the sources import or name in full.
3. target/build-src gets src/main/java and stubs/, less the files that build/excluded.txt names.
"""
import os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
SRC = os.path.join(TARGET, "build-src")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.lantania"
SOURCE_ROOTS = ["src/main/java", "stubs"]


def excluded():
    path = os.path.join(ROOT, "build", "excluded.txt")
    out = set()
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.strip()
            if line and not line.startswith("#"):
                out.add(line.split()[0])
    return out


def aar_dirs():
    files = os.path.join(TARGET, "aar-files")
    for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        dest = os.path.join(AAR, f[:-4])
        if f.endswith(".aar") and not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(dest)
    if not os.path.isdir(AAR):
        return []
    return sorted(os.path.join(AAR, d) for d in os.listdir(AAR) if os.path.isdir(os.path.join(AAR, d)))


def unpack_classes():
    stamp = os.path.join(CLASSES, ".aar-classes")
    names = [os.path.basename(d) for d in aar_dirs()]
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
        return
    os.makedirs(CLASSES, exist_ok=True)
    for d in aar_dirs():
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not n.endswith("/") and not n.startswith("META-INF/MANIFEST"):
                            z.extract(n, CLASSES)
    open(stamp, "w").write("\n".join(names))


def link_sources(skip):
    if os.path.isdir(SRC):
        shutil.rmtree(SRC)
    count = 0
    for root in SOURCE_ROOTS:
        base = os.path.join(ROOT, root)
        for dirpath, _, files in os.walk(base):
            for f in files:
                if not (f.endswith(".java") or f.endswith(".kt")):
                    continue
                full = os.path.join(dirpath, f)
                rel = os.path.relpath(full, ROOT)
                if rel in skip:
                    continue
                dest = os.path.join(SRC, root.replace("/", "_"), os.path.relpath(full, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                try:
                    os.link(full, dest)
                except OSError:
                    shutil.copy(full, dest)
                count += 1
    return count


R_IMPORT = re.compile(r"^import\s+([\w.]+)\.R\s*;?\s*$", re.M)
FULL_R = re.compile(r"(?<![\w.])((?:[a-z]\w*\.)+[a-z]\w*)\.R\.[a-z]+\.\w")


def r_packages():
    """Packages whose R the sources use: imported R classes, and R used bare in a file of that package."""
    pkgs = set()
    pkg_decl = re.compile(r"^package\s+([\w.]+)", re.M)
    bare = re.compile(r"(?<![\w.])R\.(id|layout|string|color|dimen|drawable|style|attr|styleable|menu|anim|array|"
                      r"bool|integer|plurals|raw|font|xml|navigation|animator|interpolator|mipmap|transition)\.")
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            text = open(os.path.join(dirpath, f), encoding="utf-8", errors="replace").read()
            pkgs.update(R_IMPORT.findall(text))
            pkgs.update(FULL_R.findall(text))
            if bare.search(text) and not R_IMPORT.search(text):
                m = pkg_decl.search(text)
                if m:
                    pkgs.add(m.group(1))
    pkgs.discard("android")
    return pkgs


def aar_package(d):
    manifest = os.path.join(d, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m:
            return m.group(1)
    return None


def fix_library_xml(path, macros):
    """What aapt2 reads and Android 10's aapt does not: <id> and <macro> tags, attributes of API 31
    (android:lStar, folders of API 30 and up), a format given to a framework attribute, a dimension in percent or with no unit, an id
    used before it is declared, and an attribute named twice in one declare-styleable."""
    text = open(path, encoding="utf-8").read()
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    fixed = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", fixed)
    fixed = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), fixed)
    fixed = re.sub(r'\s*<item name="android:lStar"[^>]*>[^<]*</item>', "", fixed)
    fixed = re.sub(r'\s+android:lStar="[^"]*"', "", fixed)
    fixed = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", fixed)
    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
    fixed = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', fixed)
    fixed = re.sub(r'<dimen name="([^"]+)">([\d.]+)</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', fixed)
    if not os.path.basename(os.path.dirname(path)).startswith("values"):
        fixed = fixed.replace('"@id/', '"@+id/')

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.match(r'\s*<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    fixed = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, fixed, flags=re.S)
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)


# The older generation's libraries (android.support, android.arch, ActionBarSherlock) define the same
# attributes as androidx and Material with other formats: their classes are in the build, their
# resources are not.
OLD_GROUPS = ("com.android.support", "android.arch.", "com.actionbarsherlock")


def library_res(d):
    """An AAR's res/, with what aapt of Android 10 can't read taken out (into target/aar-res)."""
    src = os.path.join(d, "res")
    if not os.path.isdir(src) or os.path.basename(d).startswith(OLD_GROUPS):
        return None
    dest = os.path.join(TARGET, "aar-res", os.path.basename(d))
    if os.path.isdir(dest):
        return dest
    shutil.copytree(src, dest)
    for sub in os.listdir(dest):
        v = re.search(r"-v(\d+)$", sub)
        if v and int(v.group(1)) > 29:
            shutil.rmtree(os.path.join(dest, sub))
    macros = {}
    for dirpath, _, files in os.walk(dest):
        for f in files:
            if f.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                text = open(os.path.join(dirpath, f), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for dirpath, _, files in os.walk(dest):
        for f in files:
            if f.endswith(".xml"):
                fix_library_xml(os.path.join(dirpath, f), macros)
    return dest


def run_aapt(libs):
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    if not os.path.exists(manifest):
        manifest = os.path.join(TARGET, "AndroidManifest.xml")
        with open(manifest, "w") as f:
            f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>\n' % PACKAGE)
    extra = set(r_packages())
    res_dirs = []
    asset_dirs = []
    app_res = os.path.join(ROOT, "src", "main", "res")
    if os.path.isdir(app_res):
        res_dirs.append(app_res)
    for d in libs:
        pkg = aar_package(d)
        res = library_res(d)
        if pkg and res:
            extra.add(pkg)
        if res:
            res_dirs.append(res)
        assets = os.path.join(d, "assets")
        if os.path.isdir(assets) and os.listdir(assets):
            asset_dirs.append(assets)
    extra.discard(PACKAGE)
    rdir = os.path.join(SRC, "generated_r")
    os.makedirs(rdir, exist_ok=True)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", rdir, "-F", apk, "--custom-package", PACKAGE]
    if extra:
        cmd += ["--extra-packages", ":".join(sorted(extra))]
    for r in res_dirs:
        cmd += ["-S", r]
    for a in asset_dirs:
        cmd += ["-A", a]
    subprocess.run(cmd, check=True)
    # The tree holds its own Manifest class (the permissions that the manifest declares).
    for dp, _, files in os.walk(rdir):
        for f in files:
            rel = os.path.relpath(os.path.join(dp, f), rdir)
            if f == "Manifest.java" and os.path.exists(os.path.join(ROOT, "src", "main", "java", rel)):
                os.remove(os.path.join(dp, f))
            elif f == "R.java":
                add_lstar(os.path.join(dp, f))
    props = os.path.join(CLASSES, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, PACKAGE))


def add_lstar(path):
    """androidx.core reads ColorStateListItem's android:lStar (API 31), which this aapt's framework
    lacks: the attribute (0x0101064d) goes into the styleable, which Robolectric's framework knows."""
    src = open(path, encoding="utf-8").read()
    m = re.search(r"(int\[\] ColorStateListItem = \{)([^}]*)(\};)", src)
    if not m or "0x0101064d" in m.group(2):
        return
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
    at = sum(1 for i in ids if i < 0x0101064d)
    ids.insert(at, 0x0101064d)
    src = src[:m.start(2)] + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + src[m.end(2):]
    src = re.sub(r"(int ColorStateListItem_\w+ = )(\d+);",
                 lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= at)) + ";", src)
    src = src.replace("public static final int ColorStateListItem_alpha",
                      "public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha" % at, 1)
    open(path, "w", encoding="utf-8").write(src)


def main():
    unpack_classes()
    n = link_sources(excluded())
    run_aapt(aar_dirs())
    print("prepare: %d source files in the build" % n)


if __name__ == "__main__":
    main()
