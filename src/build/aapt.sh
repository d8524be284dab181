#!/bin/bash
# Called by Maven (generate-sources) after maven-dependency-plugin copied every AAR to target/aar/.
# Puts the AARs' classes on the class path (target/classes), compiles all res/ with aapt1,
# and writes the file through which Robolectric finds the compiled resources.
set -euo pipefail
BASE=$1; T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S "$BASE/src/main/res"); pkgs=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${res[@]}" -I "$FW" \
  -J "$GEN" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.braletro.varisuvijaywallpaper
EOF
