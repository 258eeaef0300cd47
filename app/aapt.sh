#!/usr/bin/env bash
# aapt.sh MAIN AARS FRAMEWORK GEN APK: one aapt run makes R for the app and for every library
# package (so all ids agree) and the resources apk that Robolectric loads.
set -euo pipefail
main=$1 aars=$2 framework=$3 gen=$4 apk=$5
args=() pkgs=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -I "$framework" \
  -S "$main/res" "${args[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F "$apk"
