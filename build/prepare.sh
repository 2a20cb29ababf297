#!/bin/bash
# Runs in generate-sources: stages the first-commit sources that are not on build/excluded.txt,
# puts each AAR's classes on the class path (target/classes), and runs Debian's aapt over the
# app's res and the AARs' res to make the R classes and the resource apk Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar $T/generated-sources/r $T/android-res/com/android/tools

# 1. staged sources
rm -rf $T/staged && mkdir -p $T/staged
grep -v '^\s*\(#\|$\)' build/excluded.txt > $T/excluded.lst || true
tar -C src/main/java -cf - --exclude-from=$T/excluded.lst . | tar -C $T/staged -xf -
first=$(git rev-list --max-parents=0 HEAD 2>/dev/null | tail -1)
git ls-tree -r --name-only "$first" src/main/java | sed 's#^src/main/java/##' | sort > $T/first-commit.lst
(cd $T/staged && find . -name '*.java' -o -name '*.kt' | sed 's#^\./##' | sort) > $T/staged.lst
echo "first-commit sources compiled: $(comm -12 $T/first-commit.lst $T/staged.lst | wc -l) of 2339" | tee $T/compiled-count.txt

# 2. AAR classes and res
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  [ -f "$d/.done" ] && [ "$d/.done" -nt "$a" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$a" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' >/dev/null 2>&1; done
  touch "$d/.done"
done
python3 build/aarres.py
