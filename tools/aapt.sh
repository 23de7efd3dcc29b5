#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aars (classes into TARGET/classes, res and manifest
# under TARGET/aar), then runs Debian's aapt: R.java for the app and every library package under
# TARGET/r, and the resource apk TARGET/app.ap_ that Robolectric reads.
# Usage: aapt.sh TARGET FRAMEWORK_RES_APK [FLAVOUR_RES_DIR]
set -euo pipefail
target=$1 framework=$2 flavour=${3:-}
cd "$(dirname "$0")/.."
res=() packages=
[ -n "$flavour" ] && res+=(-S "$flavour")
res+=(-S src/main/res)
mkdir -p "$target/classes" "$target/r"
for aar in "$target"/aars/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=${packages:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
aapt package -f -m --auto-add-overlay -I "$framework" -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$packages" -J "$target/r" -F "$target/app.ap_"
