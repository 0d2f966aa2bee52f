#!/bin/sh
# Usage: build-res.sh ANDROID_JAR AAR...  (run by Maven in the validate phase)
set -e
android="$1"; shift
rm -rf target/aar target/gen && mkdir -p target/aar target/gen target/classes
res=""; n=0
for aar in "$@"; do
    n=$((n + 1)); dir=target/aar/$n
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    [ -d "$dir/res" ] && res="$res -S $dir/res"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
    -J target/gen -F target/resources.ap_ --extra-packages android.support.v7.appcompat
javac -nowarn -d target/classes -cp "$android" $(find target/gen stubs -name '*.java')
