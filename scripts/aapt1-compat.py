#!/usr/bin/env python3
"""Rewrites copies of AAR res folders so that aapt 1 and the API 29 framework accept them."""
import os, re, shutil, sys

root = sys.argv[1]


def macros(text):
    return dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))


all_macros = {}
for dirpath, dirs, files in os.walk(root):
    for f in files:
        if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
            with open(os.path.join(dirpath, f), encoding='utf-8') as fh:
                all_macros.update(macros(fh.read()))

for lib in os.listdir(root):
    for folder in os.listdir(os.path.join(root, lib)):
        path = os.path.join(root, lib, folder)
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(path)
            continue
        for f in os.listdir(path):
            if not f.endswith('.xml'):
                continue
            p = os.path.join(path, f)
            with open(p, encoding='utf-8') as fh:
                text = fh.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
            new = re.sub(r'<attr name="android:lStar"\s*/>', '', new)
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', new)
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda mm: all_macros.get(mm.group(1), mm.group(0)), new)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            if folder.startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            new = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            if new != text:
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(new)
