"""Helpers of android-prepare.sh: copy-sources, fix-aar-res, fwextra, packages."""
import fnmatch, glob, os, re, shutil, subprocess, sys

APP_R_PACKAGES = ["common", "storefinder", "articlepage", "joelogin", "articledetail", "voucherdetail", "shoppinglist",
                  "contentpage", "tabpage", "orderplasticcard", "loginint", "webview", "common.extensions"]


def copy_sources(src, dst, excluded):
    globs = [g.strip() for g in excluded.split(",") if g.strip()]
    wanted = {}
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if not any(fnmatch.fnmatch(rel, g) for g in globs):
                wanted[rel] = os.path.join(root, f)
    for root, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel, path in wanted.items():
        out = os.path.join(dst, rel)
        if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(path):
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(path, out)


def fix_aar_res(aar_dir):
    """Rewrites resource syntax that only AAPT2 reads, in the unpacked copies."""
    for res in glob.glob(os.path.join(aar_dir, "*", "res")):
        stamp = os.path.join(os.path.dirname(res), ".res-fixed")
        if os.path.exists(stamp):
            continue
        macros = {}
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
                macros[name] = body.strip()
        ids = set()
        r_txt = os.path.join(os.path.dirname(res), "R.txt")
        if os.path.exists(r_txt):
            ids = {ln.split()[2] for ln in open(r_txt) if ln.startswith("int id ")}
            for path in glob.glob(os.path.join(res, "values*", "*.xml")):
                ids -= {"".join(t) for t in re.findall(r'<(?:item type="id" name="([^"]+)"|id name="([^"]+)"|item name="([^"]+)" type="id")', open(path, encoding="utf-8").read())}
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            for _ in range(3):
                new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
            if os.path.basename(os.path.dirname(path)).startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', new)
                new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
        if ids:
            os.makedirs(os.path.join(res, "values"), exist_ok=True)
            with open(os.path.join(res, "values", "zz_rtxt_ids.xml"), "w") as f:
                f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
        open(stamp, "w").close()


def fwextra(out, fwres, android_all):
    """Declares the public framework resources that framework-res.apk lacks, with their real ids."""
    dump = subprocess.run(["aapt", "dump", "resources", fwres], capture_output=True, text=True).stdout
    have = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:\^?([\w-]+)/(\S+):", dump):
        have.add((m.group(1).replace("attr-private", "attr"), m.group(2)))
    types = ["attr", "color", "string", "id", "bool", "dimen", "array", "drawable", "integer", "style", "layout",
             "anim", "animator", "interpolator", "fraction", "mipmap", "plurals", "raw", "xml", "transition"]
    tmp = os.path.join(out, "classes")
    os.makedirs(tmp, exist_ok=True)
    names = [f"android/R${t}.class" for t in types]
    subprocess.run(["unzip", "-q", "-o", android_all] + names, cwd=tmp, check=False)
    values, public = [], []
    for t in types:
        cls = os.path.join(tmp, "android", f"R${t}.class")
        if not os.path.exists(cls):
            continue
        jp = subprocess.run(["javap", "-constants", cls], capture_output=True, text=True).stdout
        for name, val in re.findall(r"public static final int (\w+) = (-?\d+);", jp):
            rname = name.replace("_", ".") if t == "style" else name
            if (t, rname) in have:
                continue
            have.add((t, rname))
            ident = int(val) & 0xFFFFFFFF
            if t == "attr":
                values.append(f'<attr name="{rname}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>')
            elif t == "color":
                values.append(f'<color name="{rname}">#ff000000</color>')
            elif t == "dimen":
                values.append(f'<dimen name="{rname}">0dp</dimen>')
            elif t == "string":
                values.append(f'<string name="{rname}">x</string>')
            elif t == "bool":
                values.append(f'<bool name="{rname}">false</bool>')
            elif t == "integer":
                values.append(f'<integer name="{rname}">0</integer>')
            elif t == "id":
                values.append(f'<item type="id" name="{rname}"/>')
            elif t == "array":
                values.append(f'<array name="{rname}"/>')
            elif t == "drawable":
                values.append(f'<drawable name="{rname}">#ff000000</drawable>')
            elif t == "style":
                values.append(f'<style name="{rname}"/>')
            else:
                continue
            public.append(f'<public type="{t}" name="{rname}" id="0x{ident:08x}"/>')
    os.makedirs(os.path.join(out, "res", "values"), exist_ok=True)
    with open(os.path.join(out, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(values + public) + "\n</resources>\n")
    with open(os.path.join(out, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')


def packages(aar_dir):
    pkgs = []
    for man in sorted(glob.glob(os.path.join(aar_dir, "*", "AndroidManifest.xml"))):
        m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
        if m and m.group(1) not in pkgs and os.path.isdir(os.path.join(os.path.dirname(man), "res")):
            pkgs.append(m.group(1))
    pkgs += ["digital.riag.appsolution." + p for p in APP_R_PACKAGES]
    print(":".join(pkgs))


if __name__ == "__main__":
    cmd, args = sys.argv[1], sys.argv[2:]
    {"copy-sources": copy_sources, "fix-aar-res": fix_aar_res, "fwextra": fwextra, "packages": packages}[cmd](*args)
