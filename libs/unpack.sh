#!/usr/bin/env bash
# Merges each AAR's classes.jar into this module's classes and unpacks its res/ for aapt, with the
# textual fixes that Debian's aapt v1 needs; writes res-dirs.txt and packages.txt for the app's aapt run.
set -euo pipefail
target=$1
cd "$target"
rm -rf classes res && mkdir -p classes res
: > res-dirs.txt; : > packages.txt
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp=$(mktemp -d)
  unzip -q -o "$aar" -d "$tmp"
  if [ -f "$tmp/classes.jar" ]; then unzip -q -o "$tmp/classes.jar" -d classes -x 'META-INF/*'; fi
  # Kotlin finds a library's top-level functions (viewModelScope, liveData, bundleOf, navArgs...) through its .kotlin_module
  if [ -f "$tmp/classes.jar" ]; then unzip -q -o "$tmp/classes.jar" 'META-INF/*.kotlin_module' -d classes 2>/dev/null || true; fi
  for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d classes -x 'META-INF/*'; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mv "$tmp/res" "res/$name"
    find "res/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    find "res/$name" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    case "$name" in constraintlayout*)
      find "res/$name" -path '*/values*/*.xml' -exec sed -i -E 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g; s#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} + ;;
    esac
    echo "$target/res/$name" >> res-dirs.txt
    echo "$pkg" >> packages.txt
  fi
  rm -rf "$tmp"
done
