#!/usr/bin/env python3
"""Build step run by Maven in generate-sources: unpacks the AARs' classes onto the class path, merges
the app's and the libraries' resources with Debian's aapt v1 into target/resources.apk (with the
assets), writes R for the app and for each library package, and writes Robolectric's
test_config.properties.

Usage: resources.py <project dir> <build dir> <framework-res.apk>
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, TARGET, FRAMEWORK = sys.argv[1:4]
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
LSTAR = 0x01010647  # android.R.attr.lStar in android-all 35; aapt's API 29 framework lacks it


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.infolist():
                        if not entry.is_dir() and entry.filename != 'META-INF/MANIFEST.MF':
                            jar.extract(entry, out)


def package_of(manifest_text):
    return re.search(r'package="([^"]+)"', manifest_text).group(1)


def extract_res(aar, out):
    """Extracts res/ with the changes aapt v1 needs; returns (package, R.txt text) of the AAR."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = package_of(z.read('AndroidManifest.xml').decode())
        symbols = z.read('R.txt').decode() if 'R.txt' in names else ''
        for name in names:
            if not name.startswith('res/') or name.endswith('/'):
                continue
            folder = name.split('/')[1]
            version = re.search(r'-v(\d+)$', folder)
            if version and int(version.group(1)) >= 30:
                continue
            data = z.read(name)
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
                    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            path = os.path.join(out, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
    return package, symbols


def inline_macros(res_dirs):
    """aapt v1 has no <macro>: moves each definition into the @macro/ references to it."""
    macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
    values, files = {}, []
    for res in res_dirs:
        files += glob.glob(os.path.join(res, '*', '*.xml'))
    for path in files:
        if '/values' in path:
            text = open(path, encoding='utf-8').read()
            found = macro.findall(text)
            if found:
                values.update((n, v.strip()) for n, v in found)
                open(path, 'w', encoding='utf-8').write(macro.sub('', text))

    def resolve(value):
        while value.startswith('@macro/'):
            value = values[value[len('@macro/'):]]
        return value
    reference = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for path in files:
        text = open(path, encoding='utf-8').read()
        if '@macro/' in text:
            text = reference.sub(lambda m: resolve(m.group(0)), text)
            open(path, 'w', encoding='utf-8').write(text)


def parse_symbols(text):
    """R.txt lines into {(type, name): (java type, value)}, in file order."""
    table = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def add_lstar(table):
    """Puts android:lStar back into ColorStateListItem, in sorted place, and renumbers the indices."""
    key = ('styleable', 'ColorStateListItem')
    if key not in table:
        return
    ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', table[key][1])]
    if LSTAR in ids:
        return
    ids.append(LSTAR)
    ids.sort()
    at = ids.index(LSTAR)
    table[key] = ('int[]', '{ ' + ', '.join('0x%08x' % i for i in ids) + ' }')
    for (kind, name), (jtype, value) in list(table.items()):
        if kind == 'styleable' and name.startswith('ColorStateListItem_') and int(value) >= at:
            table[(kind, name)] = (jtype, str(int(value) + 1))
    table[('styleable', 'ColorStateListItem_android_lStar')] = ('int', str(at))


def write_r(package, table, keys, out):
    by_type = {}
    for key in keys:
        if key in table:
            by_type.setdefault(key[0], []).append(key)
    lines = ['package %s;' % package, '', 'public final class R {']
    for kind in sorted(by_type):
        lines.append('  public static final class %s {' % kind)
        for key in by_type[kind]:
            jtype, value = table[key]
            lines.append('    public static final %s %s = %s;' % (jtype, key[1], value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    main_aars = sorted(glob.glob(os.path.join(TARGET, 'aars', 'main', '*.aar')))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, 'aars', 'test', '*.aar')))
                 if os.path.basename(a) not in main_names]
    stamp = os.path.join(TARGET, 'classes', '.aar-classes')
    if not os.path.exists(stamp):
        for aar in main_aars:
            unpack_classes(aar, os.path.join(TARGET, 'classes'))
        for aar in test_aars:
            unpack_classes(aar, os.path.join(TARGET, 'test-classes'))
        open(stamp, 'w').close()

    work = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(work, ignore_errors=True)
    libraries, res_dirs = {}, []
    for aar in main_aars:
        out = os.path.join(work, os.path.basename(aar)[:-4])
        package, symbols = extract_res(aar, out)
        libraries.setdefault(package, []).append(symbols)
        if os.path.isdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
    inline_macros(res_dirs)

    app_res = os.path.join(BASE, 'src', 'main', 'res')
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    symbols_dir = os.path.join(TARGET, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '-m', '-J', symbols_dir, '--output-text-symbols', symbols_dir,
               '-M', MANIFEST, '-I', FRAMEWORK, '-F', os.path.join(TARGET, 'resources.apk'), '-S', app_res]
    for res in res_dirs:
        command += ['-S', res]
    if os.path.isdir(assets):
        command += ['-A', assets]
    subprocess.run(command, check=True)

    table = parse_symbols(open(os.path.join(symbols_dir, 'R.txt')).read())
    add_lstar(table)
    generated = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(generated, ignore_errors=True)
    app_package = package_of(open(MANIFEST).read())
    write_r(app_package, table, list(table), generated)
    for package, texts in libraries.items():
        if package != app_package:
            keys = {}
            for text in texts:
                keys.update(parse_symbols(text))
            write_r(package, table, keys, generated)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, os.path.join(TARGET, 'resources.apk'), app_package))


main()
