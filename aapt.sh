#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin): unpacks the AARs that copy-dependencies put in
# target/aars onto the class paths, then lets aapt make the R classes and the resource APK that
# Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
out=target/aars
res=(-S src/main/res)
packages=com.tordaria.android.offerwallsdk
for aar in "$out"/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir="$out/unpacked/$(basename "$aar" .aar)"
  classes=target/classes
  [ "$scope" = test ] && classes=target/test-classes
  rm -rf "$dir" && mkdir -p "$dir" "$classes"
  (cd "$dir" && jar xf "$OLDPWD/$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && jar xf "$OLDPWD/$jar")
  done
  [ "$scope" = test ] && continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # android.support.transition.R is kept in the sources with its own ids.
  [ "$package" != android.support.transition ] && packages="$packages:$package"
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J target/generated-sources/r -F target/resources.ap_
