#!/usr/bin/env bash
# Puts the Android libraries (aar) on the class paths and compiles the resources with Debian's aapt:
# classes.jar and libs/*.jar of each aar go into target/classes (test aars into target/test-classes),
# jars that still name android.support are rewritten by Jetifier first, R.java is generated for the
# app, the R packages the code names and every library, and Robolectric is told where the manifest
# and the resource apk are. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
APP=com.alpha.caishencpcaomei
X=$T/aar-x
rm -rf "$X" "$T/generated-sources/r"
mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
packages="app.core.ui:com.mivezo.app:push"
res_dirs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$X/$name
  unzip -q -o "$aar" -d "$d"
  out=$T/classes
  case "$name" in monitor-*|core-1.*-alpha*|runner-*|espresso-*) out=$T/test-classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if unzip -p "$jar" | grep -a 'android/support/v[47]\|android/support/design' >/dev/null; then
      java -cp "$T/jetifier/*" tools/Jetify.java "$jar" "$jar.jetified"
      jar=$jar.jetified
    fi
    unzip -q -o "$jar" -d "$out"
  done
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$d/res" ]; then
    # aapt 1 rejects three newer forms; rewrite them on the unpacked copy.
    find "$d/res" -name '*.xml' -exec perl -pi -e \
      's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]+"/$1/g; s/<attr format="[^"]+" (name="android:[^"]+")/<attr $1/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    res_dirs+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP
PROPS
