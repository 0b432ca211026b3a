import glob, os, re, shutil, subprocess, zipfile
FW = '/usr/share/android-framework-res/framework-res.apk'
T, GEN = 'target', 'target/generated-sources/r'
dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
fw = set(re.findall(r'spec resource \S+ android:(\w+/[\w.]+): flags=0x4', dump))

def fix(m, t):
    return m.group(0) if t + '/' + m.group(1) in fw else ''

def rewrite(path, values, macros):
    s = open(path, encoding='utf-8').read()
    s = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], s)
    s = re.sub(r'@android:color/(\w+)', lambda m: m.group(0) if 'color/' + m.group(1) in fw else '#ff808080', s)
    s = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: fix(m, 'attr'), s)
    if values:
        s = re.sub(r'<id (name="[^"]+")\s*/>', r'<item type="id" \1/>', s)
        s = re.sub(r'<attr [^>]*"android:[^>]*>', lambda m: re.sub(r' format="[^"]*"', '', m.group(0)), s)
        s = re.sub(r'<macro [^>]*>[^<]*</macro>', '', s)
        s = re.sub(r'<dimen (name="[^"]+")>([-\d.]+%)</dimen>', r'<item type="dimen" format="fraction" \1>\2</item>', s)
        s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    else:
        s = s.replace('"@id/', '"@+id/')
        s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: fix(m, 'attr'), s)
    open(path, 'w', encoding='utf-8').write(s)

shutil.rmtree(T + '/res', True)
shutil.rmtree(GEN, True)
os.makedirs(GEN)
dirs, pkgs = [], []
for aar in sorted(glob.glob(T + '/aar/*.aar'), key=lambda p: ('material' not in p, p)):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for j in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/.*\.jar$', n)]:
            with zipfile.ZipFile(z.open(j)) as jz:
                jz.extractall(T + '/classes', [n for n in jz.namelist() if not n.startswith('META-INF')])
        res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        rtxt = 'R.txt' in z.namelist() and z.read('R.txt').strip()
        pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        if res or rtxt:
            pkgs.append(pkg)
        if res:
            z.extractall(T + '/res/' + name, res)
            dirs += ['-S', T + '/res/' + name + '/res']
    xmls = glob.glob(T + '/res/' + name + '/res/*/*.xml')
    macros = {}
    for f in xmls:
        if '/values' in f:
            macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for f in xmls:
        rewrite(f, '/values' in f, macros)
man = open('src/main/AndroidManifest.xml').read()
open(T + '/AndroidManifest.xml', 'w').write(re.sub(r'\s+android:dataExtractionRules="[^"]*"', '', man))
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', T + '/AndroidManifest.xml',
                '-I', FW, '-S', 'src/main/res', *dirs, '-J', GEN, '--extra-packages', ':'.join(pkgs),
                '-F', T + '/resources.apk'], check=True)
os.remove(GEN + '/com/lorsaro/somiti/R.java')
