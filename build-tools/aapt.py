#!/usr/bin/env python3
"""Resource step of the Android modules, with Debian's aapt2.
  aapt.py compile-aars AARS_DIR          compile each unpacked AAR's res (order.txt) once
  aapt.py link MODULE_DIR AARS_DIR PACKAGE extra=EXTRA_PACKAGES libraries=LIBRARY_MODULE_DIRS
        compile the module's res, link it over the AARs' and the library modules' res (':'-separated) into
        target/resources.apk, write R.java for the module's packages and the library modules' (with this
        module's ids), for every AAR package (the names of its R.txt), R2 (final ids, for ButterKnife's
        annotations) beside each R, and Robolectric's com/android/tools/test_config.properties."""
import os, re, subprocess, sys

# The framework table: resources.arsc and AndroidManifest.xml of android-all 14 (API 34), zipped by
# unpack-aars.sh into AARS_DIR/framework.apk. Debian's framework-res.apk (API 29) lacks android:attr/lStar,
# which core 1.12.0 names, and aapt2 cannot read android-all 15's table.


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)


def inline_macros(res):
    """Debian's aapt2 does not know <macro>: put each @macro/NAME's value in its place."""
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                s = open(p, encoding='utf-8').read()
                if '<macro' in s:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                        macros[m.group(1)] = m.group(2)
                    open(p, 'w', encoding='utf-8').write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s))
    if not macros:
        return
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                s = open(p, encoding='utf-8').read()
                if '@macro/' in s:
                    open(p, 'w', encoding='utf-8').write(re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s))


def aar_dirs(aars):
    return [os.path.join(aars, n) for n in open(os.path.join(aars, 'order.txt')).read().split()]


def compile_aars(aars):
    for d in aar_dirs(aars):
        res, out = os.path.join(d, 'res'), os.path.join(d, 'res.zip')
        if os.path.isdir(res) and os.listdir(res) and not os.path.exists(out):
            inline_macros(res)
            run('aapt2', 'compile', '--dir', res, '-o', out)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding='utf-8').read())
    return m.group(1) if m else None


def write_r(package, lines, out_dir, cls='R', final=''):
    """An R class from R.txt lines ("int id name 0x7f..." / "int[] styleable name { ... }")."""
    types = {}
    for line in lines:
        kind, typ, name, value = line.split(' ', 3)
        types.setdefault(typ, []).append('    public static %s%s %s = %s;' % (
            final, kind, name, value.replace('{', 'new int[] {') if kind == 'int[]' else value))
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(v)) for t, v in sorted(types.items()))
    d = os.path.join(out_dir, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, cls + '.java'), 'w').write('package %s;\n\npublic final class %s {\n%s}\n' % (package, cls, body))


def link(module, aars, package, extra, libraries):
    target = os.path.join(module, 'target')
    res, manifest = os.path.join(module, 'src/main/res'), os.path.join(module, 'src/main/AndroidManifest.xml')
    gen, robo = os.path.join(target, 'generated-sources/r'), os.path.join(target, 'robolectric/com/android/tools')
    os.makedirs(gen, exist_ok=True)
    os.makedirs(robo, exist_ok=True)
    flat = os.path.join(target, 'res.zip')
    cmd = ['aapt2', 'link', '-o', os.path.join(target, 'resources.apk'), '-I', os.path.join(aars, 'framework.apk'), '--manifest', manifest,
           '--auto-add-overlay', '--no-version-vectors', '--java', gen, '--output-text-symbols', os.path.join(target, 'R.txt')]
    for d in aar_dirs(aars):
        if os.path.exists(os.path.join(d, 'res.zip')):
            cmd += ['-R', os.path.join(d, 'res.zip')]
    for lib in filter(None, libraries.split(':')):
        lib_res, lib_flat = os.path.join(lib, 'src/main/res'), os.path.join(target, os.path.basename(lib) + '-res.zip')
        run('aapt2', 'compile', '--dir', lib_res, '-o', lib_flat)
        cmd += ['-R', lib_flat]
        extra = ':'.join(filter(None, [extra, manifest_package(os.path.join(lib, 'src/main/AndroidManifest.xml'))]))
    if extra:
        cmd += ['--extra-packages', extra]
    if os.path.isdir(res) and os.listdir(res):
        run('aapt2', 'compile', '--dir', res, '-o', flat)
        cmd += ['-R', flat]
    # the module's assets go into the apk, where the framework's AssetManager reads them
    assets = os.path.join(module, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run(*cmd)
    # the AARs' own R classes: their names, with this module's ids
    app = {}
    for line in open(os.path.join(target, 'R.txt')):
        kind, typ, name, _ = line.rstrip('\n').split(' ', 3)
        app[(typ, name)] = line.rstrip('\n')
    own = {package, *filter(None, extra.split(':'))}
    for pkg in own:
        src = os.path.join(module, 'src/main/java', *pkg.split('.'))
        if any('R2.' in open(os.path.join(r, f), encoding='utf-8').read() for r, _, fs in os.walk(src) for f in fs):
            write_r(pkg, list(app.values()), gen, 'R2', 'final ')
    done = set()
    for d in aar_dirs(aars):
        pkg = manifest_package(os.path.join(d, 'AndroidManifest.xml'))
        rtxt = os.path.join(d, 'R.txt')
        if not pkg or pkg in own or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        lines = []
        for line in open(rtxt):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in app:
                lines.append(app[(parts[1], parts[2])])
        if lines:
            write_r(pkg, lines, gen)
    # Robolectric finds the module's resources through this file on the test class path
    with open(os.path.join(robo, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(os.path.join(target, 'resources.apk')))
        f.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
        f.write('android_merged_assets=%s\n' % os.path.abspath(os.path.join(module, 'src/main/assets')))
        f.write('android_custom_package=%s\n' % package)


if __name__ == '__main__':
    if sys.argv[1] == 'compile-aars':
        compile_aars(sys.argv[2])
    else:
        opts = dict(a.split('=', 1) for a in sys.argv[5:])
        link(sys.argv[2], sys.argv[3], sys.argv[4], opts.get('extra', ''), opts.get('libraries', ''))
