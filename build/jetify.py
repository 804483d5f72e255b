#!/usr/bin/env python3
"""What jetifier did in the app's Android build: rewrites the old support-library names that a
library's class files refer to into their AndroidX names (in the constant pool's UTF-8 entries).
Usage: jetify.py CLASS_FILE..."""
import re, struct, sys

MAP = [(re.compile(r"android/support/annotation/"), "androidx/annotation/"),
       (re.compile(r"android/support/v4/app/Fragment(?=[;$]|$)"), "androidx/fragment/app/Fragment"),
       (re.compile(r"android/support/v4/app/(ActivityCompat|ActivityOptionsCompat)(?=[;$]|$)"), r"androidx/core/app/\1")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def jetify(path):
    data = open(path, "rb").read()
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            b = data[pos + 3:pos + 3 + n]
            if b"android/support/" in b:  # such names are ASCII
                s = b.decode("ascii")
                for pattern, repl in MAP:
                    s = pattern.sub(repl, s)
                b = s.encode("ascii")
            out.append(bytes([1]) + struct.pack(">H", len(b)) + b)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    open(path, "wb").write(b"".join(out))

for f in sys.argv[1:]:
    jetify(f)
