#!/bin/sh -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
mkdir -p target/r
for a in target/aar/*.aar; do
  unzip -qo $a -d ${a%.aar}
  unzip -qo ${a%.aar}/classes.jar -d target/classes
done
aapt package -f -m --auto-add-overlay --extra-packages androidx.appcompat:androidx.core -M src/main/AndroidManifest.xml \
  -S src/main/res $(printf ' -S %s' target/aar/*/res) -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/res.apk
mvn test -DargLine=-Drobolectric.usePreinstrumentedJars=false
