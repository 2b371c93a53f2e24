#!/usr/bin/env python3
"""Writes the R classes other than the app's: each AAR library's R with the symbols its R.txt lists,
at the values of the app's merged R.txt, and for each own package named in r-packages.txt an R whose
nested classes extend the app R's, so that every package reads the one resource table."""
import os, re, sys

app_txt, gen, packages_file, aar_dirs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
APP = 'com.zalrilio.android'

values = {}
for line in open(app_txt):
    kind, typ, name, val = line.rstrip('\n').split(' ', 3)
    values[(typ, name)] = (kind, val)


def write(package, body):
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


done = {APP}
for aars in aar_dirs:
    if not os.path.isdir(aars):
        continue
    for aar in sorted(os.listdir(aars)):
        rtxt = os.path.join(aars, aar, 'R.txt')
        man = os.path.join(aars, aar, 'AndroidManifest.xml')
        if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(man):
            continue
        package = re.search(r'package="([^"]+)"', open(man).read()).group(1)
        if package in done:
            continue
        done.add(package)
        types = {}
        for line in open(rtxt):
            kind, typ, name, _ = line.rstrip('\n').split(' ', 3)
            got = values.get((typ, name))
            if got is None and name.endswith('_android_lStar'):
                got = values.get((typ, name[:-len('_android_lStar')] + '_lStar'))
            if got is None:
                got = (kind, '{  }' if kind == 'int[]' else '0')
            types.setdefault(typ, []).append(f'    public static {got[0]} {name} = {got[1]};\n')
        write(package, ''.join(f'  public static final class {t} {{\n{"".join(v)}  }}\n' for t, v in types.items()))

app_r = os.path.join(gen, *APP.split('.'), 'R.java')
text = open(app_r).read()
text = text.replace('public static final class', 'public static class')
open(app_r, 'w').write(text)
app_types = re.findall(r'public static class (\w+) \{', text)
for line in open(packages_file):
    package = line.strip()
    if not package or package.startswith('#') or package in done:
        continue
    done.add(package)
    write(package, ''.join(f'  public static final class {t} extends {APP}.R.{t} {{}}\n' for t in app_types))
