#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

0. Copies src/main/java, less the build file's left-out list, into target/app-src.
1. Unpacks the classes of every AAR that maven-dependency-plugin copied into target/aars/main
   (and libs/*.jar inside it) into target/classes; the test-only AARs into target/test-classes.
2. Unpacks the AARs' res/, rewrites what Debian's aapt (v1) cannot read, and links the app's
   src/main/res with them against the framework-res.apk given: target/resources.ap_ and
   the app's R.java.
3. Writes an R.java for each library package with the symbols of its R.txt and the linked ids.
4. Writes com/android/tools/test_config.properties for Robolectric's binary resources.

Usage: android_build.py PROJECT_DIR FRAMEWORK_RES_APK LEFT_OUT_PATHS
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.daltevo.lines98"


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar_path = os.path.join(into, ".jar")
                with open(jar_path, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar_path) as jar:
                    for entry in jar.namelist():
                        if entry.endswith((".class", ".kotlin_module")):
                            jar.extract(entry, into)
                os.remove(jar_path)


# aapt v1 rewrites, each (pattern, replacement) over a resource XML file.
REWRITES = [
    (re.compile(r"<id\s+name=\"([^\"]+)\"\s*/>"), r'<item type="id" name="\1"/>'),
    (re.compile(r"<macro\b[^>]*>.*?</macro>", re.S), ""),
    (re.compile(r"@macro/\w+"), "@null"),
    (re.compile(r"<attr\s+format=\"[^\"]*\"\s+name=\"android:"), '<attr name="android:'),
    (re.compile(r"<dimen\s+name=\"[^\"]+\">[0-9.]+%</dimen>"), ""),
]
# aapt v1 cannot read inline <aapt:attr> resources (material's password-toggle animations):
# such a drawable becomes an empty one.
EMPTY_DRAWABLE = '<selector xmlns:android="http://schemas.android.com/apk/res/android"/>\n'


def fix_res(res_dir):
    for root, _, files in os.walk(res_dir):
        for file in files:
            path = os.path.join(root, file)
            if not file.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if "<aapt:attr" in text:
                text = EMPTY_DRAWABLE
            for pattern, replacement in REWRITES:
                text = pattern.sub(replacement, text)
            if os.path.basename(root).startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def read_symbols(r_txt):
    """R.txt lines: 'int TYPE NAME VALUE' or 'int[] styleable NAME { ... }'."""
    symbols = {}
    if not os.path.exists(r_txt):
        return symbols
    with open(r_txt, encoding="utf-8") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, symbols, linked, out_dir):
    by_type = {}
    for (res_type, name) in sorted(symbols):
        if (res_type, name) in linked:
            by_type.setdefault(res_type, []).append((name,) + linked[(res_type, name)])
    folder = os.path.join(out_dir, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    lines = ["package %s;" % package, "", "public final class R {"]
    for res_type in sorted(by_type):
        lines.append("    public static final class %s {" % res_type)
        for name, java_type, value in by_type[res_type]:
            lines.append("        public static final %s %s = %s;" % (java_type, name, value))
        lines.append("    }")
    lines.append("}")
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")


def copy_sources(project, target, left_out):
    # Maven's interpolation turns the "$$" of Moxy's class names into "$": compare without it.
    left_out = {path.replace("$$", "$") for path in left_out.replace(",", " ").split()}
    sources = os.path.join(project, "src", "main", "java")
    into = os.path.join(target, "app-src")
    shutil.rmtree(into, ignore_errors=True)
    for root, _, files in os.walk(sources):
        for file in files:
            path = os.path.relpath(os.path.join(root, file), sources)
            if path.replace("$$", "$") not in left_out:
                os.makedirs(os.path.join(into, os.path.dirname(path)), exist_ok=True)
                shutil.copy2(os.path.join(sources, path), os.path.join(into, path))


def main(project, framework, left_out):
    target = os.path.join(project, "target")
    copy_sources(project, target, left_out)
    aars = os.path.join(target, "aars")
    main_aars = sorted(os.listdir(os.path.join(aars, "main")))
    test_aars = sorted(set(os.listdir(os.path.join(aars, "all"))) - set(main_aars))
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    lib_res = os.path.join(target, "aar-res")
    gen = os.path.join(target, "generated-sources", "r")
    for stale in (classes, lib_res, gen):
        shutil.rmtree(stale, ignore_errors=True)
    os.makedirs(classes)
    os.makedirs(test_classes, exist_ok=True)

    for name in test_aars:
        unpack_classes(os.path.join(aars, "all", name), test_classes)
    res_dirs = []
    packages = {}
    for name in main_aars:
        aar = os.path.join(aars, "main", name)
        unpack_classes(aar, classes)
        into = os.path.join(lib_res, name[:-4])
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            for entry in z.namelist():
                if entry.startswith("res/") or entry == "R.txt":
                    z.extract(entry, into)
        packages.setdefault(package, {}).update(read_symbols(os.path.join(into, "R.txt")))
        if os.path.isdir(os.path.join(into, "res")):
            fix_res(os.path.join(into, "res"))
            res_dirs.append(os.path.join(into, "res"))

    symbols_dir = os.path.join(target, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(project, "src", "main", "AndroidManifest.xml"), "-I", framework,
               "-S", os.path.join(project, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-J", gen, "--output-text-symbols", symbols_dir,
                "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(command, check=True)

    linked = {key: value for key, value in read_symbols(os.path.join(symbols_dir, "R.txt")).items()}
    for package, symbols in packages.items():
        if package != APP_PACKAGE:
            write_r(package, symbols, linked, gen)

    config_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(project, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main(os.path.abspath(sys.argv[1]), sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else "")
