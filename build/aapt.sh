#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after copy-dependencies + antrun unpack).
# aapt v1: compiles src/main/res + every AAR's res/ into one resources apk (package 0x7f),
# writes R.java for every AAR package that has an R.txt (AAR classes.jar files ship without R classes),
# writes the app package R.java, and writes com/android/tools/test_config.properties so Robolectric (binary resources) finds the apk.
# Usage: aapt.sh <basedir> <build-dir> <framework-res.apk>
set -euo pipefail
BASE=$1; T=$2; FW=$3
AAR=$T/aar/main; GEN=$T/generated-sources/aapt; OUT=$T/android
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/app-r"

# AAR res/ is written for aapt2; make it aapt1-compatible (idempotent):
#  <id name="x"/>                         -> <item type="id" name="x"/>
#  <attr format="float" name="android:x"/> -> <attr name="android:x"/>  (aapt1: "already defined")
find "$AAR" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
#  forward references to ids declared later in the same layout: "@id/x" -> "@+id/x"
find "$AAR" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

res=(-S "$BASE/src/main/res")       # first -S wins on duplicates: the app overrides libraries
declare -A rtxt                     # library package -> its R.txt files
for d in "$AAR"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && rtxt[$p]="${rtxt[$p]:-} $d/R.txt"
  fi
done

assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${res[@]}" "${assets[@]}" \
  -F "$OUT/resources.ap_" -J "$OUT/app-r" --output-text-symbols "$OUT"

# the app's own R (com.brilenix.funtime.R, the manifest package) holds every resource of the table
mkdir -p "$GEN/${APP_PKG//.//}"
cp "$(find "$OUT/app-r" -name R.java | head -1)" "$GEN/${APP_PKG//.//}/R.java"

# R classes for the libraries (AAR classes.jar files reference <lib package>.R but do not contain it)
for p in "${!rtxt[@]}"; do
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" -f "$BASE/build/r-from-symbols.awk" "$OUT/R.txt" ${rtxt[$p]} > "$GEN/${p//.//}/R.java"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
P
echo "aapt: $(( ${#res[@]} / 2 )) res dirs, R.java for ${#rtxt[@]} library packages -> $OUT/resources.ap_"
