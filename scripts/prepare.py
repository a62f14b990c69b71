#!/usr/bin/env python3
"""Prepares the Android libraries and resources for the Maven build.

1. Maven puts no AAR on a class path and the libraries' POMs name their AAR dependencies
   without a type: for every `g:a:jar:v` Maven can't find, fetch `g:a:v:aar` and install its
   classes.jar as the jar of those coordinates in the local repository.
2. Collect res/ of every resolved library that is an AAR, rewrite the quirks Debian's aapt 1
   rejects, and run aapt: R.java for the app and each library, and the packaged resources
   (resources.ap_) that Robolectric loads through com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def mvn(*args, check=True):
    p = subprocess.run(["mvn", "-B", *args], cwd=ROOT, capture_output=True, text=True)
    if check and p.returncode:
        sys.exit(p.stdout[-5000:] + p.stderr[-3000:])
    return p


def local_repo():
    p = mvn("help:evaluate", "-Dexpression=settings.localRepository", "-q", "-DforceStdout")
    return re.sub(r"\x1b\[[0-9;]*m", "", p.stdout).strip()


def clear_markers(d):
    """Removes the local repository's failed-lookup markers, so Maven asks again."""
    for f in os.listdir(d) if os.path.isdir(d) else []:
        if f.endswith(".lastUpdated"):
            os.remove(os.path.join(d, f))


def resolve(repo):
    for _ in range(40):
        p = mvn("dependency:list", "-DincludeScope=test", "-DoutputAbsoluteArtifactFilename=true",
                "-DoutputFile=" + os.path.join(TARGET, "deps.txt"), check=False)
        if p.returncode == 0:
            return
        coords = r"([\w.\-]+:[\w.\-]+:jar:[\w.\-]+)"
        listed = p.stdout.split("could not be resolved", 1)[1] if "could not be resolved" in p.stdout else ""
        missing = set(re.findall(coords, listed)) | set(re.findall(r"(?:Could not find artifact|Failure to find) " + coords, p.stdout))
        if not missing:
            sys.exit(p.stdout[-5000:])
        for m in sorted(missing):
            g, a, _, v = m.split(":")
            d = os.path.join(repo, *g.split("."), a, v)
            clear_markers(d)
            q = mvn("dependency:get", "-Dartifact=%s:%s:%s:aar" % (g, a, v), "-Dtransitive=false", check=False)
            aar = os.path.join(d, "%s-%s.aar" % (a, v))
            if q.returncode or not os.path.exists(aar):
                sys.exit("cannot resolve %s\n%s" % (m, q.stdout[-3000:]))
            jar = os.path.join(TARGET, "aar-classes", "%s-%s.jar" % (a, v))
            os.makedirs(os.path.dirname(jar), exist_ok=True)
            with zipfile.ZipFile(aar) as z:
                if "classes.jar" in z.namelist():
                    open(jar, "wb").write(z.read("classes.jar"))
                else:
                    zipfile.ZipFile(jar, "w").close()
            mvn("install:install-file", "-Dfile=" + jar, "-DgroupId=" + g, "-DartifactId=" + a,
                "-Dversion=" + v, "-Dpackaging=jar", "-DgeneratePom=false")
            clear_markers(d)
    sys.exit("dependencies did not resolve")


def fix_res(res):
    """Rewrites the library quirks aapt 1 rejects."""
    for dirpath, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(dirpath, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', new)
            new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            if "/layout" in dirpath:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def resources():
    libs = os.path.join(TARGET, "aar-res")
    shutil.rmtree(libs, ignore_errors=True)
    res_dirs, packages = [], []
    for line in open(os.path.join(TARGET, "deps.txt"), encoding="utf-8"):
        m = re.search(r"(/\S+\.jar)", line)
        if not m:
            continue
        aar = m.group(1)[:-4] + ".aar"
        if not os.path.exists(aar):
            continue
        out = os.path.join(libs, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            names = [n for n in z.namelist() if n.startswith("res/") or n == "AndroidManifest.xml"]
            z.extractall(out, names)
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read())
        if os.path.isdir(os.path.join(out, "res")) and pkg:
            fix_res(os.path.join(out, "res"))
            res_dirs.append(os.path.join(out, "res"))
            if pkg.group(1) not in packages:
                packages.append(pkg.group(1))
    packages.append("com.bumptech.glide")  # a jar without its R; its id is in the app's ids.xml
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-A", os.path.join(ROOT, "src/main/assets"), "-I", FRAMEWORK, "-J", gen, "-F", apk,
            "--extra-packages", ":".join(packages)]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit("aapt failed:\n" + p.stderr[-8000:])
    cfg = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=com.bravilin.japaneselearningassistant\n")


if __name__ == "__main__":
    os.makedirs(TARGET, exist_ok=True)
    resolve(local_repo())
    resources()
