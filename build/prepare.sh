#!/bin/bash
# Run by Maven (antrun, generate-sources): unpacks the AARs, makes R with Debian's aapt, writes
# Robolectric's test_config.properties and builds the native stand-in (stubs/native).
set -euo pipefail
T=$1
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/res-staging $T/generated-sources/r $T/native $T/test-classes/com/android/tools

packages=""
res_args=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*'; done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  packages="$packages:$pkg"
  # support-compat's resources clash with androidx.core's; only its classes are used.
  if [ -d "$dir/res" ] && [ "$name" != "support-compat-28.0.0" ]; then
    stage=$T/res-staging/$name
    if [ ! -d "$stage" ] || [ "$dir" -nt "$stage" ]; then
      rm -rf "$stage" && cp -r "$dir/res" "$stage"
      # This aapt is older than the libraries.
      find "$stage" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e '/<attr name="android:lStar"\/>/d' {} +
    fi
    res_args+=(-S "$stage")
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${packages#:}:com.yy.base:com.ja.eoito:com.yy.yy_edit_video"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bravolin.videthe
PROPS

if ls stubs/native/*.c >/dev/null 2>&1; then
  gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" stubs/native/*.c \
    -o $T/native/libbzmedia.so -lpthread
fi
