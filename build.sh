#!/usr/bin/env bash
# Unpacks the AARs, makes R with aapt, compiles Capacitor, runs the tests.
set -euo pipefail
npm ci
mvn -q dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
for aar in target/dependency/*.aar; do
  unzip -qo $aar -d ${aar%.aar}
  unzip -qo ${aar%.aar}/classes.jar -d target/classes
done
grep -rl '<id name=' target/dependency/*/res | xargs sed -i 's/<id name=/<item type="id" name=/'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $cap/res $(ls -d target/dependency/*/res | sed 's/^/-S /') \
  -A src/main/assets -A $cap/assets -I target/dependency/android-all-*.jar -F target/app.ap_ -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' target/dependency/*/AndroidManifest.xml | cut -c10- | paste -sd:)
javac -d target/classes -cp target/classes:$(echo target/dependency/*.jar | tr ' ' :) $(find target/gen $cap/java -name '*.java')
mvn -q test
