#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the aars onto the classpath, compiles the app's and the
# aars' resources with Debian's aapt into R and a resource package, writes the config Robolectric
# reads, and builds the native library with gcc.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/assets $t/native
res=() packages=()
for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    # Robolectric's own aars (androidx.test) belong on the test classpath only
    case $name in monitor-*|espresso-*|core-*|runner-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    if [ ! -d "$dir" ]; then
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
        done
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." $t/assets/
    if [ "$out" = $t/classes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" --extra-packages "$extra" \
    -A $t/assets -J $t/generated-sources/r -F $t/money.ap_
root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/money.ap_
android_merged_assets=$root/$t/assets
android_custom_package=cache.wind.money
PROPS
if [ -d src/main/c ]; then
    jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" src/main/c/*.c -o $t/native/libnative.so
fi
