#!/usr/bin/env bash
# Turns the copied AARs into something javac and Robolectric can read, and builds R and the
# resource package with Debian's aapt. Run by Maven (maven-antrun-plugin) in generate-sources.
set -euo pipefail

target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# unpack <aar> <directory for its classes>; prints the AAR's res folder and package
unpack() {
    local aar=$1 classes=$2
    local dir="$target/aar/unpacked/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # exit code 11: nothing but META-INF in the jar
        unzip -q -o "$jar" -x 'META-INF/*' -d "$classes" || [ $? -eq 11 ]
    done
    if [ -d "$dir/res" ]; then
        echo "$dir/res $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
}

resources=()
packages=()
for aar in "$target"/aar/main/*.aar; do
    line=$(unpack "$aar" "$target/classes")
    [ -n "$line" ] || continue
    resources+=(-S "${line%% *}")
    packages+=("${line##* }")
done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] && continue
    unpack "$aar" "$target/test-classes" > /dev/null
done

# the stand-in CheckVersionLib finds its commit view in the app's dialog through its own R
packages+=(com.allenliu.versionchecklib)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"

# where Robolectric finds the app's manifest and resources
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.calsavan.zmdk
EOF
