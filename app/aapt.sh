#!/usr/bin/env bash
# Compiles the app's res/ with the libraries' res/ (unpacked by ../libs/unpack.sh) through Debian's aapt v1:
# writes every R class into generated-sources/r and the resource apk that Robolectric reads.
set -euo pipefail
main=$1 libs=$2 target=$3 framework=$4 extra=$5
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
args=(); while read -r d; do args+=(-S "$d"); done < "$libs/res-dirs.txt"
# androidx.cardview keeps the R class that the first commit holds
pkgs=$(grep -vx 'androidx.cardview' "$libs/packages.txt" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$pkgs:$extra" -F "$target/resources.ap_"
