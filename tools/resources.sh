#!/usr/bin/env bash
# Builds the resource APK with Debian's aapt, keeping the ids of the tree's R classes
# (public.xml is generated from them), writes the R classes that the tree lacks, and
# writes Robolectric's test_config.properties. Called by Maven: tools/resources.sh TARGET
set -euo pipefail
target=$1
here=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
# packages whose R the tree lacks: aapt makes them
extra=tv.lanbefen.widget:tv.lanbefen.gym.activity.baidumap:tv.lanbefen.gym.activity.mapmode:tv.lanbefen.gym.activity.music:android.support.v7.recyclerview
# AARs: classes.jar onto the class path (monitor only for the tests), res/ to aapt
for aar in "$target"/aar-files/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir=$target/aars/$scope/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  fi
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  if [ -f "$dir/classes.jar" ]; then
    mkdir -p "$classes" && (cd "$classes" && jar xf "$dir/classes.jar" && rm -rf META-INF)
  fi
done
gen=$target/generated-res
rm -rf "$gen" "$target/r-all" "$target/generated-sources/r"
mkdir -p "$gen/values" "$target/r-all" "$target/generated-sources/r" src/main/assets
aar_res=()
for res in "$target"/aars/main/*/res; do
  [ -d "$res" ] && [ -n "$(ls -A "$res")" ] && aar_res+=(-S "$res")
done
python3 tools/public_xml.py src/main/java "$gen/values" src/main/res "${aar_res[@]/#-S/}"
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S "$gen" -S src/main/res "${aar_res[@]}" -A src/main/assets \
  -I "$framework" -F "$target/resources.ap_" -m -J "$target/r-all" --extra-packages "$extra"
( cd "$target/r-all" && find . -name R.java ) | while read -r r; do
  [ -f "src/main/java/$r" ] && continue
  mkdir -p "$target/generated-sources/r/$(dirname "$r")"
  cp "$target/r-all/$r" "$target/generated-sources/r/$r"
done
mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_custom_package=tv.lanbefen.gym
PROPS
