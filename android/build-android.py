#!/usr/bin/env python3
"""The Android part of the Maven build (generate-sources), in place of the Android Gradle plugin.

1. Stages src/main/java into target/src-main, less the paths the pom lists as not built yet.
2. Puts every AAR's classes.jar and libs/*.jar on the class path: main AARs into target/classes,
   test-only AARs into target/test-classes.
3. Compiles src/main/res and every AAR's res/ with aapt2 (Material's <macro>s inlined first, as newer
   aapt2 does), links them, AARs as overlays in android/aar-order.txt order and the app last, into
   target/android/resources.ap_, with R for com.belmedor.insectid and an R for each library package
   (its own R.txt names, the linked ids).
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest,
   assets and resource apk are.
Usage: build-android.py [excluded paths, separated by commas or spaces]"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
OUT = os.path.join(T, 'android')
FRAMEWORK = os.environ.get('FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
PACKAGE = 'com.belmedor.insectid'


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f'{" ".join(cmd[:3])} ... failed:\n{r.stdout[-8000:]}{r.stderr[-8000:]}')


def stage_sources(excluded):
    src, dst = os.path.join(ROOT, 'src/main/java'), os.path.join(T, 'src-main')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for p in excluded:
        q = os.path.join(dst, p)
        if os.path.isdir(q):
            shutil.rmtree(q)
        elif os.path.exists(q):
            os.remove(q)


def aars(kind):
    d = os.path.join(T, 'aars', kind)
    return {f[:-4]: os.path.join(d, f) for f in os.listdir(d) if f.endswith('.aar')} if os.path.isdir(d) else {}


def unpack(name, path, classes_dir):
    """Unzips the AAR once into target/android/aars/<name> and its jars into classes_dir."""
    d = os.path.join(OUT, 'aars', name)
    stamp = os.path.join(d, '.done-' + os.path.basename(classes_dir))
    if os.path.exists(stamp):
        return d
    os.makedirs(d, exist_ok=True)
    with zipfile.ZipFile(path) as z:
        z.extractall(d)
    jars = [os.path.join(d, 'classes.jar')] + [os.path.join(d, 'libs', j) for j in
                                                 sorted(os.listdir(os.path.join(d, 'libs')))
                                                 if j.endswith('.jar')] if os.path.isdir(os.path.join(d, 'libs')) else [os.path.join(d, 'classes.jar')]
    os.makedirs(classes_dir, exist_ok=True)
    for j in jars:
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z:
                for m in z.namelist():
                    if not m.startswith('META-INF/') or m.endswith('.kotlin_module') or m.startswith('META-INF/services/'):
                        z.extract(m, classes_dir)
    open(stamp, 'w').close()
    return d


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def inline_macros(dirs):
    """aapt2 of Android 10 knows no <macro>: replace each @macro/x by its body, drop the definitions."""
    macros, files = {}, []
    for d in dirs:
        for base, _, names in os.walk(os.path.join(d, 'res')):
            for n in names:
                if n.endswith('.xml'):
                    p = os.path.join(base, n)
                    text = open(p, encoding='utf-8').read()
                    if '<macro' in text or '@macro/' in text:
                        files.append(p)
                        for m in MACRO.finditer(text):
                            macros[m.group(1)] = m.group(2).strip()
    for p in files:
        text = MACRO.sub('', open(p, encoding='utf-8').read())
        for _ in range(5):
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        open(p, 'w', encoding='utf-8').write(text)


def read_symbols(path):
    """R.txt lines by (type, name)."""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_r(package, wanted, linked, gen):
    types = {}
    for (typ, name) in wanted:
        if (typ, name) in linked:
            types.setdefault(typ, []).append((name,) + linked[(typ, name)])
    lines = [f'package {package};', '', 'public final class R {']
    for typ in sorted(types):
        lines.append(f'  public static final class {typ} {{')
        for name, jtype, value in sorted(types[typ]):
            if jtype == 'int[]':
                value = 'new int[] ' + value
            lines.append(f'    public static final {jtype} {name} = {value};')
        lines.append('  }')
    lines.append('}')
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def main():
    excluded = [p for p in re.split(r'[,\s]+', ' '.join(sys.argv[1:])) if p]
    stage_sources(excluded)
    main_aars, all_aars = aars('main'), aars('all')
    unpacked = {}
    for name, path in main_aars.items():
        unpacked[name] = unpack(name, path, os.path.join(T, 'classes'))
    for name, path in all_aars.items():
        if name not in main_aars:
            unpacked[name] = unpack(name, path, os.path.join(T, 'test-classes'))
    order = [l.strip() for l in open(os.path.join(ROOT, 'android/aar-order.txt')) if l.strip() and not l.startswith('#')]
    order = [n for n in order if n in unpacked] + sorted(set(unpacked) - set(order))
    with_res = [n for n in order if os.path.isdir(os.path.join(unpacked[n], 'res'))]

    compiled = os.path.join(OUT, 'compiled')
    os.makedirs(compiled, exist_ok=True)
    todo = [n for n in with_res if not os.path.exists(os.path.join(compiled, n + '.zip'))]
    if todo:
        inline_macros([unpacked[n] for n in with_res])
    for n in todo:
        run('aapt2', 'compile', '--dir', os.path.join(unpacked[n], 'res'), '-o', os.path.join(compiled, n + '.zip'))
    app_res = os.path.join(ROOT, 'src/main/res')
    app_zip = os.path.join(compiled, 'app.zip')
    if os.path.isdir(app_res):
        run('aapt2', 'compile', '--dir', app_res, '-o', app_zip)

    stub = os.path.join(OUT, 'framework-stub.apk')
    if not os.path.exists(stub):
        stub_dir = os.path.join(ROOT, 'android/framework-stub')
        run('aapt2', 'compile', '--dir', os.path.join(stub_dir, 'res'), '-o', os.path.join(OUT, 'framework-stub.zip'))
        run('aapt2', 'link', '-x', '--manifest', os.path.join(stub_dir, 'AndroidManifest.xml'),
            '-o', stub, os.path.join(OUT, 'framework-stub.zip'))

    gen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(ROOT, 'src/main/assets')
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '-I', stub, '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '--auto-add-overlay', '--no-version-vectors', '--java', gen, '--custom-package', PACKAGE,
           '--output-text-symbols', os.path.join(OUT, 'R.txt'), '-o', os.path.join(OUT, 'resources.ap_')]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for n in with_res:
        cmd += ['-R', os.path.join(compiled, n + '.zip')]
    if os.path.exists(app_zip):
        cmd += ['-R', app_zip]
    run(*cmd)

    linked = read_symbols(os.path.join(OUT, 'R.txt'))
    by_package = {}
    for n in order:
        rtxt, man = os.path.join(unpacked[n], 'R.txt'), os.path.join(unpacked[n], 'AndroidManifest.xml')
        if os.path.exists(rtxt) and os.path.exists(man):
            pkg = manifest_package(man)
            if pkg and pkg != PACKAGE:
                by_package.setdefault(pkg, set()).update(read_symbols(rtxt))
    for pkg, wanted in by_package.items():
        write_r(pkg, wanted, linked, gen)

    cfg = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_merged_assets={assets}\n'
                f'android_resource_apk={OUT}/resources.ap_\n'
                f'android_custom_package={PACKAGE}\n')


main()
