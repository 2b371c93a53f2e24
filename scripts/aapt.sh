#!/usr/bin/env bash
# Makes the R classes and the resource file that Robolectric loads, with Debian's aapt 1:
# one resource table for the app and its AAR libraries; every library and own package gets its R.
set -euo pipefail
root=$1; target=$2; shift 2
work=$target/aapt
gen=$target/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work/aar-res" "$gen"
sargs=()
for dir in "$@"; do
  [ -d "$dir" ] || continue
  for aar in "$dir"/*/; do
    name=$(basename "$aar")
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
      cp -r "$aar/res" "$work/aar-res/$name"
      sargs+=(-S "$work/aar-res/$name")
    fi
  done
done
python3 "$root/scripts/aapt1-compat.py" "$work/aar-res"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${sargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$work/resources.ap_" --output-text-symbols "$work"
python3 "$root/scripts/rgen.py" "$work/R.txt" "$gen" "$root/scripts/r-packages.txt" "$@"
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$(cd "$root" && pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$work" && pwd)/resources.ap_
android_custom_package=com.zalrilio.android
PROPS
