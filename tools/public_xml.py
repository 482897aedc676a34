#!/usr/bin/env python3
"""Writes values/public.xml (and values/ids.xml) for aapt from the tree's R classes.

Every resource defined under the res folders given is pinned to the id that the
R classes of src/main/java give it, so the resource APK and the compiled R agree.
Ids made with @+id in layouts are declared as <item type="id">, which aapt needs
before it accepts their public entry. Resources that no R class names stay unpinned.
Usage: public_xml.py JAVA_DIR OUT_VALUES_DIR RES_DIR...
"""
import collections, glob, os, re, sys
import xml.etree.ElementTree as ET

java_dir, out_dir, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]

ids = collections.defaultdict(collections.Counter)
for path in glob.glob(os.path.join(java_dir, '**', 'R.java'), recursive=True):
    kind = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        # hex or decimal values, inline or assigned in a static block
        m = re.search(r'(?:\bint |^\s*)(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21\d{8})\s*;', line)
        if m and kind != 'styleable':
            ids[(kind, m.group(1))][int(m.group(2), 0)] += 1
pinned = {key: count.most_common(1)[0][0] for key, count in ids.items()}

VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'array': 'array',
               'string-array': 'array', 'integer-array': 'array', 'style': 'style',
               'bool': 'bool', 'integer': 'integer', 'plurals': 'plurals', 'attr': 'attr'}
defined, new_ids = set(), set()
for res in res_dirs:
    for folder in sorted(os.listdir(res)) if os.path.isdir(res) else []:
        kind = folder.split('-')[0]
        for name in sorted(os.listdir(os.path.join(res, folder))):
            path = os.path.join(res, folder, name)
            if kind != 'values':
                defined.add((kind, name.split('.')[0]))
                if name.endswith('.xml'):
                    new_ids.update(re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()))
                continue
            if name in ('public.xml',):
                continue
            for element in ET.parse(path).getroot():
                tag, rname = element.tag, element.get('name')
                if tag == 'item' and element.get('type'):
                    defined.add((element.get('type'), rname))
                elif tag == 'declare-styleable':
                    for attr in element.findall('attr'):
                        if (attr.get('format') or len(attr)) and ':' not in attr.get('name'):
                            defined.add(('attr', attr.get('name')))
                elif tag in VALUE_TYPES and rname:
                    defined.add((VALUE_TYPES[tag], rname))
defined.update(('id', name) for name in new_ids)

os.makedirs(out_dir, exist_ok=True)
with open(os.path.join(out_dir, 'ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(new_ids):
        out.write('    <item type="id" name="%s"/>\n' % name)
    out.write('</resources>\n')
with open(os.path.join(out_dir, 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name in sorted(defined):
        key = (kind, name.replace('.', '_'))
        if key in pinned:
            out.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, pinned[key]))
    out.write('</resources>\n')
