#!/bin/bash
# Unpacks each AAR's classes into target/classes, makes R.java and the resource apk with aapt,
# and writes the test config that Robolectric reads. Run by Maven in generate-sources.
set -e
cd "$(dirname "$0")"
T=target; rm -rf $T/aar $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=(-S src/main/res); P=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g'
    S+=(-S "$d/res"); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
X=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay ${X:+--extra-packages $X} -M src/main/AndroidManifest.xml "${S[@]}" \
 -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/app.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.apps.cartoonWallpapershd4k\n' \
  "$PWD/$T/app.apk" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
