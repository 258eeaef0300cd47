#!/usr/bin/env bash
# Unpacks every AAR in $1/aars: its classes.jar (and libs/*.jar) into $1/classes, the rest into
# $1/aar/<name> for aapt, with the three things aapt 10 rejects in their res/ rewritten.
set -euo pipefail
out=$1
mkdir -p "$out/classes" "$out/aar"
for aar in "$out"/aars/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x 'META-INF/*'
  done
  [ -d "$dir/res" ] || continue
  find "$dir/res" -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/@id\//@+id\//g' {} +
done
