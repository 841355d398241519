#!/usr/bin/env bash
# Run by the Maven build (generate-sources) with its build folder (target), after the AARs are
# copied to target/aars: unpacks each one and puts its classes on the class path, has Debian's
# aapt build R and the resource package from the app's res/ and each AAR's res/, and tells
# Robolectric where that package is.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
out=$(cd "${1:-target}" && pwd)
gen=$out/generated-sources/r
mkdir -p "$gen" "$out/classes" "$out/test-classes/com/android/tools"

res=(-S src/main/res)
packages=()
for file in "$out"/aars/*.aar; do
    aar=${file%.aar}/
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
    done
    [ -d "${aar}res" ] && res+=(-S "${aar}res")
    # A library whose R.txt names resources needs its own R class.
    if [ -s "${aar}R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$out/learnarabiccounting.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/learnarabiccounting.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.galmelia.learnarabiccounting
PROPS
