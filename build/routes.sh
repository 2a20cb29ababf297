#!/bin/bash
# Runs in process-classes: ARouter's annotation processor over the compiled pages that carry @Route
# (Kotlin and Java alike), then compiles the route tables it writes into target/classes.
set -e
cd "$(dirname "$0")/.."
T=target
names=$(cd $T/classes && grep -rl --include='*.class' 'com/alibaba/android/arouter/facade/annotation/Route' \
          com/zalravia com/elrivio com/example com/ixbefen com/ralsavel 2>/dev/null | grep -v '\$' \
          | sed 's/\.class$//; s#/#.#g' || true)
[ -z "$names" ] && exit 0
CP="$T/classes:$(cat $T/classpath.txt)"
rm -rf $T/generated-sources/arouter && mkdir -p $T/generated-sources/arouter
javac -nowarn -proc:only -processorpath "$(ls $T/arouter-apt/*.jar | tr '\n' :)" -AAROUTER_MODULE_NAME=app \
  -s $T/generated-sources/arouter -cp "$CP" $names
javac -nowarn -d $T/classes -cp "$CP" $(find $T/generated-sources/arouter -name '*.java')
