#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources): copies the app's sources that are in the build, unpacks the
# AARs onto the class path, compiles the resources with Debian's aapt into R classes and the resources file, and
# writes Robolectric's test_config.properties.
# Args: <target dir> <app package> <excluded globs, comma separated> <local maven repository>
set -euo pipefail
TARGET=$1 PKG=$2 EXCLUDED=$3 REPO=$4
HERE=$(cd "$(dirname "$0")" && pwd)
FWRES=/usr/share/android-framework-res/framework-res.apk
ANDROID_ALL=$REPO/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
mkdir -p "$TARGET/classes" "$TARGET/aar" "$TARGET/generated-sources/r" "$TARGET/test-classes/com/android/tools"

python3 "$HERE/android_prepare.py" copy-sources src/main/java "$TARGET/app-src" "$EXCLUDED"

# AARs: unpack each once, put its classes on the class path, rewrite AAPT2-only resource syntax.
for aar in "$TARGET"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$TARGET/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qq -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$TARGET/classes"; fi
  done
  touch "$dir/.done"
done
python3 "$HERE/android_prepare.py" fix-aar-res "$TARGET/aar"

# Framework resources newer than framework-res.apk (API 29), declared with their real ids.
FWEXTRA=$TARGET/fwextra/fwextra.apk
if [ ! -f "$FWEXTRA" ]; then
  python3 "$HERE/android_prepare.py" fwextra "$TARGET/fwextra" "$FWRES" "$ANDROID_ALL"
  aapt package -f -x -M "$TARGET/fwextra/AndroidManifest.xml" -S "$TARGET/fwextra/res" -I "$FWRES" -F "$FWEXTRA" >/dev/null
fi

# App resources first, then each AAR's.
RES_ARGS=(-S src/main/res)
PKGS=$(python3 "$HERE/android_prepare.py" packages "$TARGET/aar")
for dir in "$TARGET"/aar/*/; do
  [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch -M src/main/AndroidManifest.xml \
  "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FWRES" -I "$FWEXTRA" -J "$TARGET/generated-sources/r" \
  --custom-package "$PKG" --extra-packages "$PKGS" -F "$TARGET/resources.ap_" > "$TARGET/aapt.log" 2>&1 \
  || { grep -v '^ResourceType W' "$TARGET/aapt.log" >&2; exit 1; }

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$PKG
PROPS
