#!/usr/bin/env python3
"""Lay out the sources that compile: every file under src/main/java except those named in kept-out.txt, and the
SDK stand-ins under stubs/android, linked into DEST (the build's source root). Usage: sources.py PROJECT_DIR DEST"""
import os, shutil, sys

base, dest = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src', 'main', 'java')
kept_out = set()
with open(os.path.join(base, 'kept-out.txt')) as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            kept_out.add(line)
missing = [p for p in kept_out if not os.path.isfile(os.path.join(src, p))]
if missing:
    sys.exit('kept-out.txt names files that are not under src/main/java: ' + ', '.join(sorted(missing)[:10]))
shutil.rmtree(dest, ignore_errors=True)
count = 0
for root, _, names in list(os.walk(src)) + list(os.walk(os.path.join(base, 'stubs', 'android'))):
    for name in names:
        path = os.path.join(root, name)
        rel = os.path.relpath(path, src if path.startswith(src + os.sep) else os.path.join(base, 'stubs', 'android'))
        if rel in kept_out:
            continue
        target = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.symlink(path, target)
        count += 1
print(f'sources.py: {count} files in the build, {len(kept_out)} kept out')
