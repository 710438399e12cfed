#!/usr/bin/env python3
"""Maintainer tool: flattens aars/wanted/list.txt (the libraries the app wants) into the GENERATED block of
aars/pom.xml: every artifact of the dependency graph at its highest version (as Gradle picks), typed aar or jar
from its POM's packaging, each with a *:* exclusion, so that the build never resolves a transitive AAR graph.
Families whose POMs pin sibling versions exactly are managed in aars/wanted/managed.txt.
Run after changing a version, then commit aars/pom.xml."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
here = os.path.dirname(os.path.abspath(__file__)); top = os.path.dirname(here)
m2 = os.path.expanduser('~/.m2/repository')
def read(name):
    p = os.path.join(top, 'aars/wanted', name)
    return [l.split() [0] for l in open(p) if l.strip() and not l.startswith('#')] if os.path.exists(p) else []
def dep(g, a, v, t, scope=None):
    return (f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            + (f'<type>{t}</type>' if t != 'jar' else '') + (f'<scope>{scope}</scope>' if scope else '') + '</dependency>')
wanted = [l.split(':') for l in read('list.txt')]
managed = [l.split(':') for l in read('managed.txt')]
mgmt = ''.join(dep(g, a, v, t) for g, a, v in managed for t in ('jar', 'aar'))
pom = f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>lock</groupId><artifactId>wanted</artifactId><version>1</version><packaging>pom</packaging>
<dependencyManagement><dependencies>{mgmt}</dependencies></dependencyManagement>
<dependencies>{''.join(dep(*w) for w in wanted)}</dependencies></project>'''
d = tempfile.mkdtemp(); open(os.path.join(d, 'pom.xml'), 'w').write(pom)
out = os.path.join(d, 'tree.txt'); print(out)
r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'),
                    'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose', f'-DoutputFile={out}'])
if r.returncode: sys.exit('dependency:tree failed')
best = {}
def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]
for line in open(out):
    if line.startswith('lock:'): continue
    for m in re.finditer(r'([\w.\-]+):([\w.\-]+):(?:[\w]+):([\w.\-]+)(?::(\w+))?', line):
        g, a, v = m.group(1), m.group(2), m.group(3)
        if 'omitted for conflict with' in line and m.start() > line.find('omitted'):
            continue
        if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
            best[(g, a)] = v
for g, a, v in managed:
    if (g, a) in best: best[(g, a)] = v
rows = []
for (g, a), v in sorted(best.items()):
    pomf = os.path.join(m2, *g.split('.'), a, v, f'{a}-{v}.pom')
    if not os.path.exists(pomf):
        subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get',
                        f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'])
    txt = open(pomf, encoding='utf-8', errors='replace').read()
    pk = re.search(r'<packaging>\s*([\w-]+)\s*</packaging>', re.sub(r'<parent>.*?</parent>', '', txt, flags=re.S))
    pk = pk.group(1) if pk else 'jar'
    if pk in ('pom', 'bom'): continue
    t = 'aar' if pk == 'aar' else 'jar'
    rows.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                + (f'<type>{t}</type>' if t == 'aar' else '')
                + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
p = os.path.join(top, 'aars/pom.xml'); s = open(p).read()
s = re.sub(r'(<!-- GENERATED -->\n).*?(\s*<!-- /GENERATED -->)', lambda m: m.group(1) + '\n'.join(rows) + m.group(2), s, flags=re.S)
open(p, 'w').write(s)
print(f'{len(rows)} artifacts written to aars/pom.xml')
