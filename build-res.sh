#!/usr/bin/env bash
# Resource step of the Maven build (pom.xml runs it in generate-sources with the build folder):
# unpacks the AARs that maven-dependency-plugin copied to <build>/aars, puts their classes into
# <build>/classes, and packages their res/ with src/main/res and src/main/assets by Debian's aapt2
# into <build>/app-res.apk (Robolectric reads it), writing the R classes to <build>/generated-sources/r.
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/flat" "$T/classes" "$T/generated-sources/r"
packages=com.vellelin.snail.adp
links=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    fi
  fi
  [ -f "$T/flat/$name.zip" ] && links+=(-R "$T/flat/$name.zip")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
rm -f "$T/flat/app.zip"
aapt2 compile --dir "$ROOT/src/main/res" -o "$T/flat/app.zip"
rm -rf "$T/generated-sources/r"/*
aapt2 link --auto-add-overlay --non-final-ids -I "$FW" \
  --manifest "$ROOT/src/main/AndroidManifest.xml" "${links[@]}" -R "$T/flat/app.zip" \
  -A "$ROOT/src/main/assets" --java "$T/generated-sources/r" --extra-packages "$packages" \
  -o "$T/app-res.apk"
