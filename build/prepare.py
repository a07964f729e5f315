#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt (v1) and writes R, as Gradle's Android plugin would.

Usage: prepare.py <project dir> <build dir>. Runs after maven-dependency-plugin copied each AAR into
<build dir>/aar. It unpacks each, copies its res (rewriting the aapt2-only syntax aapt v1 rejects),
puts each AAR's classes on the classpath (<build dir>/classes), links app and library resources into
<build dir>/resources.ap_, writes R for com.syrevio.htfy, an R per library package that extends the
app's, and the config Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.syrevio.htfy'
# aapt keeps the first -S of a conflicting overlay: dependents before what they depend on.
ORDER = ['material', 'flexbox', 'camera-view', 'appcompat', 'fragment', 'activity', 'recyclerview']

project, build = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(build, 'aar')
res_out = os.path.join(build, 'aar-res')
classes = os.path.join(build, 'classes')
gen = os.path.join(build, 'generated-sources', 'r')


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    return text


def copy_res(src, dst):
    ids, declared = set(), set()
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            if os.path.basename(root).startswith('values'):
                text = rewrite_values(text)
                declared.update(re.findall(r'<item type="id" name="([^"]+)"', text))
            ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', text))
            with open(out, 'w', encoding='utf-8') as fh:
                fh.write(text)
    missing = sorted(ids - declared)
    if missing:
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        with open(os.path.join(dst, 'values', 'zz_aapt1_ids.xml'), 'w', encoding='utf-8') as fh:
            fh.write('<resources>\n%s</resources>\n' % ''.join(
                '  <item type="id" name="%s"/>\n' % i for i in missing))


def rank(name):
    for i, prefix in enumerate(ORDER):
        if name.startswith(prefix + '-'):
            return i
    return 50 if not name.startswith('core-') else 99


libraries = []  # (res dir or None, package)
for aar in sorted((a for a in os.listdir(aar_dir) if a.endswith('.aar')), key=lambda n: (rank(n), n)):
    name = aar[:-len('.aar')]
    lib = os.path.join(aar_dir, name)
    if not os.path.isdir(lib):
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            z.extractall(lib)
    with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as fh:
        package = re.search(r'package="([^"]+)"', fh.read()).group(1)
    stamp = os.path.join(res_out, name + '.done')
    res = os.path.join(res_out, name)
    if not os.path.exists(stamp):
        shutil.rmtree(res, ignore_errors=True)
        if os.path.isdir(os.path.join(lib, 'res')):
            copy_res(os.path.join(lib, 'res'), res)
        jars = [os.path.join(lib, 'classes.jar')]
        libs = os.path.join(lib, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [m for m in z.namelist() if not m.startswith('META-INF/') or m.endswith('.kotlin_module')])
        os.makedirs(res_out, exist_ok=True)
        open(stamp, 'w').close()
    libraries.append((res if os.path.isdir(res) else None, package))

manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(build, 'resources.ap_')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-S', os.path.join(project, 'src', 'main', 'res')]
for res, _ in libraries:
    if res:
        cmd += ['-S', res]
assets = os.path.join(project, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk]
subprocess.run(cmd, check=True)

# Library bytecode reads <library package>.R$<type>.<name>: give each package an R whose nested
# classes extend the app's, so those reads resolve to the app's linked ids.
app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
with open(app_r, encoding='utf-8') as fh:
    text = fh.read()
types = re.findall(r'public static final class (\w+) \{', text)
with open(app_r, 'w', encoding='utf-8') as fh:
    fh.write(text.replace('public static final class ', 'public static class '))
for package in sorted({p for _, p in libraries} - {APP_PACKAGE}):
    out = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as fh:
        fh.write('package %s;\n\npublic final class R {\n%s}\n' % (package, ''.join(
            '    public static final class %s extends %s.R.%s {}\n' % (t, APP_PACKAGE, t) for t in types)))

config = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as fh:
    fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
             % (manifest, apk, APP_PACKAGE))
