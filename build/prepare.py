#!/usr/bin/env python3
"""Build step that Maven runs in generate-sources (see pom.xml), in place of the Android Gradle plugin.

1. Sources: links every file under src/main/java into <target>/generated-sources/src, except the ones
   named in build/excluded.txt (the build's one exclusion list), which kotlinc and javac then compile.
   The HiltComponents.java linked in lists only the entry points and modules that are in the build
   (filter_hilt_components), as Hilt's aggregation would; dagger-compiler writes the component from it.
   WMRouter's annotation processor is replaced by write_router_init: it reads @RouterService and
   @RouterUri from those sources and writes the registration that the router stand-in loads.
2. AARs: Maven copies them to <target>/aars/{main,test}; their classes.jar (and libs/*.jar) are unpacked
   into target/classes (main) or target/test-classes (test only), and their res/ is copied, with the
   edits that Debian's aapt (v1) needs, to <target>/aar-res.
3. Resources: aapt compiles src/main/res with the AARs' res against Debian's framework-res.apk, writes
   the R class of the app and of every library package, and the resource package (resources.ap_)
   that Robolectric's binary resource mode reads through com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
GEN = os.path.join(TARGET, "generated-sources")
JAVA = os.path.join(ROOT, "src", "main", "java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R classes that the tree holds itself (their numeric values stay as written there)
OWN_R = {"com.belrefen.network", "com.belrefen.commonlib.log"}
# R packages the code imports besides the manifest's package
EXTRA_R = ["com.garbenor.commonsdk", "com.belrefen.gdwidget", "com.belrefen.module.player",
           "com.belrefen.gdplayer", "com.belrefen.android.module.gdliveroom",
           "com.belrefen.android.module.gdumeng", "com.lihang", "com.umeng"]


def read_exclusions():
    """build/excluded.txt: one path (relative to src/main/java; a trailing / takes a folder) a line,
    then whitespace and the reason. Lines starting with # are comments."""
    files, dirs = set(), []
    with open(os.path.join(ROOT, "build", "excluded.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if not line or line.startswith("#"):
                continue
            path = line.split()[0]
            (dirs.append(path) if path.endswith("/") else files.add(path))
    return files, dirs


def link_sources():
    files, dirs = read_exclusions()
    out = os.path.join(GEN, "src")
    shutil.rmtree(out, ignore_errors=True)
    kept = 0
    for base, _, names in os.walk(JAVA):
        for name in names:
            src = os.path.join(base, name)
            rel = os.path.relpath(src, JAVA)
            if rel in files or any(rel.startswith(d) for d in dirs):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            try:
                os.link(src, dst)
            except OSError:
                shutil.copy2(src, dst)
            kept += 1
    print(f"prepare: {kept} source files in the build, {len(files)} files and {len(dirs)} folders excluded")


HILT_COMPONENTS = os.path.join("com", "belrefen", "gkapp", "HiltComponents.java")


def filter_hilt_components():
    """Real Hilt aggregates only the entry points and modules of the build: the HiltComponents.java
    linked into the build leaves out of its `implements` and `modules` lists (and its imports) every
    type of the app's own (in com.belrefen.*, or with a file in src/main/java) whose source file is
    not in the build (excluded or absent). The file in src/main/java stays as it is."""
    src = os.path.join(GEN, "src")
    path = os.path.join(src, HILT_COMPONENTS)
    if not os.path.exists(path):
        return
    with open(path, encoding="utf-8") as f:
        text = f.read()
    package = re.search(r"^package\s+([\w.]+);", text, re.M).group(1)
    imports = {i.split(".")[-1]: i for i in re.findall(r"^import\s+([\w.]+);", text, re.M)}
    declared = set(re.findall(r"\b(?:class|interface)\s+(\w+)", text))
    app_prefix, exts = ".".join(package.split(".")[:2]) + ".", (".java", ".kt")

    def missing(name):  # the app's own (com.belrefen.*, or a file of src/main/java) and not in the build
        name = name.strip().replace(".class", "")
        qualified = imports.get(name, name if "." in name else package + "." + name)
        parts = qualified.split(".")
        top = next((i for i, p in enumerate(parts) if p[:1].isupper()), None)
        if name in declared or top is None:
            return False
        rel = os.path.join(*parts[:top + 1])
        own = qualified.startswith(app_prefix) or any(os.path.exists(os.path.join(JAVA, rel) + e) for e in exts)
        return own and not any(os.path.exists(os.path.join(src, rel) + e) for e in exts)

    def keep(m):
        items = [i for i in m.group(2).split(",") if not missing(i)]
        return m.group(1) + ",".join(items) + m.group(3)

    dropped = [n for n in imports if missing(n)]
    text = re.sub(r"(\bclass\s+\w+\s+implements\s)([^{]*)(\{)", keep, text)
    text = re.sub(r"(\bmodules\s*=\s*\{?)([^{}()]*?)(\s*\}?\s*\))", keep, text)
    text = re.sub(r"^import\s+[\w.]+\.(%s);\n" % "|".join(dropped), "", text, flags=re.M) if dropped else text
    os.remove(path)  # a link to the file in src/main/java: write a new file in its place
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)
    kept = sum(len(m.split(",")) for m in re.findall(r"\bclass\s+\w+\s+implements\s([^{]*)\{", text))
    print(f"prepare: HiltComponents written with {kept} supertypes of the build")


def filter_binder_mappers():
    """The data-binding compiler writes each module's DataBinderMapperImpl from the binding classes of
    the build: in the mappers linked into the build, a binding class of the app's own whose source is
    not in the build is left out (its import dropped, its `return new X(...)` answers null). The
    files in src/main/java stay as they are."""
    src = os.path.join(GEN, "src")
    for base, _, names in os.walk(src):
        if "DataBinderMapperImpl.java" not in names:
            continue
        path = os.path.join(base, "DataBinderMapperImpl.java")
        with open(path, encoding="utf-8") as f:
            text = f.read()
        package = re.search(r"^package\s+([\w.]+);", text, re.M).group(1)
        imports = {i.split(".")[-1]: i for i in re.findall(r"^import\s+([\w.]+);", text, re.M)}

        def gone(name):
            qualified = imports.get(name, name if "." in name else package + "." + name)
            rel = qualified.replace(".", os.sep)
            in_tree = any(os.path.exists(os.path.join(JAVA, rel) + e) for e in (".java", ".kt"))
            if name not in imports and "." not in name and not in_tree:
                return False  # java.lang (RuntimeException ...): the file resolves it without an import
            own = qualified.startswith(("com.belrefen.", "com.garbenor.")) or in_tree
            return own and not any(os.path.exists(os.path.join(src, rel) + e) for e in (".java", ".kt"))

        dropped = sorted({n for n in re.findall(r"\bnew\s+([\w.]+)\s*\(", text) if gone(n)})
        if not dropped:
            continue
        for name in dropped:  # addMapper(new X()); goes whole; return new X(...) answers null
            text = re.sub(r"^\s*[\w.]+\(new\s+%s\(\)\);\n" % re.escape(name), "", text, flags=re.M)
            text = re.sub(r"\bnew\s+%s\s*\([^;]*\)" % re.escape(name), "null", text)
            text = re.sub(r"^import\s+[\w.]+\.%s;\n" % re.escape(name.split(".")[-1]), "", text, flags=re.M)
        os.remove(path)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)
        print(f"prepare: {os.path.relpath(path, src)} written without {len(dropped)} bindings not in the build")


ROUTER_INIT = "com.sankuai.waimai.router.generated.ServiceInit"


def write_router_init():
    """Writes ROUTER_INIT, which registers every @RouterService (each interface under each key) and
    @RouterUri (each path) class in the build with the router stand-in (stubs/com/sankuai/waimai/router)."""
    src = os.path.join(GEN, "src")
    lines = []
    for base, _, names in sorted(os.walk(src)):
        for name in sorted(n for n in names if n.endswith((".java", ".kt"))):
            with open(os.path.join(base, name), encoding="utf-8") as f:
                text = f.read()
            if "com.sankuai.waimai.router.annotation." not in text:
                continue
            package = re.search(r"^package\s+([\w.]+)", text, re.M).group(1)
            imports = {i.split(".")[-1]: i for i in re.findall(r"^import\s+([\w.]+)", text, re.M)}

            def qualify(expr):  # X.class, X::class, X.CONST, "literal", true
                expr = expr.strip().replace("::class", ".class")
                first = expr.split(".")[0]
                if expr.startswith("\"") or not first[:1].isupper():
                    return expr
                return imports.get(first, package + "." + first) + expr[len(first):]

            def values(args, key):
                m = re.search(r"\b" + key + r"\s*=\s*(\[[^\]]*\]|\{[^}]*\}|[^,)]+)", args)
                return [qualify(v) for v in m.group(1).strip("[]{} ").split(",") if v.strip()] if m else []

            for kind, args, cls in re.findall(
                    r"@(RouterService|RouterUri)\s*\(([^)]*)\)[^{]*?\b(?:class|object)\s+(\w+)", text):
                target = f"{package}.{cls}.class"
                if kind == "RouterUri":
                    lines += [f"Router.registerUri({p}, {target});" for p in values(args, "path")]
                    continue
                singleton = (values(args, "singleton") or ["false"])[0]
                lines += [f"Router.registerService({i}, {k}, {target}, {singleton});"
                          for i in values(args, "interfaces") for k in values(args, "key")]
    path = os.path.join(src, *ROUTER_INIT.split(".")) + ".java"
    os.makedirs(os.path.dirname(path), exist_ok=True)
    package, _, cls = ROUTER_INIT.rpartition(".")
    with open(path, "w", encoding="utf-8") as f:
        f.write(f"package {package};\n\nimport com.sankuai.waimai.router.Router;\n\n"
                f"/** Written by build/prepare.py from the router annotations in the build. */\n"
                f"public final class {cls} {{\n    public static void init() {{\n"
                + "".join(f"        {line}\n" for line in lines) + "    }\n}\n")
    print(f"prepare: {len(lines)} router registrations written")


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if (entry.endswith(".class") and not entry.startswith("META-INF/")) or entry.endswith(".kotlin_module"):
                jar.extract(entry, dest)


def fix_values(text):
    def attr(m):
        tag = m.group(0)
        if "name=\"android:lStar\"" in tag:
            return ""
        if "name=\"android:" in tag:
            tag = re.sub(r"\s+format=\"[^\"]*\"", "", tag)
        return tag
    text = re.sub(r"<id\s+name=", "<item type=\"id\" name=", text)
    return re.sub(r"<attr\s[^>]*>", attr, text)


def link_tree(src, dst):
    for base, _, names in os.walk(src):
        out = os.path.join(dst, os.path.relpath(base, src))
        os.makedirs(out, exist_ok=True)
        for name in names:
            target = os.path.join(out, name)
            if not os.path.exists(target):
                os.link(os.path.join(base, name), target)


def unpack_aars():
    """Returns [(package, res_dir)] for the AARs that carry resources."""
    res_dirs = []
    main_dir, test_dir = os.path.join(TARGET, "aars", "main"), os.path.join(TARGET, "aars", "test")
    main = set(os.listdir(main_dir)) if os.path.isdir(main_dir) else set()
    test = set(os.listdir(test_dir)) if os.path.isdir(test_dir) else set()
    # Each build starts from empty class folders, so that no class of an earlier build (of a file
    # excluded since) is seen; the AARs' classes are unpacked once into aar-classes and linked in.
    for out in ("classes", "test-classes"):
        shutil.rmtree(os.path.join(TARGET, out), ignore_errors=True)
    for name in sorted(main | test):
        path = os.path.join(main_dir if name in main else test_dir, name)
        classes = os.path.join(TARGET, "aar-classes", name[:-4])
        stamp = os.path.join(TARGET, "aar-res", name[:-4] + ".unpacked2")
        res_out = os.path.join(TARGET, "aar-res", name[:-4])
        with zipfile.ZipFile(path) as aar:
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
            if not os.path.exists(stamp):
                os.makedirs(classes, exist_ok=True)
                for entry in aar.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        unpack_jar(aar.read(entry), classes)
                shutil.rmtree(res_out, ignore_errors=True)
                for entry in aar.namelist():
                    if not entry.startswith("res/") or entry.endswith("/"):
                        continue
                    data = aar.read(entry)
                    dst = os.path.join(res_out, entry)
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    if entry.endswith(".xml"):
                        text = data.decode("utf-8")
                        if entry.startswith("res/values"):
                            text = fix_values(text)
                        elif entry.startswith("res/layout"):
                            text = text.replace("\"@id/", "\"@+id/")
                        data = text.encode("utf-8")
                    with open(dst, "wb") as f:
                        f.write(data)
                os.makedirs(os.path.dirname(stamp), exist_ok=True)
                open(stamp, "w").close()
        link_tree(classes, os.path.join(TARGET, "classes" if name in main else "test-classes"))
        if name in main and os.path.isdir(os.path.join(res_out, "res")):
            res_dirs.append((package, os.path.join(res_out, "res")))
        elif name in main:
            res_dirs.append((package, None))
    return res_dirs


# Framework attributes newer than Debian's framework-res.apk, dropped from the AARs' styleables for aapt
# (fix_values) but read by the AARs' classes (androidx.core's ColorStateListInflaterCompat reads
# R.styleable.ColorStateListItem_android_lStar); Robolectric's SDK knows them, so they go back into R.
NEW_FRAMEWORK_ATTRS = {"ColorStateListItem": ("android_lStar", 0x0101063d)}


def add_framework_attrs(r_out):
    for base, _, names in os.walk(r_out):
        for name in names:
            path = os.path.join(base, name)
            text = open(path, encoding="utf-8").read()
            for styleable, (field, attr_id) in NEW_FRAMEWORK_ATTRS.items():
                m = re.search(r"(int\[\] %s = \{)([^}]*)(\})" % styleable, text)
                if not m or "%s_%s " % (styleable, field) in text:
                    continue
                ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
                index = sum(1 for i in ids if i < attr_id)
                ids.insert(index, attr_id)
                text = text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + text[m.end(2):]
                text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % styleable,
                              lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= index)) + ";", text)
                text = text.replace("public static final int[] %s = {" % styleable,
                                    "public static final int %s_%s = %d;\n        public static final int[] %s = {"
                                    % (styleable, field, index, styleable), 1)
            open(path, "w", encoding="utf-8").write(text)


def run_aapt(aars):
    r_out = os.path.join(GEN, "r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    packages = [p for p in EXTRA_R + [p for p, _ in aars] if p not in OWN_R]
    packages = list(dict.fromkeys(p for p in packages if p != "com.belrefen.gkapp"))
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", r_out, "-F", apk, "--extra-packages", ":".join(packages)]
    app_res = os.path.join(ROOT, "src", "main", "res")
    for res in [app_res] + [r for _, r in aars if r]:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("prepare: aapt failed")
    add_framework_attrs(r_out)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=com.belrefen.gkapp\n")
    print(f"prepare: R written for com.belrefen.gkapp and {len(packages)} more packages")


if __name__ == "__main__" and sys.argv[2:] == ["link-kotlin"]:
    kotlin = os.path.join(TARGET, "kotlin-classes")
    link_tree(kotlin, os.path.join(TARGET, "classes"))
    shutil.rmtree(kotlin, ignore_errors=True)
elif __name__ == "__main__":
    link_sources()
    filter_hilt_components()
    filter_binder_mappers()
    write_router_init()
    run_aapt(unpack_aars())
