"""Makes the AARs' res readable by Debian's aapt (aapt 1, Android 10's framework), then runs
aapt once over the app's res and theirs: R.java for every R package the code reads, and the
resource apk with the test_config.properties that Robolectric loads."""
import glob, os, re, subprocess, sys

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
OWN = ['com.zalravia.universal', 'com.zalravia.fanzhuan', 'com.zalravia.common', 'com.zalravia.kidcourse',
       'com.zalravia.library_ijkplayer', 'com.elrivio.takephoto', 'com.elrivio.alipush',
       'com.example.module_flutter', 'com.ralsavel.android.downloader']
NEW_ATTRS = ('lStar',)
OLD, OLD_LAYOUT = ('com.android.support.', 'android.arch.'), 'support_'


def convert_values(text, old=False):
    if old:  # androidx's res defines every attr the old support library's does, in its own format
        attr = r'<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>'
        text = ''.join(re.sub(attr, lambda m: '<attr %s/>' % re.search(r'name="[^"]+"', m.group(0)).group(0), p, flags=re.S)
                       if p.startswith('<declare-styleable') else re.sub(attr, '', p, flags=re.S)
                       for p in re.split(r'(<declare-styleable\b.*?</declare-styleable>)', text, flags=re.S))
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>', '', text, flags=re.S)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    for a in NEW_ATTRS:
        text = re.sub(r'<attr name="android:%s"\s*/>' % a, '', text)
        text = re.sub(r'<item name="android:%s">[^<]*</item>' % a, '', text)

    def dedupe(m):
        seen = set()

        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"[^>]*/>', one, m.group(0))
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)


def convert_xml(text):
    for a in NEW_ATTRS:
        text = re.sub(r'\s+android:%s="[^"]*"' % a, '', text)
    return text.replace('"@id/', '"@+id/')


def convert(src, dst, old=False):
    for path in glob.glob(src + '/**/*', recursive=True):
        if os.path.isdir(path):
            continue
        out = dst + path[len(src):]
        if old and '/layout' in path:  # its layouts name its own view classes: kept apart from androidx's
            out = os.path.join(os.path.dirname(out), OLD_LAYOUT + os.path.basename(out))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        data = open(path, 'rb').read()
        if path.endswith('.xml'):
            text = data.decode('utf-8')
            text = convert_values(text, old) if '/values' in path else convert_xml(text)
            if old:
                text = text.replace('@layout/', '@layout/' + OLD_LAYOUT)
            data = text.encode('utf-8')
        open(out, 'wb').write(data)


def compact(path, keep=None, layout=''):
    """Rewrites an aapt R.java without its comments; keep limits a library's R to its R.txt names,
    layout is the prefix its layouts were given."""
    src = open(path, encoding='utf-8').read()
    pkg = re.search(r'^package ([\w.]+);', src, re.M).group(1)
    out = ['package %s;' % pkg, 'public final class R {']
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
        body = re.sub(r'/\*.*?\*/', '', body, flags=re.S)
        fields = re.findall(r'public static final (int(?:\[\])?) (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', body)
        if layout and cls == 'layout':
            fields = [(t, n[len(layout):], v) for t, n, v in fields if n.startswith(layout)]
        have = {f[1]: f for f in fields}
        fields = [f for f in fields if keep is None or (cls, f[1]) in keep]
        if keep is not None:
            # android:lStar is newer than this framework and was dropped from the styleables: the
            # library's index for it reads the app's lStar attribute, which the colours never set.
            for kc, kn in sorted(keep):
                if kc == cls and kn.endswith('_android_lStar') and kn not in have and kn[:-14] + '_lStar' in have:
                    fields.append(('int', kn, have[kn[:-14] + '_lStar'][2]))
        if fields:
            out.append('  public static final class %s {' % cls)
            out += ['    public static final %s %s=%s;' % (t, n, ' '.join(v.split())) for t, n, v in fields]
            out.append('  }')
    out.append('}')
    open(path, 'w', encoding='utf-8').write('\n'.join(out) + '\n')


def newest(paths):
    m = 0
    for p in paths:
        for f in [p] + glob.glob(p + '/**', recursive=True):
            if os.path.exists(f):
                m = max(m, os.path.getmtime(f))
    return m


def main():
    res_dirs, packages = [], []
    # the old support library's res last, under androidx's: androidx's wins for the names both have
    for d in sorted(glob.glob(T + '/aar/*/'), key=lambda d: os.path.basename(d.rstrip('/')).startswith(OLD)):
        d = d.rstrip('/')
        man = d + '/AndroidManifest.xml'
        if os.path.exists(man):
            p = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
            if p and p.group(1) not in packages:
                packages.append(p.group(1))
        if os.path.isdir(d + '/res') and os.listdir(d + '/res'):
            out = d + '/res-aapt'
            if not os.path.exists(out + '.done'):
                convert(d + '/res', out, os.path.basename(d).startswith(OLD))
                open(out + '.done', 'w').close()
            res_dirs.append(out)
    stamp = T + '/android-res/resources.ap_'
    inputs = ['src/main/res', 'src/main/assets', 'src/main/AndroidManifest.xml', 'build'] + res_dirs
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest(inputs):
        return
    extra = [p for p in OWN + packages if p != 'com.ixbefen.elrivio']
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-m', '-J', T + '/generated-sources/r',
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(extra), '-F', stamp]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    subprocess.run(cmd, check=True)
    for d in glob.glob(T + '/aar/*/'):
        man, rtxt = d + 'AndroidManifest.xml', d + 'R.txt'
        if not os.path.exists(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
        path = T + '/generated-sources/r/' + pkg.replace('.', '/') + '/R.java'
        if os.path.exists(path):
            keep = set()
            if os.path.exists(rtxt):
                for line in open(rtxt, encoding='utf-8'):
                    p = line.split()
                    if len(p) >= 3:
                        keep.add((p[1], p[2]))
            compact(path, keep, OLD_LAYOUT if os.path.basename(d.rstrip('/')).startswith(OLD) else '')
    for pkg in OWN + ['com.ixbefen.elrivio']:
        compact(T + '/generated-sources/r/' + pkg.replace('.', '/') + '/R.java')
    # the committed library_res R stays as it is
    for f in glob.glob(T + '/generated-sources/r/com/zalravia/library_res/R.java'):
        os.remove(f)
    base = os.path.abspath('.')
    with open(T + '/android-res/com/android/tools/test_config.properties', 'w') as f:
        f.write('android_merged_manifest=%s/src/main/AndroidManifest.xml\n' % base)
        f.write('android_resource_apk=%s/%s\n' % (base, stamp))
        f.write('android_merged_assets=%s/src/main/assets\n' % base)
        f.write('android_custom_package=com.ixbefen.elrivio\n')


if __name__ == '__main__':
    sys.exit(main())
