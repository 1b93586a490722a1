#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes where javac and surefire see them, and
# links src/main/res with aapt2: R for the app and for the library packages that read their own R,
# and the resource APK that Robolectric loads (named in test_config.properties).
set -euo pipefail
aars=$1 target=$2 framework=$3 packages=$4
root=$(cd "$(dirname "$0")/.." && pwd)
x=$aars/x flat=$aars/flat gen=$target/generated-sources/r
mkdir -p "$x" "$flat" "$gen" "$target/classes" "$target/test-classes" "$target/test-config/com/android/tools"

# AndroidX before the old support library (album's base classes), so the first copy of a class wins.
for aar in $(ls "$aars"/main/*.aar | grep -v '/com.android.support\.') $(ls "$aars"/main/com.android.support.*.aar); do
    name=$(basename "$aar" .aar)
    if [ ! -d "$x/$name" ]; then
        unzip -q -o "$aar" -d "$x/$name"
        for jar in "$x/$name"/classes.jar "$x/$name"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -n "$jar" -x 'META-INF/*' -d "$target/classes"
        done
        if [ -d "$x/$name/res" ] && [[ $name != com.android.support.* ]]; then
            aapt2 compile --dir "$x/$name/res" -o "$flat/$name.flata"
        fi
    fi
done
# AARs that only the tests use (androidx.test:monitor, brought by Robolectric).
for aar in "$aars"/all/*.aar; do
    name=$(basename "$aar" .aar)
    if [ ! -f "$aars/main/$name.aar" ] && [ ! -d "$x/$name" ]; then
        unzip -q -o "$aar" -d "$x/$name"
        unzip -q -n "$x/$name/classes.jar" -x 'META-INF/*' -d "$target/test-classes"
    fi
done

rm -f "$flat/app.flata"
aapt2 compile --dir "$root/src/main/res" -o "$flat/app.flata"
overlays=()
for f in "$flat"/*.flata; do [ "$f" != "$flat/app.flata" ] && overlays+=(-R "$f"); done
aapt2 link -o "$target/app.apk" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
    --auto-add-overlay "${overlays[@]}" -R "$flat/app.flata" \
    --java "$gen" --extra-packages "$packages"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/app.apk
android_custom_package=com.zenlevio.doctors_rushta
PROPS
