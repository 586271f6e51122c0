#!/usr/bin/env python3
"""Debian's aapt (v1) insists that the first resource type is attr, but the code names the
animation 0x7f01000c, where anim is type 1. public.xml pins anim at type 2; this swaps types 1
and 2 in the built resource table and in the generated R classes.
Usage: anim_type_first.py RESOURCES_AP_ GEN_DIR"""
import os, re, struct, sys, zipfile

def swap(t):
    return {1: 2, 2: 1}.get(t, t)

def patch_arsc(data):
    data = bytearray(data)
    _, hsize, _, _ = struct.unpack_from('<HHII', data, 0)
    pos = hsize
    while pos < len(data):
        ctype, chsize, csize = struct.unpack_from('<HHI', data, pos)
        if ctype == 0x0200:  # package
            type_strings = struct.unpack_from('<I', data, pos + 8 + 4 + 256)[0]
            sp = pos + type_strings
            count = struct.unpack_from('<I', data, sp + 8)[0]
            offs = sp + struct.unpack_from('<H', data, sp + 2)[0]
            if count >= 2:
                a, b = struct.unpack_from('<II', data, offs)
                struct.pack_into('<II', data, offs, b, a)
            sub = pos + chsize
            while sub < pos + csize:
                stype, shsize, ssize = struct.unpack_from('<HHI', data, sub)
                if stype in (0x0201, 0x0202):
                    data[sub + 8] = swap(data[sub + 8])
                sub += ssize
        pos += csize
    return bytes(data)

def main(apk, gen):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for item in zin.infolist():
            body = zin.read(item.filename)
            if item.filename == 'resources.arsc':
                body = patch_arsc(body)
                item.compress_type = zipfile.ZIP_STORED
            zout.writestr(item, body)
    os.replace(tmp, apk)
    for root, _, files in os.walk(gen):
        for f in files:
            if f == 'R.java':
                p = os.path.join(root, f)
                src = open(p, encoding='utf-8').read()
                src = re.sub(r'0x7f0([12])([0-9a-f]{4})', lambda m: '0x7f0%d%s' % (3 - int(m.group(1)), m.group(2)), src)
                open(p, 'w', encoding='utf-8').write(src)

if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
