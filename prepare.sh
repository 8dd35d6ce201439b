#!/usr/bin/env bash
# Build step run by Maven before compiling: R.java and the resource table (aapt), the JNI
# library (gcc), the monitor classes Robolectric needs, and Robolectric's test config.
set -euo pipefail
target=$1 gen=$2 java_home=$3
cd "$(dirname "$0")"
mkdir -p "$gen" "$target/native" "$target/test-classes/com/android/tools"
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" \
    src/main/cpp/native-lib.c -o "$target/native/libnative-lib.so"
unzip -p "$target/aar/monitor.aar" classes.jar > "$target/aar/monitor-classes.jar"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=video.tech.videobeatseffects.particleseffects.wavebeatsvideostatus
PROPS
